/*
 * Shows one chapter in ReadingActivity from a decrypted ReadingEntity on code 1. It resets the
 * page index, stores the prev and next ids, title and monthlys_user, then rebuilds the chapter
 * list for readingAdapter. If is_read is 0 it opens NotReadDialogFragment with prompt fields. The
 * collect icon and label always follow is_collect. Timeouts go to Constants, and every other error
 * posts ReadingErrorRunnable.
 */
package app.callback;

import android.os.Bundle;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ReadingEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class ReadingDataCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;
    /**
     * The chapter this request asked for. It goes into the dialog bundle as "id" and becomes the
     * activity's chapter id when is_read is 0.
     */
    public final String chapterId;

    public ReadingDataCallback(ReadingActivity activity, String chapterId) {
        this.activity = activity;
        this.chapterId = chapterId;
    }

    @Override
    public void onSuccess(BaseEntity paramBaseEntity) {
        if (paramBaseEntity.getCode() == 1) {
            String str = null;
            try {
                str = FileCryptoUtils.Decrypt(paramBaseEntity.getData().toString());
            } catch (Exception localException) {
                localException.printStackTrace();
                // A failed decrypt returns before anything is reset, so the previous chapter stays
                // on screen.
                return;
            }
            ReadingEntity localReadingEntity = (ReadingEntity) new Gson().fromJson(str, ReadingEntity.class);
            ReadingActivity.setPageIndex(activity, 0);
            // Appending "" stores the ids as strings, so a prev id of 12 becomes "12".
            activity.lastChapterId = (localReadingEntity.getPrev_id() + "");
            activity.nextChapterId = (localReadingEntity.getNext_id() + "");
            activity.tvTitleName.setText(localReadingEntity.getName() + "");
            activity.monthlysUserList = localReadingEntity.getMonthlys_user();
            // Cleared before the size check, so a chapter with no pages ends with an empty list
            // and no adapter update.
            ReadingActivity.getChapterList(activity).clear();
            if (localReadingEntity.getList().size() == 0) {
                // Only the toast is posted for zero pages; the is_read and is_collect steps below
                // still run.
                activity.runOnUiThread(new ChapterLockedToast(this));
            } else {
                for(int i = 0; i < localReadingEntity.getList().size(); i++) {
                    // Each page becomes a fresh ListBean copied field by field, with current taken
                    // from the chapter, not from the page.
                    ReadingEntity.ListBean localListBean1 = new ReadingEntity.ListBean();
                    localListBean1.setName(localReadingEntity.getList().get(i).getName());
                    localListBean1.setWidth(localReadingEntity.getList().get(i).getWidth());
                    localListBean1.setHeight(localReadingEntity.getList().get(i).getHeight());
                    localListBean1.setUrl(localReadingEntity.getList().get(i).getUrl());
                    localListBean1.setNext_id(localReadingEntity.getList().get(i).getNext_id());
                    localListBean1.setPrev_id(localReadingEntity.getList().get(i).getPrev_id());
                    localListBean1.setCurrent(localReadingEntity.getCurrent());
                    ReadingActivity.getChapterList(activity).add(localListBean1);
                }
                // A trailing item of type 1, named after the first page, follows the pages, so
                // three pages give four items. Page items keep the default type.
                ReadingEntity.ListBean localListBean2 = new ReadingEntity.ListBean();
                localListBean2.setName(localReadingEntity.getList().get(0).getName() + "");
                localListBean2.setType(1);
                localListBean2.setCurrent(localReadingEntity.getCurrent());
                ReadingActivity.getChapterList(activity).add(localListBean2);
                activity.readingAdapter.setNewData(ReadingActivity.getChapterList(activity));
                activity.readingAdapter.notifyDataSetChanged();
            }
            if (localReadingEntity.getIs_read() == 0) {
                NotReadDialogFragment localNotReadDialogFragment = new NotReadDialogFragment(activity);
                Bundle localBundle = new Bundle();
                localBundle.putString("name", localReadingEntity.getName() + "");
                // getPrompt() is dereferenced for each field, so a response with is_read 0 must
                // carry a prompt. "all" and "coin" both hold cartoon_gold.
                localBundle.putString("sy", localReadingEntity.getPrompt().getCartoon_chapter_remain());
                localBundle.putString("bz", localReadingEntity.getPrompt().getChapter_gold() + "");
                localBundle.putString("yj", localReadingEntity.getPrompt().getCartoon_raw_gold() + "");
                localBundle.putString("usercoin", localReadingEntity.getPrompt().getUser_gold() + "");
                localBundle.putString("all", localReadingEntity.getPrompt().getCartoon_gold() + "");
                localBundle.putInt("gm", ReadingActivity.getLastPageSize(activity));
                localBundle.putString("id", chapterId);
                localBundle.putString("cid", ReadingActivity.getCartoonId(activity));
                localBundle.putString("coin", localReadingEntity.getPrompt().getCartoon_gold() + "");
                localNotReadDialogFragment.setArguments(localBundle);
                localNotReadDialogFragment.show(activity.getSupportFragmentManager(), "dialog");
                // Set after show() and only on this branch, so a chapter with is_read other than 0
                // leaves the activity's chapter id as it was.
                ReadingActivity.setChapterId(activity, chapterId);
            }
            if (localReadingEntity.getIs_collect() == 1) {
                // Any is_collect other than 1 shows the r_unsc icon and the "collect" label
                // instead of "collected".
                activity.imgSc.setImageResource(R.mipmap.r_insc);
                activity.tvHenshu.setText("已收藏");
            } else {
                activity.imgSc.setImageResource(R.mipmap.r_unsc);
                activity.tvHenshu.setText("收藏");
            }
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {
        // Here a timeout and other errors are exclusive. A null message counts as another error
        // and posts ReadingErrorRunnable.
        if (paramThrowable.getMessage() != null && paramThrowable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(activity);
        } else {
            activity.runOnUiThread(new ReadingErrorRunnable(this));
        }
    }
}
