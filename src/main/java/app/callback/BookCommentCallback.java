/*
 * Loads a book's comment list from a server reply. On a success code it decrypts the payload,
 * parses it with Gson into a BookCommentListEntity and stores the list on the activity. It then
 * sets up a vertical RecyclerView with a new CommentAdapter built from that stored list. On error
 * it shows a timeout tip, or on a connection reset asks the activity to load the comments again.
 */
package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.BookCommentListEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.UIHelper;

import app.refresh.Constants;
import app.adapter.CommentAdapter;
import trust.modular.CallBack;

public class BookCommentCallback extends CallBack<BaseEntity> {
    public final BookCommentListActivity activity;

    public BookCommentCallback(BookCommentListActivity activity) {
        //构造
        this.activity=activity;
    }

    //成功时调用
    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Code 1 is the only reply treated as success; any other code goes straight to hiding the
        // loading dialog below.
        if (baseEntity.getCode() == 1) {
            String decode = null;
            try {
                // The data field holds encrypted text. If decryption throws, the dialog is hidden
                // here because the early return skips the final hide.
                decode = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                UIHelper.hideDialogForLoading();
                return;
            }
            BookCommentListEntity bookCommentListEntity = new Gson().fromJson(decode, BookCommentListEntity.class);
            BookCommentListActivity.setCommentList(activity,bookCommentListEntity.getList());
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(RecyclerView.VERTICAL);
            activity.mRecyclerView.setLayoutManager(manager);
            // The adapter gets the list as read back from the activity, so the RecyclerView, the
            // adapter and the item click listeners all index one list. callInitAdapter runs after
            // setAdapter, so it receives the adapter that is now shown.
            BookCommentListActivity.setAdapter(activity,new CommentAdapter(R.layout.item_detail_comment_layout,
                            BookCommentListActivity.getCommentList(activity)));
            activity.mRecyclerView.setAdapter(BookCommentListActivity.getAdapter(activity));
            BookCommentListActivity.callInitAdapter(activity,
                    BookCommentListActivity.getAdapter(activity));


        }
        UIHelper.hideDialogForLoading();
    }

    @Override
    public void onError(Throwable ex) {
        // Failures are told apart only by message text.
        if (ex.getMessage() != null && ex.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
        if (ex.getMessage() != null && ex.getMessage().contains("error during system call, Connection reset by peer")) {
            BookCommentListActivity.callLoadComments(activity);
        }
    }

}
