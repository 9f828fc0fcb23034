/*
 * Routes child-view clicks in ReadingActivity's list by view id: img_ds opens a YPDialogFragment
 * for the current cartoon id, and the previous and next chapter labels load the chapter whose id
 * ReadingScrollListener last stored in lastChapterId or nextChapterId.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ReadingActivity 的 RecyclerView 子项点击回调。
 * 处理 img_ds / 上一章 / 下一章 按钮点击。
 */
public class ReadingChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReadingActivity activity;

    public ReadingChildClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is ignored; the buttons act on the activity's current chapter ids,
        // whichever row they sit in.
        switch (view.getId()) {
            case R.id.img_ds:
                new YPDialogFragment(activity, ReadingActivity.getCartoonId(activity)).show(activity.getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_shang:
                activity.loadPrevChapter(activity.lastChapterId, activity.nextType);
                break;
            case R.id.tv_xia:
                activity.loadNextChapter(activity.nextChapterId, activity.nextType);
                break;
            // Any other child id does nothing.
            default:
                break;
        }
    }
}
