/*
 * Handles the chapter-list response for DetailTwoFragment. A code-1 reply carries encrypted data,
 * which is decrypted and parsed as JSON into a ChapterEntity. Its rate and last-update text are
 * shown, and its list is pushed into the fragment's chapter list and adapter. An error produces a
 * tip only when it is a 15-second timeout.
 */
package app.cartoon.listeners;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.fragmnet.DetailTwoFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class ChapterCallback extends CallBack<BaseEntity> {
    public final DetailTwoFragment fragment;

    public ChapterCallback(DetailTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Any other code is ignored, and the views keep their previous content.
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // If decryption fails, the stack trace is printed and nothing on screen changes.
                return;
            }
            ChapterEntity chapterBean = new Gson().fromJson(decrypt, ChapterEntity.class);
            fragment.tvState.setText("" + chapterBean.getRate());
            fragment.tvUpdate.setText("" + chapterBean.getLast_update_chapter());

            // The list is stored on the fragment before the adapter reads it back through
            // getChapterList. ChapterItemClickListener also indexes that list by clicked position.
            DetailTwoFragment.setChapterList(fragment, chapterBean.getList());
            DetailTwoFragment.getAdapter(fragment).setNewData(DetailTwoFragment.getChapterList(fragment));
            DetailTwoFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only errors whose message contains "after 15000ms" show the timeout tip. Other failures,
        // and a null message, pass silently.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(fragment.getActivity());
        }
    }
}
