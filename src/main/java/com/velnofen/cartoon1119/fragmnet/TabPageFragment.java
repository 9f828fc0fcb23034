/*
 * One page of the pager: a list with pull-to-refresh and load-more, showing entries for the week
 * value passed in the "p" argument. onCreateView binds views, reads week, turns on load-more,
 * attaches the refresh and load-more listeners, and loads the current page. loadPage sends source,
 * week and page, and passes type and the refresh layout to TabPageObserver along with this
 * fragment. Static accessors expose items, adapter and page to code outside the class.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TabEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.Constants;
import app.adapter.BookAdapter;
import app.cartoon.listeners.TabPageItemClickListener;
import app.cartoon.listeners.TabPageLoadMoreListener;
import app.cartoon.listeners.TabPageObserver;
import app.cartoon.listeners.TabPageRefreshListener;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabPageFragment extends Fragment {


    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    public SmartRefreshLayout smart;
    public Unbinder unbinder;
    /**
     * Read from the "p" argument in onCreateView and sent as "week" with every request.
     */
    public int week;
    public List<TabEntity.ListBean> items = new ArrayList<>();

    public static List<TabEntity.ListBean> getItems(TabPageFragment fragment) {
        return fragment.items;
    }

    public static List<TabEntity.ListBean> setItems(TabPageFragment fragment, List<TabEntity.ListBean> items) {
        fragment.items = items;
        return items;
    }

    public BookAdapter adapter;

    public static BookAdapter getAdapter(TabPageFragment fragment) {
        return fragment.adapter;
    }

    public static BookAdapter setAdapter(TabPageFragment fragment, BookAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Page number that starts at 1; it is also the page requested by the first load.
     */
    public int page = 1;

    public static int getPage(TabPageFragment fragment) {
        return fragment.page;
    }

    public static int setPage(TabPageFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment: returns the current page and then advances it, so with page 1 it returns 1
     * and leaves page at 2.
     */
    public static int nextPage(TabPageFragment fragment) {
        return fragment.page++;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_b_tab_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must not be null or this throws; if "p" is missing, getInt returns 0.
        week = getArguments().getInt("p");

        smart.setEnableLoadMore(true);
        bindRefreshListeners(smart);
        // A null layout and type 0 mark the first load; later loads come through the listeners,
        // which hold the layout.
        loadPage(null, 0, page);
        return view;
    }

    /**
     * Both listeners get this fragment and the same layout they are attached to.
     */
    public final void bindRefreshListeners(SmartRefreshLayout smartRefreshLayout) {
        // 设置刷新监听器
        smartRefreshLayout.setOnRefreshListener(new TabPageRefreshListener(this, smartRefreshLayout));
        smartRefreshLayout.setOnLoadMoreListener(new TabPageLoadMoreListener(this, smartRefreshLayout));
    }

    /**
     * type is not sent to the server. It only goes to TabPageObserver together with
     * smartRefreshLayout, which is null for the first load.
     */
    public final void loadPage(SmartRefreshLayout smartRefreshLayout, int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        map.put("week", week);
        map.put("page", page);
        // The client depends on the "interface" preference: "1" selects the ssl.bks keystore
        // client, and any other value selects the plain one.
        if (ShareUtils.getString(getContext(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getContext(), ShareUtils.getString(getContext(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getContext(), ShareUtils.getString(getContext(), "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Replaces the shared client and service on every page load, then sends the same request
        // as the top screen, but with this page's week and page.
        APP.requestHelper.execute(APP.requestServices.renewal(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "更新"))), new TabPageObserver(this, type, smartRefreshLayout));
    }

    /**
     * Attaches an item click listener tied to this fragment to the given adapter.
     */
    public final void bindAdapterListener(BookAdapter adapter) {
        adapter.setOnItemClickListener(new TabPageItemClickListener(this));
    }
}
