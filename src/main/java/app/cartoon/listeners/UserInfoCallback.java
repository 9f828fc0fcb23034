/*
 * Fills FourFragment's user header from the user-info response. On code 1 it decrypts the data
 * string and parses it with Gson into a UserInfoEntity. It then writes the avatar, name, gold,
 * monthly tickets, VIP badge, VIP time and the task and notice badges into the fragment's views,
 * and posts a red-dot event on EventBus's default bus. Any other code does nothing. On error it
 * either shows the timeout tip or, on a connection reset, calls the fragment's loadUserInfo again.
 */
package app.cartoon.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.EventMainMessage;
import com.velnofen.cartoon1119.entity.UserInfoEntity;
import com.velnofen.cartoon1119.fragmnet.FourFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import org.greenrobot.eventbus.EventBus;

import app.refresh.Constants;
import trust.modular.CallBack;

public class UserInfoCallback extends CallBack<BaseEntity> {
    public final FourFragment fragment;

    public UserInfoCallback(FourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            //成功
            UserInfoEntity userInfoEntity = null;
            String decrypt = null;
            try {
                // If decryption throws, the stack trace is printed and the method returns, so
                // every view keeps its previous content.
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            userInfoEntity = new Gson().fromJson(decrypt, UserInfoEntity.class);

            //设置用户信息
            TheUtils.loadCircleImageView(fragment.getActivity(), userInfoEntity.getHead(), fragment.imgHead);
            // Concatenating with "" turns a null name into the text "null" rather than failing;
            // the same name is then saved under "username" for later reads.
            fragment.tvName.setText(userInfoEntity.getUsername() + "");
            ShareUtils.putString(fragment.getActivity(), "username", userInfoEntity.getUsername());

            fragment.tvUsercoin.setText(userInfoEntity.getGold() + "");
            fragment.tvUsermonthpiao.setText(userInfoEntity.getMonthlys() + "");

            if (userInfoEntity.getIs_vip() == 1) {
                //vip
                fragment.imgVip.setImageResource(R.mipmap.isvip);
            } else {
                fragment.imgVip.setImageResource(R.mipmap.notvip);
            }

            fragment.tvVipstate.setText(userInfoEntity.getViptime() + "");

            // A badge shows only for a positive count; a count of zero or a negative count hides
            // it.
            if (userInfoEntity.getTask_msg() > 0) {
                fragment.tvHdcount.setVisibility(View.VISIBLE);
                fragment.tvHdcount.setText(userInfoEntity.getTask_msg() + "");
            } else {
                fragment.tvHdcount.setVisibility(View.GONE);
            }
            if (userInfoEntity.getNotice_msg() > 0) {
                fragment.tvMessagecount.setVisibility(View.VISIBLE);
                fragment.tvMessagecount.setText(userInfoEntity.getNotice_msg() + "");
            } else {
                fragment.tvMessagecount.setVisibility(View.GONE);
            }

            // The red dot is cleared only when both counts equal zero. For example, task 0 with
            // notice 3 posts "setred". Task -1 with notice 0 hides both badges but still posts
            // "setred".
            if (userInfoEntity.getTask_msg() == 0 && userInfoEntity.getNotice_msg() == 0) {
                EventBus.getDefault().post(new EventMainMessage("clearred"));
            } else {
                EventBus.getDefault().post(new EventMainMessage("setred"));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a message naming the 15000 ms timeout shows the tip; other errors are silent.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")){
            Constants.showTimeoutTip(fragment.getActivity());
        }
        // A message naming a connection reset retries by calling loadUserInfo; this check runs
        // separately from the timeout check above.
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")){
            fragment.loadUserInfo();
        }
    }
}
