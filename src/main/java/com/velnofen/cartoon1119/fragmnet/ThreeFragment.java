/*
 * Shows a bookshelf screen. onCreateView binds the views through ButterKnife, sets up the title
 * bar and the pull-to-refresh listeners, and builds a three-column grid of recommended books.
 * onStart then requests the shelf list through loadBooks, which rebuilds the shared Retrofit
 * helper from stored preferences, posts the source and user id, and hands the response to an
 * observer that receives this fragment and a refresh layout. The lists and adapters are public and
 * also exposed through static accessors that take the fragment as an argument, so this state is
 * shared with any code holding the fragment. Clicks on the swap row and on the top-right text
 * either act or, when no user id is stored, show a toast and open the login screen.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.entity.ShuJiaEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.Constants;
import app.adapter.BookRecommendAdapter;
import app.adapter.BookShelfAdapter;
import app.cartoon.listeners.ThreeFragmentListClickListener;
import app.cartoon.listeners.ThreeFragmentLoadMoreListener;
import app.cartoon.listeners.ThreeFragmentObserver;
import app.cartoon.listeners.ThreeFragmentRecClickListener;
import app.cartoon.listeners.ThreeFragmentRefreshListener;
import trust.modular.TrustRetrofit;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends Fragment {

    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout smart;
    public LinearLayout llTitle;
    public RecyclerView mRecyclerView1;
    public TextView tvToprightComit;
    public LinearLayout llNo;
    public Unbinder unbinder;
    /**
     * Shelf entries. The list starts empty and setListBeans replaces it outright instead of
     * refilling it, so a reference taken earlier keeps pointing at the old list after a set.
     */
    public List<ShuJiaEntity.ListBean> listBeans = new ArrayList<>();

    public static List<ShuJiaEntity.ListBean> getListBeans(ThreeFragment fragment) {
        return fragment.listBeans;
    }

    /**
     * Assigns the list to the given fragment and returns that same list, so a caller can assign
     * and use it in one expression.
     */
    public static List<ShuJiaEntity.ListBean> setListBeans(ThreeFragment fragment, List<ShuJiaEntity.ListBean> listBeans) {
        fragment.listBeans = listBeans;
        return listBeans;
    }

    /**
     * Not created in onCreateView: it stays null until setShelfAdapter assigns it.
     * initShelfClickListener is what attaches the item click handler to an adapter.
     */
    public BookShelfAdapter shelfAdapter;

    public static BookShelfAdapter getShelfAdapter(ThreeFragment fragment) {
        return fragment.shelfAdapter;
    }

    public static BookShelfAdapter setShelfAdapter(ThreeFragment fragment, BookShelfAdapter shelfAdapter) {
        fragment.shelfAdapter = shelfAdapter;
        return shelfAdapter;
    }

    /**
     * The adapter built in onCreateView wraps this exact list. onViewClicked clears and refills it
     * in place instead of replacing it, then passes it back to the adapter.
     */
    public List<ShuJiaEntity.RecBean> shownRecBeans = new ArrayList<>();

    public static List<ShuJiaEntity.RecBean> getShownRecBeans(ThreeFragment fragment) {
        return fragment.shownRecBeans;
    }

    /**
     * The pool that onViewClicked draws the shown books from. That handler reverses this list in
     * place, so its order flips on each swap.
     */
    public List<ShuJiaEntity.RecBean> allRecBeans = new ArrayList<>();//所有书籍

    public static List<ShuJiaEntity.RecBean> getAllRecBeans(ThreeFragment fragment) {
        return fragment.allRecBeans;
    }

    public static List<ShuJiaEntity.RecBean> setAllRecBeans(ThreeFragment fragment, List<ShuJiaEntity.RecBean> allRecBeans) {
        fragment.allRecBeans = allRecBeans;
        return allRecBeans;
    }

    public BookRecommendAdapter bookAdapter;

    public static BookRecommendAdapter getBookAdapter(ThreeFragment fragment) {
        return fragment.bookAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listeners installed at bind time. The binding
        // rejects a second call.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back to this fragment requests the
        // shelf again. Null is passed because no pull gesture started this load.
        loadBooks(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout attributes on the root element are not
        // applied against any container.
        View view = inflater.inflate(R.layout.threefragment_layout, null);
        // Every view field below stays null until this bind runs. The unbinder is kept for onDestroyView() to
        // release the bindings.
        unbinder = ButterKnife.bind(this, view);
        imgBack.setVisibility(View.GONE);
        tvToprightComit.setText("阅读历史");
        tvToprightComit.setVisibility(View.VISIBLE);
        tvTitle.setText("书架");
        // Load-more then fires only on an explicit pull-up, never automatically when the list
        // reaches its end.
        smart.setEnableAutoLoadMore(false);
        smart.setEnableLoadMore(true);
        // Must come after the bind above, because smart is a bound view field and is null before
        // it.
        initRefresh(smart);
        // Top padding equal to the status bar height keeps the title row below the bar.
        // setUserVisibleHint repeats this after restyling the bar.
        llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        // Three columns, and onViewClicked puts at most three recommendations into shownRecBeans,
        // so one swap fills at most one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        mRecyclerView1.setLayoutManager(gridLayoutManager);
        bookAdapter = new BookRecommendAdapter(R.layout.item_detailbottom_layout, shownRecBeans);
        mRecyclerView1.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new ThreeFragmentRecClickListener(this));
        return view;
    }


    /**
     * Each call replaces the global APP.requestHelper and APP.requestServices, so later users of
     * them talk to whatever base URL is stored under "base" at that moment. The "interface"
     * preference chooses the helper: exactly "1" selects the certificate-backed variant with the
     * bundled ssl.bks keystore, and any other value, including the empty default, selects the
     * plain one. The user id defaults to an empty string when none is stored.
     */
    public final void loadBooks(SmartRefreshLayout smart) {
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        map.put("user_id", ShareUtils.getString(getActivity(), "userid", ""));
        String interfaceFlag = ShareUtils.getString(getActivity(), "interface", "");
        APP.requestHelper = interfaceFlag.equals("1") ? TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""),
                true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        // Must follow the helper assignment, so the service is created from the helper just built
        // rather than the previous one.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Fill the map with source and user_id before this call, because only the returned map
        // reaches the request body.
        Map<String, Object> encryptedParams = HttpHelper.OnMap(map, "书架");
        HashMap<String, RequestBody> requestBodies = APP.requestHelper.createRequestBodies(encryptedParams);
        // The smart argument is passed through unchanged, so the observer may receive null, as it
        // does from the call in onStart().
        APP.requestHelper.execute(APP.requestServices.cartooncollectlist(requestBodies), new ThreeFragmentObserver(this,smart));

    }

    /**
     * Needs a non-null adapter. onCreateView does not call this, so the shelf click handler exists
     * only after some caller passes the shelf adapter here.
     */
    public final void initShelfClickListener(BookShelfAdapter shelfAdapter) {
        shelfAdapter.setOnItemClickListener(new ThreeFragmentListClickListener(this));
    }


    /**
     * The refresh listener receives the layout as well as the fragment, while the load-more
     * listener receives only the fragment.
     */
    public final void initRefresh(SmartRefreshLayout smart) {
        smart.setOnRefreshListener(new ThreeFragmentRefreshListener(this, smart));
        smart.setOnLoadMoreListener(new ThreeFragmentLoadMoreListener(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The status bar is restyled only when the fragment becomes visible and isVisible() also holds.
        if (isVisibleToUser && isVisible()) {

            // isVisible() is false until the fragment is added with its view attached. That
            // guarantees llTitle is already bound when it is padded below.
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.reset();
            statusBar.statusBarColor(R.color.white);
            statusBar.statusBarDarkFont(true);
            statusBar.navigationBarColor("#ffffff");
            statusBar.init();
            llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        }
        // Runs after either branch, so the stored hint is updated whether or not the bar was
        // restyled.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Both cases treat an empty stored user id as logged out, showing a toast and opening
     * LoginActivity.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_huan:
                if (!ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    // reverse the recommendations and show the first three of them
                    shownRecBeans.clear();
                    // Example: if allRecBeans is A B C D E, the first click reverses it to E D C B
                    // A and shows E D C. The next click restores A B C D E and shows A B C, so the
                    // grid alternates between the two ends of the list. With fewer than three
                    // books all of them are shown, and with none the grid is emptied.
                    Collections.reverse(allRecBeans);
                    for (int i = 0; i < 3 && i < allRecBeans.size(); i++) {
                        shownRecBeans.add(allRecBeans.get(i));
                    }
                    bookAdapter.setNewData(shownRecBeans);
                    bookAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_topright_comit:
                // Only the target activity differs between the two branches; the single
                // startActivity below serves both.
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), ReadHistoryActivity.class);
                }
                startActivity(intent);
                break;
        }

    }
}
