/*
 * On a response with code 1, decrypts the data into a SignEntity and shows SignOKDialogFragment
 * with the gold amount as a string. It then reloads the sign index for the current type, so the
 * page reflects the new sign state.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.SignEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class SignSuccessCallback extends CallBack<BaseEntity> {
    public final SignActivity activity;

    public SignSuccessCallback(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode()==1){
            String json= null;
            try {
                json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // Decryption failure returns before both the dialog and the reload, so the page is
                // not refreshed.
                return;
            }

            Gson gson=new Gson();
            SignEntity signEntity=gson.fromJson(json,SignEntity.class);
            new SignOKDialogFragment(activity, ""+signEntity.getGold()).show(activity.getSupportFragmentManager(),"dialog");
            activity.loadSignIndex(activity.getCurrentType());

        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors whose message contains "after 15000ms" go to Constants.handleTimeout; any other
        // error is ignored.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
    }
}
