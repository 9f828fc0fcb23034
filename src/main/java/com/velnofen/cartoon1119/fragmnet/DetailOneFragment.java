/*
 * Shows the detail page for one item whose id comes from the "id" argument. The view is inflated
 * and its fields filled by the view binding. Three lists are then attached: a horizontal strip
 * over monthlysUsers, a vertical list over comments and a three-column grid over shownRecommends.
 * A details request follows, and its response goes to DetailLoadCallback. Every request method
 * first rebuilds the shared APP.requestHelper and APP.requestServices from the "interface" and
 * "base" preferences, then hands the call to a listener object built with this fragment. The
 * static instance field points at the fragment whose view was created last, until that view is
 * destroyed.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.zhouwei.mzbanner.MZBannerView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import app.refresh.Constants;
import app.adapter.DetailCommentAdapter;
import app.adapter.DetailMonthlyUserAdapter;
import app.adapter.DetailRecommendAdapter;
import app.cartoon.listeners.AdvertBannerClickListener;
import app.cartoon.listeners.ReplyAddCallback;
import app.cartoon.listeners.CommentChildClickListener;
import app.cartoon.listeners.CommentItemClickListener;
import app.cartoon.listeners.CommentLikeCallback;
import app.cartoon.listeners.DetailLoadCallback;
import app.cartoon.listeners.DetailAdvertStatsCallback;
import app.cartoon.listeners.CommentAddObserver;
import app.cartoon.listeners.DetailOneCommentListener;
import app.cartoon.listeners.DetailOneBannerHolderCreator;
import app.cartoon.listeners.DetailRecommendClickListener;
import app.dialog.InputDialog;
import trust.modular.TrustRetrofit;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailOneFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView. Unbinding it in onDestroyView nulls the view
     * fields below, so they are only usable between those two calls.
     */
    public Unbinder unbinder;
    public TextView tvText;
    public TextView tvZk;
    public ImageView imgZk;
    public LinearLayout llZk;
    public TextView tvYp;
    public RecyclerView mRecyclerView1;
    public RelativeLayout rlJt;
    public LinearLayout llGg;
    public LinearLayout llSend;
    public RecyclerView mCommentRecyclerView;
    public LinearLayout llAllcomment;
    public RecyclerView mRecyclerView2;
    public LinearLayout llMain;
    public LinearLayout llOne;
    public LinearLayout llTwo;
    public LinearLayout llThree;
    public LinearLayout llFour;
    public MZBannerView banner;
    public TextView tvNocomment;

    /**
     * Set in onCreateView to the fragment whose view was built last. It is null before any view
     * exists and again after that fragment's view is destroyed, so readers must handle null.
     */
    public static DetailOneFragment instance;

    public DetailMonthlyUserAdapter ypAdapter;

    public DetailMonthlyUserAdapter getYpAdapter() {
        return ypAdapter;
    }

    public DetailCommentAdapter commentAdapter;

    public DetailCommentAdapter getCommentAdapter() {
        return commentAdapter;
    }

    public DetailRecommendAdapter recommendAdapter;

    public DetailRecommendAdapter getRecommendAdapter() {
        return recommendAdapter;
    }

    public int likeToggles = 0;

    public int getLikeToggles() {
        return likeToggles;
    }

    public static int getLikeToggles(DetailOneFragment fragment) {
        return fragment.likeToggles;
    }

    public void setLikeToggles(int likeToggles) {
        this.likeToggles = likeToggles;
    }

    /**
     * Post-increment: returns the value before adding one. With likeToggles at 0, the call returns
     * 0 and leaves the field at 1.
     */
    public static int nextLikeToggles(DetailOneFragment fragment) {
        return fragment.likeToggles++;
    }


    public String bookName = "";

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Handed to ypAdapter in onCreateView. This setter and the other setters here only reassign
     * the field and do not touch any adapter.
     */
    public List<DetailEntity.MonthlysUserBean> monthlysUsers = new ArrayList<>();

    public List<DetailEntity.MonthlysUserBean> getMonthlysUsers() {
        return monthlysUsers;
    }

    public void setMonthlysUsers(List<DetailEntity.MonthlysUserBean> monthlysUsers) {
        this.monthlysUsers = monthlysUsers;
    }

    /**
     * The list commentAdapter is built on when the view is created.
     */
    public List<DetailEntity.CommentBean> comments = new ArrayList<>();

    public List<DetailEntity.CommentBean> getComments() {
        return comments;
    }

    public void setComments(List<DetailEntity.CommentBean> comments) {
        this.comments = comments;
    }

    /**
     * Holds the up to three items shown in the grid. recommendAdapter is built on this list, and
     * the refresh tap clears and refills it in place.
     */
    public List<DetailEntity.RecommendBean> shownRecommends = new ArrayList<>();

    public List<DetailEntity.RecommendBean> getShownRecommends() {
        return shownRecommends;
    }

    public static List<DetailEntity.RecommendBean> getShownRecommends(DetailOneFragment fragment) {
        return fragment.shownRecommends;
    }

    /**
     * Full pool the grid picks from. The refresh tap reverses it in place each time, so its order
     * flips from one tap to the next.
     */
    public List<DetailEntity.RecommendBean> allRecommends = new ArrayList<>();

    public List<DetailEntity.RecommendBean> getAllRecommends() {
        return allRecommends;
    }

    public void setAllRecommends(List<DetailEntity.RecommendBean> allRecommends) {
        this.allRecommends = allRecommends;
    }


    /**
     * Pages for the banner. setupBanner passes this list to the banner, so it has to be filled
     * before that call.
     */
    public List<DetailEntity.AdvertBean> adverts = new ArrayList<>();

    public List<DetailEntity.AdvertBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<DetailEntity.AdvertBean> adverts) {
        this.adverts = adverts;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared only if it still points here, so destroying an older fragment's view does not
        // wipe the handle held by a newer one.
        if (instance == this) instance = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops automatic page turning while the fragment is paused; onResume starts it again.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    /**
     * Starts as "0" and is replaced by the "id" argument in onCreateView. The tap handlers and
     * dialogs use this value.
     */
    public String cartoonId = "0";

    public String getCartoonId() {
        return cartoonId;
    }

    public static String getCartoonId(DetailOneFragment fragment) {
        return fragment.cartoonId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout_ attributes from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_detailone_layout, null);
        // Must come first: every view field used below is filled by DetailOneFragment_ViewBinding,
        // which this call creates.
        unbinder = ButterKnife.bind(this, view);
        instance = this;
//        月票 RecyclerView
        LinearLayoutManager ypLayoutManager = new LinearLayoutManager(getActivity());
        ypLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(ypLayoutManager);
        ypAdapter = new DetailMonthlyUserAdapter(R.layout.item_detailyp_layout, monthlysUsers);
        mRecyclerView1.setAdapter(ypAdapter);
//        底部评论 RecyclerView
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(getActivity());
        commentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCommentRecyclerView.setLayoutManager(commentLayoutManager);
        commentAdapter = new DetailCommentAdapter(R.layout.item_detail_comment_layout, comments);
        mCommentRecyclerView.setAdapter(commentAdapter);
        //评论点击
        initCommentAdapter(commentAdapter);
//        中间热荐 RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView2.setLayoutManager(gridLayoutManager);
        recommendAdapter = new DetailRecommendAdapter(R.layout.item_detailbottom_layout, shownRecommends);
        mRecyclerView2.setAdapter(recommendAdapter);
        //热荐点击
        recommendAdapter.setOnItemClickListener(new DetailRecommendClickListener(this));


        // None of the three lists takes part in nested scrolling, so a surrounding scroll
        // container moves them with the rest of the page. Fixed size tells RecyclerView that its
        // own size does not depend on adapter content.
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setNestedScrollingEnabled(false);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setNestedScrollingEnabled(false);


        // Requires arguments carrying an "id" string. Without a Bundle, getArguments() returns
        // null and this line throws.
        cartoonId = getArguments().getString("id");
        // Uses the same id as cartoonId; DetailLoadCallback handles the response.
        loadCartoonInfo(getArguments().getString("id"));
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // isVisible() is false until the view is attached, so an early visible hint skips both
            // the resize and the reload. onCreateView already starts a load in that case.
            if (isVisible()) {
                //设置viewpage 的高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) DetailActivity.currentInstance.mViewPager.getLayoutParams();
                params.height = llMain.getHeight();
                DetailActivity.currentInstance.mViewPager.setLayoutParams(params);
                // Fetches the details again each time this page becomes visible after its view
                // exists.
                loadCartoonInfo(getArguments().getString("id"));


            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Sends one view-count request for the given advert. The response goes to
     * DetailAdvertStatsCallback.
     */
    public final void loadAdvertStats(int advertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advert_id", advertId);

        // An "interface" preference equal to "1" selects a client built with the "ssl.bks"
        // keystore; any other value selects a plain one. Both use the "base" preference as the
        // address. APP.requestHelper and APP.requestServices are shared static fields, so this
        // overwrites whatever was set before.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);

        APP.requestHelper.execute(APP.requestServices.advertpv(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "广告统计"))), new DetailAdvertStatsCallback(this));
    }


    public void onViewClicked(View view) {
        // Switches on the tapped view's id. An id with no case here does nothing.
        switch (view.getId()) {

            case R.id.rl_jt://月榜单
                // The dialog receives cartoonId, the id read in onCreateView.
                YPDialogFragment ypDialog = new YPDialogFragment(getActivity(), cartoonId);
                ypDialog.show(getFragmentManager(), "dialog");
                break;

            case R.id.ll_send://发表评论
                InputDialog dialog = new InputDialog(getActivity(), R.style.dialog_center);
                // The callback is attached after show() and is built with this fragment.
                dialog.show();
                dialog.setCallback(new DetailOneCommentListener(this));
                break;
            case R.id.ll_allcomment://查看全部评论
                // Passes bookName and cartoonId to the full comment list screen under the keys
                // "bookname" and "id". bookName stays "" until setBookName is called.
                Bundle bundle = new Bundle();
                bundle.putString("bookname", bookName);
                bundle.putString("id", cartoonId);
                startActivity(new Intent(getActivity(), BookCommentListActivity.class).putExtras(bundle));
                break;
            case R.id.ll_zk://展开
                // The tag records the state. A tag of "1" means collapsed, so the text expands to
                // 999 lines and the tag becomes "2". Any other tag collapses the text to two lines
                // and sets the tag to "1". The tag must be non-null before the first tap, or this
                // call throws.
                if (llZk.getTag().equals("1")) {
                    tvText.setMaxLines(999);
                    tvZk.setText("收起");
                    imgZk.setImageResource(R.mipmap.close);
                    llZk.setTag("2");
                } else {
                    tvText.setMaxLines(2);
                    tvZk.setText("展开");
                    imgZk.setImageResource(R.mipmap.open);
                    llZk.setTag("1");
                }
                break;
            case R.id.ll_huan://热荐换一批
                // Refills the grid in place: allRecommends is reversed and its first three items
                // are shown. With A,B,C,D,E,F the first tap shows F,E,D; the next tap reverses the
                // pool back and shows A,B,C. With three or fewer items, the same ones return in
                // flipped order, and an empty pool leaves the grid empty.
                shownRecommends.clear();
                Collections.reverse(allRecommends);
                for (int i = 0; i < 3 && i < allRecommends.size(); i++) {
                    shownRecommends.add(allRecommends.get(i));
                }
                recommendAdapter.setNewData(shownRecommends);
                recommendAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Turns a page every 2500 ms with the indicator hidden. Pages come from adverts, holders come
     * from DetailOneBannerHolderCreator, and taps go to AdvertBannerClickListener. Call this once
     * adverts is filled and the view is bound.
     */
    public final void setupBanner() {
        banner.setDelayedTime(2500);
        banner.setIndicatorVisible(false);//隐藏指示器

        banner.setBannerPageClickListener(new AdvertBannerClickListener(this));
        banner.setPages(adverts, new DetailOneBannerHolderCreator(this));
        banner.start();

    }

    /**
     * One holder per banner page. imageView is set in createView and must exist before onBind
     * uses it.
     */
    public static class BannerHolder implements MZViewHolder<DetailEntity.AdvertBean> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, DetailEntity.AdvertBean data) {

            // Loads the advert's image into the view made in createView, fitted to center.
            TheUtils.load_FitCenter_Image(context, data.getImage(), imageView, 0);
        }
    }

    /**
     * Row taps go to CommentItemClickListener. Taps on views inside a row go to
     * CommentChildClickListener, which receives one GoodView shared by all rows.
     */
    public final void initCommentAdapter(DetailCommentAdapter commentAdapter) {
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));
        GoodView helper = new GoodView(getActivity());
        commentAdapter.setOnItemChildClickListener(new CommentChildClickListener(this, helper));

    }


    /**
     * Sends a like for one comment with the stored user id, which is "" when none is stored.
     * CommentLikeCallback receives the GoodView plus the tapped row's image and count views.
     */
    public final void likeComment(String comment_id, ImageView imageView, GoodView helper, TextView tvLike) {
        Map<String, Object> map = new HashMap<>();
        String userId = ShareUtils.getString(getActivity(), "userid", "");
        map.put("user_id", userId);
        map.put("comment_id", comment_id);
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentlike(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "点赞"))), new CommentLikeCallback(this, helper, imageView, tvLike));

    }


    /**
     * Posts a comment for the given id with the stored user id. The method below uses the same
     * commentadd endpoint but adds comment_id and a different callback.
     */
    public final void addComment(String cartoonId, String content) {
        Map<String, Object> map = new HashMap<>();
        String userId = ShareUtils.getString(getActivity(), "userid", "");
        map.put("user_id", userId);
        map.put("cartoon_id", cartoonId);
        map.put("content", content);
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentadd(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "添加评论"))), new CommentAddObserver(this));

    }


    /**
     * Same request as addComment plus comment_id; the response goes to ReplyAddCallback instead of
     * CommentAddObserver.
     */
    public final void addReply(String cartoonId, String content, String comment_id) {
        Map<String, Object> map = new HashMap<>();
        String userId = ShareUtils.getString(getActivity(), "userid", "");
        map.put("user_id", userId);
        map.put("cartoon_id", cartoonId);
        map.put("content", content);
        map.put("comment_id", comment_id);
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.commentadd(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "二级评论"))), new ReplyAddCallback(this));

    }

    /**
     * Requests the page data with the stored user id, Constants.source and the item id. It runs
     * from onCreateView and each time the page becomes visible again, and DetailLoadCallback
     * handles the result.
     */
    public void loadCartoonInfo(String cartoonId) {
        Map<String, Object> map = new HashMap<>();
        String user_id = ShareUtils.getString(getActivity(), "userid", "");
        map.put("user_id", user_id);
        map.put("source", Constants.source);
        map.put("cartoon_id", cartoonId);
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);

        APP.requestHelper.execute(APP.requestServices.cartooninfo(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "漫画详情"))), new DetailLoadCallback(this));
    }
}
