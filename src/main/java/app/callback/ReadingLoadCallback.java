/*
 * Handles the reply for a chapter opened on the reading screen. A success code leads to decrypting
 * the payload, parsing it with Gson, and updating the activity's paging state, title, neighbour
 * ids and member list. The chapter is then either scrolled to, if its first page name is already
 * loaded, or inserted with a separator at the front. An unread chapter also opens
 * NotReadDialogFragment.
 */
package app.callback;

import android.os.Bundle;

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

public class ReadingLoadCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;
    /**
     * Chapter id this request was made for; the dialog receives it as "id", and it becomes the
     * activity's chapter id when the chapter is unread.
     */
    public final String cartoonId;

    public ReadingLoadCallback(ReadingActivity activity, String cartoonId) {
        this.activity = activity;
        this.cartoonId = cartoonId;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Any code other than 1 ends here without touching the screen.
        if (baseEntity.getCode() != 1) return;
        String decryptedData = null;
        try {
            decryptedData = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
        } catch (Exception e) {
            e.printStackTrace();
            // A payload that fails to decrypt is dropped after its stack trace is printed, so the
            // screen stays unchanged.
            return;
        }
        ReadingEntity readingEntity = new Gson().fromJson(decryptedData, ReadingEntity.class);

        // Paging state is reset before the chapter is shown. Pending page 1 marks this path
        // (ReadingNextChapterCallback sets 2), and the value is passed to the dialog as "gm".
        ReadingActivity.setPageIndex(activity, 0);
        ReadingActivity.setLastPageSize(activity, 1);

        activity.lastChapterId = readingEntity.getPrev_id() + "";
        activity.nextChapterId = readingEntity.getNext_id() + "";
        activity.tvTitleName.setText(readingEntity.getName() + "");
        activity.monthlysUserList = readingEntity.getMonthlys_user();

        // If the chapter is already loaded, jump to it instead of inserting it again
        boolean found = false;
        // The first page's name is read on every pass, so this runs only when the response holds
        // at least one page.
        for (int i = 0; !readingEntity.getList().isEmpty() && i < ReadingActivity.getChapterList(activity).size(); i++) {
            if (ReadingActivity.getChapterList(activity).get(i).getName().equals(readingEntity.getList().get(0).getName())) {
                // Pages come before their separator, which shares the first page's name, so the
                // first match is the chapter's first page.
                activity.readRecyclerview.scrollToPosition(i);
                found = true;
                break;
            }
        }

        if (!found && !readingEntity.getList().isEmpty()) {
            // Each page is copied into a new ListBean that also carries the chapter-level current
            // value.
            List<ReadingEntity.ListBean> loadList = new ArrayList<>();
            for (int i = 0; i < readingEntity.getList().size(); i++) {
                ReadingEntity.ListBean bean = new ReadingEntity.ListBean();
                bean.setName(readingEntity.getList().get(i).getName());
                bean.setWidth(readingEntity.getList().get(i).getWidth());
                bean.setHeight(readingEntity.getList().get(i).getHeight());
                bean.setUrl(readingEntity.getList().get(i).getUrl());
                bean.setNext_id(readingEntity.getList().get(i).getNext_id());
                bean.setPrev_id(readingEntity.getList().get(i).getPrev_id());
                bean.setCurrent(readingEntity.getCurrent());
                loadList.add(bean);
            }
            // Separator item (type 1) placed after the chapter's pages
            ReadingEntity.ListBean endTagNext = new ReadingEntity.ListBean();
            endTagNext.setType(1);
            endTagNext.setCurrent(readingEntity.getCurrent());
            endTagNext.setName(readingEntity.getList().get(0).getName() + "");
            loadList.add(endTagNext);

            // Inserting at 0 puts this chapter before everything already loaded; with 3 pages, 4
            // items (pages plus separator) push each old entry down by 4.
            ReadingActivity.getChapterList(activity).addAll(0, loadList);
            activity.readingAdapter.setNewData(ReadingActivity.getChapterList(activity));
            activity.readingAdapter.notifyDataSetChanged();
        }

        // The dialog receives the prompt's figures as strings, while "gm" is the int 1 set above.
        if (readingEntity.getIs_read() == 0) {
            NotReadDialogFragment mAddMemberTagsDialogFragment = new NotReadDialogFragment(activity);
            Bundle args = new Bundle();
            args.putString("name", readingEntity.getName() + "");
            args.putString("sy", readingEntity.getPrompt().getCartoon_chapter_remain());
            args.putString("bz", readingEntity.getPrompt().getChapter_gold() + "");
            args.putString("yj", readingEntity.getPrompt().getCartoon_raw_gold() + "");
            args.putString("usercoin", readingEntity.getPrompt().getUser_gold() + "");
            args.putString("all", readingEntity.getPrompt().getCartoon_gold() + "");
            args.putInt("gm", ReadingActivity.getLastPageSize(activity));
            args.putString("id", cartoonId);
            args.putString("cid", ReadingActivity.getCartoonId(activity));
            args.putString("coin", readingEntity.getPrompt().getCartoon_gold() + "");
            mAddMemberTagsDialogFragment.setArguments(args);
            mAddMemberTagsDialogFragment.show(activity.getSupportFragmentManager(), "dialog");
            ReadingActivity.setChapterId(activity, cartoonId);
        }
        // Name and current are joined by one space, e.g. name "Ch 5" and current 3 give "Ch 5 3".
        activity.tvBottom.setText(readingEntity.getName() + " " + readingEntity.getCurrent() + "");

    }

    @Override
    public void onError(Throwable e) {
        // Request timed out
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        } else {
            // Any other failure runs FirstChapterToast on the UI thread.
            activity.runOnUiThread(new FirstChapterToast(this));
        }
    }
}
