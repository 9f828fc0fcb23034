/*
 * Shows a comment thread: the comment named by the "id" extra sits in a header, with a list below
 * it, and the user can like that comment or reply to it. loadComments fetches the thread through
 * commentinfo, while likeComment and addReply post to commentlike and commentadd, and each of the
 * three rebuilds the shared APP request helper first. Responses and row clicks go to app.callback
 * classes, which reach page, commentList and commentAdapter through the static accessors. The view
 * fields stay null until ButterKnife.bind in initData fills them, and initViews relies on them.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailCommentEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.UIHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.CommentLoadCallback;
import app.callback.CommentLikeClickListener;
import app.callback.CommentLikeCallback;
import app.callback.CommentSubmitListener;
import app.callback.CommentPostCallback;
import app.adapter.CommentListAdapter;
import app.dialog.InputDialog;
import trust.modular.TrustRetrofit;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListActivity extends BaseActivity {
    public ImageView imgBack;
    public TextView tvTitle;
    public ImageView imgHead;
    public TextView tvName;
    public TextView tvDete;
    public TextView tvComment;
    public ImageView imgGood;
    public TextView tvGoodcount;
    public RecyclerView mRecyclerView;
    public TextView tvCommentcount;
    public LinearLayout llGood;
    public LinearLayout llComment;
    public SmartRefreshLayout smart;
    public TextView tvCommentitemcount;
    public LinearLayout llTopmain;

    /**
     * Id of the header comment; it is both the key that loadComments sends and the id liked by the
     * header's like area.
     */
    public String commentId = "";
    /**
     * Set from the "bookid" extra and empty when that extra is absent; within this class only
     * getBookId reads it.
     */
    public String bookId = "";
    public CommentListAdapter commentAdapter;

    public List<DetailCommentEntity.ListBean> commentList = new ArrayList<>();
    /**
     * Load-more page counter, changed here only through setPage and incrementPage.
     */
    public int page = 0;

    // Accessors used by the callback and listener classes
    public static int setPage(CommentListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static CommentListAdapter setAdapter(CommentListActivity activity, CommentListAdapter adapter) {
        activity.commentAdapter = adapter;
        return adapter;
    }

    public static List<DetailCommentEntity.ListBean> getCommentList(CommentListActivity activity) {
        return activity.commentList;
    }

    public static List setCommentList(CommentListActivity activity, List commentList) {
        activity.commentList = commentList;
        return commentList;
    }

    public static void callLikeComment(CommentListActivity activity, String id, ImageView imgGood, GoodView likeHelper, TextView tvGoodcount) {
        activity.likeComment(id, imgGood, likeHelper, tvGoodcount);
    }

    public static void callAddReply(CommentListActivity activity, String bookId, String content, String commentId) {
        activity.addReply(bookId, content, commentId);
    }

    public static CommentListAdapter getAdapter(CommentListActivity activity) {
        return activity.commentAdapter;
    }

    public static void callInitAdapter(CommentListActivity activity, CommentListAdapter adapter) {
        activity.initAdapter(adapter);
    }

    public static int getPage(CommentListActivity activity) {
        return activity.page;
    }

    /**
     * Returns the page before the increment: from 0 it returns 0 and leaves page at 1.
     */
    public static int incrementPage(CommentListActivity activity) {
        return activity.page++;
    }

    public static String getBookId(CommentListActivity activity) {
        return activity.bookId;
    }

    public static String getCommentId(CommentListActivity activity) {
        return activity.commentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        // Window settings are made before super.onCreate runs.
        setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        tvTitle.setText("话题详情");
        llTopmain.setFocusable(true);
        // Making the header focusable in touch mode lets the following requestFocus succeed while
        // the device is in touch mode.
        llTopmain.setFocusableInTouchMode(true);
        llTopmain.requestFocus();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Pull-up loading only, triggered by an explicit pull, with no pull-to-refresh.
        smart.setEnableLoadMore(true);

        smart.setEnableAutoLoadMore(false);

        smart.setEnableRefresh(false);
        // Extras are required: without them bundle is null and reading "id" throws. A missing "id"
        // sets commentId to null, replacing its empty default.
        Bundle bundle = getIntent().getExtras();
        commentId = bundle.getString("id");
        bookId = bundle.getString("bookid", "");

        llTopmain.setVisibility(View.VISIBLE);

        // The first load starts only after commentId is read, because it is the request key.
        loadComments();


    }

    /**
     * Handles three ids (back, the header's like area and its comment area); any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Sends the same like request as a reply row; its callback plays the animation and
            // updates the icon and count.
            case R.id.ll_good:
                // A new GoodView is made for each header like, separate from the one that list
                // rows share.
                GoodView likeHelper = new GoodView(CommentListActivity.this);
                likeComment(commentId, imgGood, likeHelper, tvGoodcount);
                break;
            case R.id.ll_comment:
                InputDialog dialog = new InputDialog(CommentListActivity.this, R.style.dialog_center);
                dialog.show();
                // The submit listener is set after show() and receives only the activity.
                dialog.setCallback(new CommentSubmitListener(CommentListActivity.this));
                break;
        }
    }

    @Override
    public void initData() {
        // Fills the view fields; initViews dereferences them, so this must run first.
        ButterKnife.bind(this);

    }

    public final void loadComments() {
        // The loading dialog is shown here, and nothing in this method hides it.
        UIHelper.showDialogForLoading(CommentListActivity.this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(CommentListActivity.this, "userid", ""));
        // The request is keyed by the header comment id; no book id is sent.
        map.put("comment_id", commentId);

        // interface "1" selects the client that loads the bundled SSL keystore
        if (ShareUtils.getString(CommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""));
        }

        // The helper and service are rebuilt per request and stored in APP's static fields, which
        // the other screens overwrite the same way.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentinfo(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "评论详情列表"))), new CommentLoadCallback(CommentListActivity.this));
    }

    /**
     * Sets only a child-click listener, so unlike BookCommentListActivity the rows get no
     * item-click listener; one GoodView is shared by all rows.
     */
    public final void initAdapter(CommentListAdapter adapter) {
        GoodView likeHelper = new GoodView(CommentListActivity.this);
        adapter.setOnItemChildClickListener(new CommentLikeClickListener(CommentListActivity.this, likeHelper));
    }

    /**
     * Serves both the header comment and the list rows: the caller passes the id and the views to
     * update, and CommentLikeCallback receives them together with the GoodView.
     */
    public final void likeComment(String id, final ImageView imgGood, final GoodView likeHelper, final TextView tvGoodcount) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(CommentListActivity.this, "userid", ""));
        map.put("comment_id", id);

        if (ShareUtils.getString(CommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentlike(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "点赞"))), new CommentLikeCallback(CommentListActivity.this, likeHelper, imgGood, tvGoodcount));
    }

    /**
     * The bookId and commentId parameters shadow the fields of the same name, so the request uses
     * whatever the caller passes, not the fields.
     */
    public final void addReply(String bookId, String content, String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(CommentListActivity.this, "userid", ""));
        map.put("cartoon_id", bookId);
        map.put("content", content);
        map.put("comment_id", commentId);

        if (ShareUtils.getString(CommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CommentListActivity.this, ShareUtils.getString(CommentListActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Goes to the same commentadd endpoint as a top-level comment, and CommentPostCallback
        // handles the response.
        APP.requestHelper.execute(APP.requestServices.commentadd(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "添加评论"))), new CommentPostCallback(CommentListActivity.this));
    }
}
