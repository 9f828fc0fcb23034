/*
 * Handles the reply to a message list request for MessageTwoFragment. With a code of 1 it decrypts
 * the payload, parses it with Gson into MessageTwoEntity, stores the list through
 * MessageTwoFragment.setItems and gives the adapter the list read back through getItems. Error
 * messages that mention a timeout go to Constants.handleTimeout.
 */
package app.cartoon.listeners;

import com.google.gson.Gson;
import app.refresh.Constants;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.MessageTwoEntity;
import com.velnofen.cartoon1119.fragmnet.MessageTwoFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

public class MessageTwoCallback  extends trust.modular.CallBack<BaseEntity> {
    private final MessageTwoFragment fragment;

    public MessageTwoCallback(MessageTwoFragment fragment){this.fragment=fragment;}

    @Override
    public void onSuccess(BaseEntity entity) {
        // A reply with any other code leaves the fragment's list and the adapter untouched.
        if (entity.getCode() == 1) {

            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // If decryption throws, the stack trace is printed and the method returns without
                // touching the screen.
                return;
            }
            Gson gson = new Gson();
            final MessageTwoEntity messageEntity = gson.fromJson(decrypt, MessageTwoEntity.class);

            MessageTwoFragment.setItems(fragment,messageEntity.getList());
            fragment.adapter.setNewData(MessageTwoFragment.getItems(fragment));
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The timeout is found by matching text in the error message, so a null message or other
        // wording skips both branches.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        // request again when the connection was reset
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            // After a connection reset the request is sent again with argument 2, matching this tab.
            fragment.loadMessages(2);
        }
    }
}
