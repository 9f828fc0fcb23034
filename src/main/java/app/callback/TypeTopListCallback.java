/*
 * Loads TypeActivity's label bar and then starts the first page of its cartoon list. On code 1 it
 * decrypts and parses a list of TypeTopListEntity and marks the first label with type "1". It
 * makes that label the current label id, resets the page to 1, and calls loadCartoonList with the
 * stored label, type and free values and a null last argument.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.TypeTopListEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

import java.util.List;

public class TypeTopListCallback extends CallBack<BaseEntity> {
    public final TypeActivity activity;
    public TypeTopListCallback(TypeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseEntity response) {
        if (response.getCode() == 1) {
            String data = null;
            try {
                data = FileCryptoUtils.Decrypt(response.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            List<TypeTopListEntity> labelList = gson.fromJson(data, new TypeTopListToken(this).getType());
            TypeActivity.setLabelList( activity,  labelList);
            // get(0) requires at least one label; an empty parsed list throws
            // IndexOutOfBoundsException here, before the adapter is updated.
            TypeActivity.getLabelList( activity).get(0).setType("1");
            activity.labelAdapter.setNewData(TypeActivity.getLabelList( activity));
            activity.labelAdapter.notifyDataSetChanged();
            // The label id is stored as text by appending "" to it; for example, 7 becomes "7".
            TypeActivity.setLabelId( activity,  TypeActivity.getLabelList( activity).get(0).getLabel_id()+"");
            // The page is reset before the request, so the newly selected label's list starts from
            // page 1.
            TypeActivity.setPage( activity,  1);
            activity.loadCartoonList( TypeActivity.getLabelId( activity),  TypeActivity.getType( activity),  TypeActivity.getFree( activity),  null);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Only the 15000 ms timeout is handled; other errors are ignored.
        if(ex.getMessage() != null && ex.getMessage().contains("after 15000ms")){
            Constants.handleTimeout(activity);
        }
    }
}
