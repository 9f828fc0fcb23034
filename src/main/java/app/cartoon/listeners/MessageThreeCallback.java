/*
 * Handles the reply to a message list request for MessageThreeFragment. With a code of 1 it
 * decrypts the payload, parses it with Gson into MessageThreeEntity, stores the list through
 * MessageThreeFragment.setItems and gives the adapter the list that getItems then returns. Errors
 * whose message mentions a timeout go to Constants.handleTimeout, and a reset connection calls
 * loadMessages(3).
 */
package app.cartoon.listeners;

import com.google.gson.Gson;
import app.refresh.Constants;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.MessageThreeEntity;
import com.velnofen.cartoon1119.fragmnet.MessageThreeFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

public class MessageThreeCallback  extends trust.modular.CallBack<BaseEntity> {
    private final MessageThreeFragment fragment;

    public MessageThreeCallback(MessageThreeFragment fragment){this.fragment=fragment;}

    @Override
    public void onSuccess(BaseEntity entity) {
        // A reply with any other code is skipped and the shown list stays the same.
        if (entity.getCode() == 1) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A failed decryption is only printed, and nothing on screen changes.
                return;
            }
            Gson gson = new Gson();
            final MessageThreeEntity messageEntity = gson.fromJson(decrypt, MessageThreeEntity.class);
            MessageThreeFragment.setItems(fragment,messageEntity.getList());
            // The adapter receives the list read back from the fragment, so item clicks that read
            // getItems index the same rows.
            fragment.adapter.setNewData(MessageThreeFragment.getItems(fragment));
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        // request again when the connection was reset
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            fragment.loadMessages(3);
        }
    }
}
