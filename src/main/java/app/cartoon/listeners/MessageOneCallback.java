/*
 * Handles the reply to a message list request for MessageOneFragment. With a code of 1 it decrypts
 * the payload, parses it with Gson into MessageOneEntity, saves the list on the fragment, shows or
 * hides the empty placeholder and hands the list to the adapter. On an error, timeouts go to
 * Constants.handleTimeout and a reset connection causes loadMessages(1) to be called again.
 */
package app.cartoon.listeners;

import android.view.View;

import app.refresh.Constants;
import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.MessageOneEntity;
import com.velnofen.cartoon1119.fragmnet.MessageOneFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

public class MessageOneCallback extends trust.modular.CallBack<BaseEntity> {
    private final MessageOneFragment fragment;

    public MessageOneCallback(MessageOneFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        // A reply with any other code is ignored, so the list already on screen stays as it is.
        if (entity.getCode() == 1) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // When decryption fails the exception is only printed, and returning here leaves
                // the list and the placeholder unchanged.
                return;
            }
            Gson gson = new Gson();
            final MessageOneEntity messageEntity = gson.fromJson(decrypt, MessageOneEntity.class);
            MessageOneFragment.setMessageList(fragment,messageEntity.getList());

            // An empty list shows llNo and any other list hides it, so the placeholder follows
            // each new load.
            if (MessageOneFragment.getMessageList(fragment).size() == 0) {
                fragment.llNo.setVisibility(View.VISIBLE);
            } else {
                fragment.llNo.setVisibility(View.GONE);
            }

            fragment.adapter.setNewData(MessageOneFragment.getMessageList(fragment));
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A timeout is detected only by this text in the message. A message with neither
        // substring, or a null message, does nothing.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        // request again when the connection was reset
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            fragment.loadMessages(1);
        }
    }
}
