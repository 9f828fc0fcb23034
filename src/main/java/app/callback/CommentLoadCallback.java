/*
 * Fills the comment detail screen from a list response: on code 1 the data is decrypted, parsed
 * into a DetailCommentEntity, and the header texts, avatar and reply list are set. The reply list
 * is stored in the activity first, then wrapped in a new CommentListAdapter that is attached to
 * the RecyclerView and finally handed to initAdapter. The loading dialog is hidden on every path,
 * including decryption failure and errors.
 */
package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.DetailCommentEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.velnofen.cartoon1119.tools.UIHelper;

import app.refresh.Constants;
import app.adapter.CommentListAdapter;
import trust.modular.CallBack;

/**
 * 加载评论列表
 */
public class CommentLoadCallback extends CallBack<BaseEntity> {
    public final CommentListActivity activity;

    public CommentLoadCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                // If decryption throws, the dialog is hidden and nothing on screen is changed.
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                UIHelper.hideDialogForLoading();
                return;
            }
            Gson gson = new Gson();
            DetailCommentEntity commentEntity = gson.fromJson(decrypt, DetailCommentEntity.class);
            // Stored before the adapter is built, because the adapter is created from
            // getCommentList.
            CommentListActivity.setCommentList(activity, commentEntity.getList());
            activity.tvName.setText(commentEntity.getInfo().getUsername());
            activity.tvDete.setText(commentEntity.getInfo().getCreated_at());
            activity.tvComment.setText(commentEntity.getInfo().getContent() + "");
            activity.tvCommentcount.setText(commentEntity.getInfo().getComments() + "");
            activity.tvGoodcount.setText(commentEntity.getInfo().getLikes() + "");
            // The heading counts the replies actually returned: three items give "全部评论  (3)".
            activity.tvCommentitemcount.setText("全部评论  (" + commentEntity.getList().size() + ")");
            // The avatar is loaded into a circular image view from the head URL in the info block.
            TheUtils.loadCircleImageView(activity, commentEntity.getInfo().getHead(), activity.imgHead);
            // 设置 RecyclerView
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(RecyclerView.VERTICAL);
            activity.mRecyclerView.setLayoutManager(manager);
            // Built with the reply row layout, then read back through getAdapter so the
            // RecyclerView and initAdapter use the same instance.
            CommentListActivity.setAdapter(activity, new CommentListAdapter(R.layout.item_detail_comment_layout, CommentListActivity.getCommentList(activity)));
            activity.mRecyclerView.setAdapter(CommentListActivity.getAdapter(activity));
            // Runs after setAdapter so that initAdapter works on the adapter already attached.
            activity.initAdapter(CommentListActivity.getAdapter(activity));
        }
        // Reached for any code, so a non-1 answer still closes the dialog without updating the
        // screen.
        UIHelper.hideDialogForLoading();
    }

    /**
     * Failure handler. Only a message containing "after 15000ms" is surfaced, as a timeout notice;
     * every failure hides the loading dialog.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
        UIHelper.hideDialogForLoading();
    }
}
