/*
 * Shows a vertical list of type-3 messages for the stored user. onCreateView inflates the layout,
 * binds the RecyclerView, puts an adapter over the items list with a click listener, then calls
 * loadMessages(3). loadMessages builds the request from saved preferences, rebuilds the app-wide
 * APP.requestHelper and APP.requestServices on every call, and passes the response to
 * MessageThreeCallback, which is given this fragment. Static accessors expose items to code
 * outside the class, and onDestroyView releases the binding made in onCreateView.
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
import com.velnofen.cartoon1119.entity.MessageThreeEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.adapter.MessageThreeAdapter;
import app.cartoon.listeners.MessageThreeCallback;
import app.cartoon.listeners.MessageThreeItemClickListener;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageThreeFragment extends Fragment {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public Unbinder unbinder;
    public MessageThreeAdapter adapter;

    /**
     * Passed to the adapter constructor in onCreateView, so the list must exist before the view is
     * created.
     */
    public List<MessageThreeEntity.ListBean> items = new ArrayList<>();

    public static List<MessageThreeEntity.ListBean> getItems(MessageThreeFragment fragment) {
        return fragment.items;
    }

    public static List<MessageThreeEntity.ListBean> setItems(MessageThreeFragment fragment, List<MessageThreeEntity.ListBean> items) {
        fragment.items = items;
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only assigned in onCreateView, so this depends on that having run; unbinding
        // sets mRecyclerView back to null.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null as the parent means the root's layout_* attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_messagethree_layout, null);
        // Must come before any use of mRecyclerView, because the binding is what assigns it.
        unbinder = ButterKnife.bind(this, view);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageThreeAdapter(R.layout.item_messagethree_layout, items);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageThreeItemClickListener(this));
        // A request goes out each time the view is created, so coming back to this fragment
        // fetches the list again.
        loadMessages(3);

        return view;
    }


    /**
     * Puts user_id (the "userid" preference, or an empty string if unset) and type into a map,
     * picks a client by the "interface" preference, then runs the message call with a callback
     * tied to this fragment.
     */
    public final void loadMessages(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(getContext(), "userid", ""));
        map.put("type", type);
        // Only the exact string "1" picks the client built with the ssl.bks keystore; any other
        // value, including an unset preference, uses the plain client. Both take their base URL
        // from the "base" preference.
        if (ShareUtils.getString(getContext(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getContext(), ShareUtils.getString(getContext(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getContext(), ShareUtils.getString(getContext(), "base", ""));
        }

        // These shared APP fields are overwritten here, so whatever uses them next gets the client
        // chosen by this call.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.message(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "获取我的消息"))), new MessageThreeCallback(MessageThreeFragment.this));
    }
}
