package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.entity.BookCommentListEntity;

import app.dialog.InputDialog;
import com.wx.goodview.GoodView;

/**
 * Handles the like and reply buttons inside a comment row.
 */
public class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    public final BookCommentListActivity activity;
    public final GoodView goodView;
    /** The comment that page's parity tracks, i.e. the one pressed last. */
    public BookCommentListEntity.ListBean pressed;

    public CommentChildClickListener(BookCommentListActivity activity, GoodView goodView) {
        //构造方法
        this.activity=activity;
        this.goodView=goodView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_good:
                ImageView img_good = view.findViewById(R.id.img_good);
                TextView tv_goodcount = view.findViewById(R.id.tv_goodcount);
                // Page doubles as like parity for the last pressed comment, odd while it is liked.
                // Pressing another comment keeps the last one's state and seeds page from the new
                // one: 1 for an already liked comment and 2 otherwise. BookCommentLikeCallback treats
                // even as like and odd as unlike.
                BookCommentListEntity.ListBean comment = BookCommentListActivity.getCommentList(activity).get(position);
                if (comment != pressed) {
                    if (pressed != null) {
                        pressed.is_like = BookCommentListActivity.getPage(activity) % 2;
                    }
                    pressed = comment;
                    if (BookCommentListActivity.getCommentList(activity).get(position).getIs_like() == 1) {
                        // 1 is odd, so the next success is handled as an unlike.
                        BookCommentListActivity.setPage(activity, 1);
                    } else {
                        BookCommentListActivity.setPage(activity, 2);
                    }
                }
                // The view is the ll_good container, so the icon and count are its children.
                BookCommentListActivity.callLikeComment(activity, BookCommentListActivity.getCommentList(activity).get(position).getComment_id() + "", img_good, this.goodView, tv_goodcount);
                break;
            case R.id.ll_comment:
                InputDialog dialog = new InputDialog(activity, R.style.dialog_center);
                // The callback is set after show(), so the dialog must not submit before then.
                dialog.show();
                dialog.setCallback(new BookCommentReplySubmitListener(this, position));
                break;
        }

    }
}
