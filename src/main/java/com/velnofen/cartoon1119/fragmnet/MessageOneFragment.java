/*
 * Lists the user's messages in a vertical RecyclerView. onCreateView binds the layout, attaches a
 * MessageOneAdapter built on messageList, and requests messages of type 1. The request rebuilds
 * the shared APP.requestHelper and APP.requestServices, and the reply goes to a MessageOneCallback
 * holding this fragment. Static accessors read and replace messageList for a given fragment
 * instance.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MessageOneEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.adapter.MessageOneAdapter;
import app.cartoon.listeners.MessageOneCallback;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageOneFragment extends Fragment {

    public Unbinder unbinder;


    public RecyclerView mRecyclerView;
    public LinearLayout llNo;

    /**
     * This list is given to the adapter when the view is created.
     */
    public List<MessageOneEntity.ListBean> messageList = new ArrayList<>();

    public static List<MessageOneEntity.ListBean> getMessageList(MessageOneFragment fragment) {
        return fragment.messageList;
    }

    public static List<MessageOneEntity.ListBean> setMessageList(MessageOneFragment fragment, List<MessageOneEntity.ListBean> messageList) {
        fragment.messageList = messageList;
        return messageList;
    }

    public MessageOneAdapter adapter;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgament_messageone_layout, null);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MessageOneAdapter(R.layout.item_messageone_layout, messageList);
        mRecyclerView.setAdapter(adapter);
        // This screen always asks for type 1. loadMessages itself accepts any int and puts it into
        // the request unchanged.
        loadMessages(1);
        return view;
    }

    /**
     * 获取我的消息
     */
    public final void loadMessages(int type) {
        Map<String, Object> maps = new HashMap<>();
        // user_id falls back to "" when nobody is logged in.
        maps.put("user_id", ShareUtils.getString(getActivity(), "userid", ""));
        maps.put("type", type);

        // Uses the certificate-based helper with keystore name ssl.bks when the stored "interface"
        // is "1", and the plain helper otherwise. Both are built from the stored "base" value.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }


        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The map is labelled "获取我的消息" for HttpHelper.OnMap, and the reply goes to
        // MessageOneCallback with this fragment.
        APP.requestHelper.execute(APP.requestServices.message(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(maps, "获取我的消息"))), new MessageOneCallback(MessageOneFragment.this));


    }
}
