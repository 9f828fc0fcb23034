/*
 * Shows a vertical list of type-2 messages for the stored user, using the same flow as the type-3
 * list. onCreateView inflates and binds the view, attaches a MessageTwoAdapter over items with an
 * item click listener, and calls loadMessages(2). loadMessages reads user_id and the client
 * settings from preferences, replaces the shared APP request objects, and sends the message
 * request with a MessageTwoCallback that holds this fragment. onDestroyView undoes the ButterKnife
 * binding.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MessageTwoEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.adapter.MessageTwoAdapter;
import app.cartoon.listeners.MessageTwoCallback;
import app.cartoon.listeners.MessageTwoItemClickListener;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTwoFragment extends Fragment {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public Unbinder unbinder;
    public MessageTwoAdapter adapter;

    /**
     * The list the adapter is built with; static accessors let outside code read it or assign a
     * new one.
     */
    public List<MessageTwoEntity.ListBean> items = new ArrayList<>();

    public static List<MessageTwoEntity.ListBean> getItems(MessageTwoFragment fragment) {
        return fragment.items;
    }

    public static List<MessageTwoEntity.ListBean> setItems(MessageTwoFragment fragment, List<MessageTwoEntity.ListBean> items) {
        fragment.items = items;
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder; the binding then clears mRecyclerView.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is not attached here; the framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_messagetwo_layout, null);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageTwoAdapter(R.layout.item_messagetwo_layout, items);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageTwoItemClickListener(this));
        // The type value 2 goes into the request map, which keeps this list apart from the type-3
        // one.
        loadMessages(2);
        return view;
    }



    /**
     * Sends user_id (empty if the "userid" preference is missing) and type; the result is handled
     * by MessageTwoCallback, not returned.
     */
    public final void loadMessages(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(getContext(), "userid", ""));
        map.put("type", type);
        // "1" in the "interface" preference selects the keystore-backed client; anything else,
        // including the empty default, selects the plain one.
        if (ShareUtils.getString(getContext(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getContext(), ShareUtils.getString(getContext(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getContext(), ShareUtils.getString(getContext(), "base", ""));
        }

        // Rebuilt on every call, replacing the app-wide service so that it matches the client just
        // chosen.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // OnMap receives the map plus a label string, and its result becomes the request body for
        // the message endpoint.
        APP.requestHelper.execute(APP.requestServices.message(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "获取我的消息"))), new MessageTwoCallback(MessageTwoFragment.this));
    }
}
