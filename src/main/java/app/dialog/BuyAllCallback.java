/*
 * Handles the reply to a chapter purchase request made from NotReadDialogFragment. On code 1 it
 * asks ReadingActivity.instance to load a chapter chosen by the fragment's buy mode, then
 * dismisses the fragment. The shared "next" preference and ReadingActivity.instance.nextType are
 * read and written here, so the chapter load uses whatever nextType holds at that moment.
 */
package app.dialog;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Callback for a NotReadDialogFragment request; on success reloads the chapter
 * according to the buy mode and dismisses the dialog.
 */
public class BuyAllCallback extends CallBack<BaseEntity> {
    public final NotReadDialogFragment fragment;

    public BuyAllCallback(NotReadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        // Any code other than 1 does nothing, and the dialog stays open.
        if (entity.getCode() == 1) {
            try {
                FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Gson();
            if (ShareUtils.getString(NotReadDialogFragment.getContext(fragment), "next", "").equals("")) {
                // Buy mode 0 reloads the chapter itself and 1 loads the previous one. Any other
                // value, such as 2, loads the next one. Each call uses the fragment's chapter id.
                if (NotReadDialogFragment.getBuyMode(fragment) == 0) {
                    ReadingActivity.instance.loadChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                } else if (NotReadDialogFragment.getBuyMode(fragment) == 1) {
                    ReadingActivity.instance.loadPrevChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                } else {
                    ReadingActivity.instance.loadNextChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                }
            } else {
                // When "next" is set, it is first cleared and copied into nextType, so the load
                // runs with the cleared value. After the load is started it is set to "1" and
                // copied back into nextType.
                ShareUtils.putString(NotReadDialogFragment.getContext(fragment), "next", "");
                ReadingActivity.instance.nextType = ShareUtils.getString(NotReadDialogFragment.getContext(fragment), "next", "");
                if (NotReadDialogFragment.getBuyMode(fragment) == 0) {
                    ReadingActivity.instance.loadChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                } else if (NotReadDialogFragment.getBuyMode(fragment) == 1) {
                    ReadingActivity.instance.loadPrevChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                } else {
                    ReadingActivity.instance.loadNextChapter(NotReadDialogFragment.getChapterId(fragment), ReadingActivity.instance.nextType);
                }
                ShareUtils.putString(NotReadDialogFragment.getContext(fragment), "next", "1");
                ReadingActivity.instance.nextType = ShareUtils.getString(NotReadDialogFragment.getContext(fragment), "next", "");
            }
            fragment.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only a message containing "after 15000ms" gets the timeout handling; any other error is
        // ignored and the dialog stays.
        if (t.getMessage() != null && t.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(this.fragment.getActivity());
        }
    }
}
