/*
 * Shows the paged comment list for one book and sends every request behind it: loading the list,
 * liking a comment, posting a top-level comment and posting a reply. Each request method builds a
 * parameter map, rebuilds the shared APP.requestHelper and APP.requestServices, and hands the
 * response to a callback class from app.callback. Those callbacks and click listeners sit outside
 * the activity, so they read and write page, adapter and commentList through the static accessors
 * below. The view fields stay null until ButterKnife.bind in initData fills them, and initViews
 * dereferences them and starts the first load.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BookCommentListEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.UIHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.BookCommentCallback;
import app.callback.BookCommentItemClickListener;
import app.callback.CommentChildClickListener;
import app.callback.BookCommentLikeCallback;
import app.callback.CommentDialogSubmitListener;
import app.callback.BookCommentPostCallback;
import app.callback.CommentSubmitCallback;
import app.adapter.CommentAdapter;
import app.dialog.InputDialog;
import trust.modular.TrustRetrofit;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookCommentListActivity extends BaseActivity {
    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout smart;
    public ImageView imgPost;

    /**
     * Backing list of comment rows; setCommentList replaces this reference rather than its
     * contents.
     */
    public List<BookCommentListEntity.ListBean> commentList = new ArrayList<>();
    /**
     * Page counter kept for the callbacks; within this class it changes only through setPage and
     * incrementPage.
     */
    public int page = 0;
    /**
     * Read from the "id" extra in initViews and null before that; loadComments sends it as
     * cartoon_id.
     */
    public String cartoonId;
    public CommentAdapter adapter;

    // Accessors used by the callback and listener classes
    public static int setPage(BookCommentListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static CommentAdapter setAdapter(BookCommentListActivity activity, CommentAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static List<BookCommentListEntity.ListBean> getCommentList(BookCommentListActivity activity) {
        return activity.commentList;
    }

    /**
     * Takes a raw List, stores that same object in the field and returns it.
     */
    public static List setCommentList(BookCommentListActivity activity, List commentList) {
        activity.commentList = commentList;
        return commentList;
    }

    public static void callLikeComment(BookCommentListActivity activity, String id, ImageView imgGood, GoodView likeHelper, TextView tvGoodcount) {
        activity.likeComment(id, imgGood, likeHelper, tvGoodcount);
    }

    public static void callAddComment(BookCommentListActivity activity, String bookId, String content) {
        activity.addComment(bookId, content);
    }

    public static void callAddReply(BookCommentListActivity activity, String bookId, String content, String commentId) {
        activity.addReply(bookId, content, commentId);
    }

    public static CommentAdapter getAdapter(BookCommentListActivity activity) {
        return activity.adapter;
    }

    public static void callInitAdapter(BookCommentListActivity activity, CommentAdapter adapter) {
        activity.initAdapter(adapter);
    }

    public static void callLoadComments(BookCommentListActivity activity) {
        activity.loadComments();
    }

    public static String getCartoonId(BookCommentListActivity activity) {
        return activity.cartoonId;
    }

    public static int getPage(BookCommentListActivity activity) {
        return activity.page;
    }

    /**
     * Post-increment: it returns the page before the step, so with page at 2 the call returns 2
     * and leaves page at 3.
     */
    public static int incrementPage(BookCommentListActivity activity) {
        return activity.page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_comment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window settings are made before super.onCreate, so they are already in place when
        // the base class's onCreate runs.
        setFullScreen(false);
        setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The launching intent must carry extras: with none, getExtras returns null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        tvTitle.setText(bundle.getString("bookname"));
        cartoonId = bundle.getString("id");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Only pull-up loading is on, and it fires only on an explicit pull because auto load-more
        // is off; pull-to-refresh is off.
        smart.setEnableLoadMore(true);
        smart.setEnableRefresh(false);
        smart.setEnableAutoLoadMore(false);
        // The first page is requested as soon as cartoonId is known, since it is the key of that
        // request.
        loadComments();
    }

    @Override
    public void initData() {
        // Fills the view fields and the two click listeners through
        // BookCommentListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_post:
                InputDialog dialog = new InputDialog(BookCommentListActivity.this, R.style.dialog_center);
                dialog.show();
                // The submit listener is attached after show(), so the dialog is already visible
                // when it gets its callback.
                dialog.setCallback(new CommentDialogSubmitListener(BookCommentListActivity.this));
                break;
        }
    }

    public final void loadComments() {
        // The loading dialog is shown before the request, and nothing in this method hides it.
        UIHelper.showDialogForLoading(BookCommentListActivity.this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        // An absent user id is sent as an empty string rather than left out.
        map.put("user_id", ShareUtils.getString(BookCommentListActivity.this, "userid", ""));
        map.put("cartoon_id", cartoonId);
        // interface "1" selects the client that loads the bundled SSL keystore
        if (ShareUtils.getString(BookCommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""));
        }

        // The helper and service are rebuilt on every call and stored in APP's static fields, so
        // whichever of these request methods ran last decides the client they hold.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The map and its label pass through HttpHelper.OnMap and createRequestBodies into the
        // commentlist call, and BookCommentCallback receives the response with this activity as
        // its target.
        APP.requestHelper.execute(APP.requestServices.commentlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "评论列表"))), new BookCommentCallback(BookCommentListActivity.this));
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter(CommentAdapter adapter) {
        // Registers the item click listener and the child click listener.
        adapter.setOnItemClickListener(new BookCommentItemClickListener(BookCommentListActivity.this));
        // A single GoodView is created per adapter setup and shared by the like action of every
        // row.
        GoodView likeHelper = new GoodView(BookCommentListActivity.this);
        adapter.setOnItemChildClickListener(new CommentChildClickListener(BookCommentListActivity.this, likeHelper));

    }

    /**
     * Sends user_id and comment_id to commentlike; the row's image, count view and GoodView are
     * passed on unchanged to BookCommentLikeCallback along with the response.
     */
    public final void likeComment(String id, final ImageView imgGood, final GoodView likeHelper, final TextView tvGoodcount) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(BookCommentListActivity.this, "userid", ""));
        map.put("comment_id", id);

        if (ShareUtils.getString(BookCommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentlike(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "点赞"))), new BookCommentLikeCallback(BookCommentListActivity.this, likeHelper, imgGood, tvGoodcount));
    }

    /**
     * Posts a top-level comment on the book.
     */
    public final void addComment(String bookId, String content) {
        // Sends cartoon_id and content but no comment_id; that missing field is the only
        // difference in the map from addReply, which uses the same commentadd endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(BookCommentListActivity.this, "userid", ""));
        map.put("cartoon_id", bookId);
        map.put("content", content);

        if (ShareUtils.getString(BookCommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentadd(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "添加评论"))), new BookCommentPostCallback(BookCommentListActivity.this));
    }

    /**
     * Uses the same commentadd endpoint as addComment, but adds comment_id, uses a different
     * label, and hands the response to CommentSubmitCallback instead of BookCommentPostCallback.
     */
    public final void addReply(String bookId, String content, String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(BookCommentListActivity.this, "userid", ""));
        map.put("cartoon_id", bookId);
        map.put("content", content);
        map.put("comment_id", commentId);

        if (ShareUtils.getString(BookCommentListActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(BookCommentListActivity.this, ShareUtils.getString(BookCommentListActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentadd(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "二级评论"))), new CommentSubmitCallback(BookCommentListActivity.this));
    }
}
