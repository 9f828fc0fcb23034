/*
 * Shows a comic's chapter list and lets the user flip its order. onCreateView binds the layout
 * through ButterKnife, gives a vertical RecyclerView a DetailChapterAdapter built on chapterList,
 * and requests chapters for the "id" argument at once. The reply goes to a ChapterCallback holding
 * this fragment, and item taps go to a ChapterItemClickListener. onViewClicked reverses
 * chapterList in place and records the current order in the tag of llSx. Static get and set
 * helpers expose the adapter, the lists and selectedTag for a given fragment instance.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.entity.HistoryEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.refresh.Constants;
import app.adapter.DetailChapterAdapter;
import app.cartoon.listeners.ChapterCallback;
import app.cartoon.listeners.ChapterItemClickListener;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailTwoFragment extends Fragment {
    public TextView tvUpdate;
    public TextView tvSx;
    public ImageView imgSx;
    public LinearLayout llSx;
    public RecyclerView mRecyclerView;
    public LinearLayout llMain;
    public TextView tvState;

    public Unbinder unbinder;
    public DetailChapterAdapter adapter;

    public static DetailChapterAdapter getAdapter(DetailTwoFragment fragment) {
        return fragment.adapter;
    }

    /**
     * This is the list handed to the adapter in onCreateView; onViewClicked reverses whatever list
     * this field refers to at the time of the click.
     */
    public List<ChapterEntity.ListBean> chapterList = new ArrayList<>();

    public static List<ChapterEntity.ListBean> getChapterList(DetailTwoFragment fragment) {
        return fragment.chapterList;
    }

    public static List<ChapterEntity.ListBean> setChapterList(DetailTwoFragment fragment, List<ChapterEntity.ListBean> chapterList) {
        fragment.chapterList = chapterList;
        return chapterList;
    }

    public List<HistoryEntity> histories;
    public List<HistoryEntity> historyList = new ArrayList<>();

    public static List<HistoryEntity> getHistoryList(DetailTwoFragment fragment) {
        return fragment.historyList;
    }

    public String selectedTag = "";

    public static String setSelectedTag(DetailTwoFragment fragment, String selectedTag) {
        fragment.selectedTag = selectedTag;
        return selectedTag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must pair with the single bind in onCreateView, because the binding throws
        // IllegalStateException if it is unbound twice.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detailtwo_layout, null);
        // Binding has to come before mRecyclerView is used below, since the view fields are only
        // assigned by the binding.
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DetailChapterAdapter(R.layout.item_detailzj_layout, chapterList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChapterItemClickListener(DetailTwoFragment.this));
        // Precondition: the fragment was created with an arguments Bundle. If there is none,
        // getArguments() returns null and this line throws.
        loadChapters(getArguments().getString("id"));

        return view;
    }

    /**
     * 获取漫画的章节列表
     */
    public final void loadChapters(String id) {
        Map<String, Object> maps = new HashMap<>();
        // user_id falls back to "" when no user id is stored, and the request is still sent.
        maps.put("user_id", ShareUtils.getString(getActivity(),"userid",""));
        maps.put("source", Constants.SOURCE);
        maps.put("cartoon_id", id);


        // Rebuilds the app-wide APP.requestHelper on every call from the stored "base" value. It
        // uses initWithCertificate with keystore name ssl.bks only when the stored "interface" is
        // exactly "1", and plain init otherwise.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }


        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The map, labelled "目录", goes through HttpHelper.OnMap into request bodies, and the reply
        // is handed to ChapterCallback with this fragment.
        APP.requestHelper.execute(APP.requestServices.cartoonchapterlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(maps, "目录"))), new ChapterCallback(this));


    }

    /**
     * Both branches reverse chapterList in place and differ only in label, icon and the tag
     * written back. For example, chapters [1,2,3] with tag "1" become [3,2,1], labelled 倒序 and
     * tagged "2"; the next click restores [1,2,3], labelled 顺序, with tag "1". llSx must carry a
     * non-null tag before the first click, since equals is called on getTag().
     */
    public void onViewClicked() {
        if (llSx.getTag().equals("1")) {
            tvSx.setText("倒序");
            imgSx.setImageResource(R.mipmap.dao);
            Collections.reverse(chapterList);
            adapter.setNewData(chapterList);
            adapter.notifyDataSetChanged();
            llSx.setTag("2");
        } else {
            tvSx.setText("顺序");
            imgSx.setImageResource(R.mipmap.zheng);
            Collections.reverse(chapterList);
            adapter.setNewData(chapterList);
            adapter.notifyDataSetChanged();
            llSx.setTag("1");
        }
    }
}
