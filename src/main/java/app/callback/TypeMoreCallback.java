/*
 * Handles one page of TypeActivity's cartoon list. On code 1 it decrypts the data, parses the
 * MoreEntity items with Gson, and either replaces the activity's list or appends to it. Both paths
 * then reset cartoonAdapter to the activity's list. On a load-more, an empty page steps the page
 * back and posts a toast, and finishLoadMore ends the footer's loading state.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

import java.util.List;

/**
 * A null refreshLayout means a pull-to-refresh that replaces the list; otherwise a load-more that
 * appends.
 */
public class  TypeMoreCallback extends CallBack<BaseEntity> {
    public final TypeActivity activity;
    public final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    public TypeMoreCallback(TypeActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }
    @Override
    public void onSuccess(BaseEntity response) {

        if (response.getCode() == 1) {
            String data = null;
            try {
                data = FileCryptoUtils.Decrypt(response.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other list callbacks, a decrypt failure is routed through onError. A
                // failed load-more therefore also rolls its page back and ends loading as failed.
                onError(e);
                return;
            }
            Gson gson = new Gson();
            List<MoreEntity> pageItems = gson.fromJson(data, new MoreListType(this).getType());
            if (refreshLayout == null) {//下拉
                TypeActivity.setMoreList( activity, pageItems);
            } else {
                if (pageItems.size() == 0) {
                    // An empty page steps the activity's page counter back with prevPage, just as
                    // onError does on failure, and then tells the user the end was reached.
                    TypeActivity.prevPage( activity);
                    // runOnUiThread puts the toast on the main thread, whatever thread delivers
                    // this callback.
                    activity.runOnUiThread(new ShowEndToastRunnable(this));
                } else {
                    TypeActivity.getMoreList( activity).addAll(pageItems);
                }
                // Both the empty and the non-empty load-more paths reach this call, so a
                // successful load-more always clears the footer's loading state.
                refreshLayout.finishLoadMore();
            }


            // For a load-more, the list passed here already holds the appended items; for a
            // refresh, it is the replacement page.
            activity.cartoonAdapter.setNewData(TypeActivity.getMoreList( activity));
            activity.cartoonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Only timeouts are reported. A failed load-more rolls the page back and ends its state.
        if(ex.getMessage() != null && ex.getMessage().contains("after 15000ms")){
            Constants.handleTimeout(activity);
        }
        // Only load-more requests roll back the page; a failed refresh leaves the list and page as
        // they were.
        if (refreshLayout != null) {
            TypeActivity.prevPage( activity);
            refreshLayout.finishLoadMore(false);
        }
    }
}
