/*
 * Handles the reply for the next chapter while reading. After a success code the payload is
 * decrypted and parsed; a readable chapter (is_read 1) updates paging state, title, neighbour ids
 * and member list, then is scrolled to if already loaded or appended. An unread one (is_read 0)
 * opens NotReadDialogFragment. Non-timeout failures post ReadingErrorResetTask after one second
 * and run ReadingErrorTask on the UI thread.
 */
package app.callback;

import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ReadingEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import java.util.ArrayList;
import java.util.List;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Handles the response for the next chapter. Pages are appended to the end of the chapter list,
 * and the next-chapter loading guard is cleared one second later on success.
 */
public class ReadingNextChapterCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;
    /**
     * Id of the chapter requested; ReadingErrorTask treats "0" as no further chapter, and the
     * dialog receives it as "id".
     */
    public final String cartoonId;

    public ReadingNextChapterCallback(ReadingActivity activity, String cartoonId) {
        this.activity = activity;
        this.cartoonId = cartoonId;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decryptedData = null;
            try {
                decryptedData = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A payload that fails to decrypt still schedules the reset, so a bad reply does
                // not leave the loading guard set.
                new Handler().postDelayed(new ReadingResetTask(this), 1000);
                return;
            }
            ReadingEntity readingEntity = new Gson().fromJson(decryptedData, ReadingEntity.class);

            if (readingEntity.getIs_read() == 1) {
                ReadingActivity.setPageIndex(activity, 0);
                // The value 2 never reaches the dialog in the same reply, since this branch needs
                // is_read 1 and the dialog needs 0.
                ReadingActivity.setLastPageSize(activity, 2);

                activity.lastChapterId = readingEntity.getPrev_id() + "";
                activity.nextChapterId = readingEntity.getNext_id() + "";
                activity.tvTitleName.setText(readingEntity.getName() + "");
                activity.monthlysUserList = readingEntity.getMonthlys_user();

                // If the chapter is already loaded, jump to it instead of appending it again
                boolean isFound = false;
                for (int i = 0; i < ReadingActivity.getChapterList(activity).size(); i++) {
                    // Pages precede their separator, which shares the first page's name, so the
                    // first match is the chapter's first page.
                    if (ReadingActivity.getChapterList(activity).get(i).getName().equals(readingEntity.getList().get(0).getName())) {
                        activity.readRecyclerview.scrollToPosition(i);
                        isFound = true;
                        break;
                    }
                }

                if (!isFound) {
                    List<ReadingEntity.ListBean> loadedList = new ArrayList<>();
                    for (int i = 0; i < readingEntity.getList().size(); i++) {
                        ReadingEntity.ListBean bean = new ReadingEntity.ListBean();
                        bean.setName(readingEntity.getList().get(i).getName());
                        bean.setWidth(readingEntity.getList().get(i).getWidth());
                        bean.setHeight(readingEntity.getList().get(i).getHeight());
                        bean.setUrl(readingEntity.getList().get(i).getUrl());
                        bean.setNext_id(readingEntity.getList().get(i).getNext_id());
                        bean.setPrev_id(readingEntity.getList().get(i).getPrev_id());
                        bean.setCurrent(readingEntity.getCurrent());
                        loadedList.add(bean);
                    }
                    // New items start at the old list size; with 20 items loaded, position 20 is
                    // the first appended page.
                    activity.readRecyclerview.scrollToPosition(ReadingActivity.getChapterList(activity).size());

                    // Separator item (type 1) placed after the chapter's pages
                    ReadingEntity.ListBean endTagNext = new ReadingEntity.ListBean();
                    endTagNext.setType(1);
                    endTagNext.setCurrent(readingEntity.getCurrent());
                    endTagNext.setName(readingEntity.getList().get(0).getName() + "");
                    loadedList.add(endTagNext);

                    // Appending leaves earlier chapters at their positions, so indexes already
                    // shown stay the same.
                    ReadingActivity.getChapterList(activity).addAll(loadedList);
                    activity.readingAdapter.setNewData(ReadingActivity.getChapterList(activity));
                    activity.readingAdapter.notifyDataSetChanged();
                }

                activity.tvBottom.setText(readingEntity.getName() + " " + readingEntity.getCurrent() + "");
            }

            if (readingEntity.getIs_read() == 0) {
                NotReadDialogFragment mAddMemberTagsDialogFragment = new NotReadDialogFragment(activity);
                Bundle args = new Bundle();
                args.putString("name", readingEntity.getName() + "");
                args.putString("sy", readingEntity.getPrompt().getCartoon_chapter_remain());
                args.putString("bz", readingEntity.getPrompt().getChapter_gold() + "");
                args.putString("yj", readingEntity.getPrompt().getCartoon_raw_gold() + "");
                args.putString("usercoin", readingEntity.getPrompt().getUser_gold() + "");
                args.putString("all", readingEntity.getPrompt().getCartoon_gold() + "");
                // Because this reply did not set it, "gm" holds what the last load left: 1 after
                // ReadingLoadCallback, 2 after a readable next chapter.
                args.putInt("gm", ReadingActivity.getLastPageSize(activity));
                args.putString("id", cartoonId);
                args.putString("cid", ReadingActivity.getCartoonId(activity));
                args.putString("coin", readingEntity.getPrompt().getCartoon_gold() + "");
                mAddMemberTagsDialogFragment.setArguments(args);
                mAddMemberTagsDialogFragment.show(activity.getSupportFragmentManager(), "dialog");
                ReadingActivity.setChapterId(activity, cartoonId);
            }
        }

        // Posted for every success call, including codes other than 1 and unread chapters.
        new Handler().postDelayed(new ReadingResetTask(this), 1000);
    }

    @Override
    public void onError(Throwable e) {
        // Request timed out
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            // A timeout skips the delayed reset, so the next-chapter loading guard stays set.
            Constants.showTimeout(activity);
        } else {
            // Posted after the same one-second delay the success path uses for ReadingResetTask.
            new Handler().postDelayed(new ReadingErrorResetTask(this), 1000);
            // ReadingErrorTask runs on the UI thread because it may show a toast.
            activity.runOnUiThread(new ReadingErrorTask(this, e));
        }
    }
}
