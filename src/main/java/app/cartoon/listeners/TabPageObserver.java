/*
 * Applies one page of a second-level tab's book list to TabPageFragment. Type 0 rebuilds the list:
 * the parsed list becomes the fragment's items, shown through a new BookAdapter. Any other type
 * appends to the existing items, but only when Constants.canAppend accepts the new list, and only
 * then does it move the page counter. The optional SmartRefreshLayout gets its refresh or
 * load-more finished according to type, with failure reported on error. A connection reset retries
 * the same type with no layout.
 */
package app.cartoon.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.TabEntity;
import com.velnofen.cartoon1119.fragmnet.TabPageFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.Constants;
import app.adapter.BookAdapter;
import trust.modular.CallBack;

/**
 * 二级tab页的订阅者
 */

@SuppressWarnings("ConstantConditions")
public class TabPageObserver extends CallBack<BaseEntity> {

    public final TabPageFragment fragment;
    /**
     * 0 means refresh and any other value means load more; it chooses both the success branch and
     * which spinner is finished.
     */
    public final int type;
    public final SmartRefreshLayout layout;

    public TabPageObserver(TabPageFragment fragment, int type, SmartRefreshLayout layout) {
        this.fragment = fragment;
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String data = null;
            try {
                data = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A decrypt failure goes to onError, which stops the spinner as failed; the
                // timeout or retry branches run only if the exception's message contains their
                // text.
                onError(e);
                return;
            }
            TabEntity tabEntity = new Gson().fromJson(data, TabEntity.class);
            if (type == 0) {
                TabPageFragment.setItems(fragment, tabEntity.getList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                fragment.mRecyclerView.setLayoutManager(layoutManager);
                TabPageFragment.setAdapter(fragment, new BookAdapter(R.layout.item_b_fragment_tab_layout, TabPageFragment.getItems(fragment)));
                fragment.mRecyclerView.setAdapter(TabPageFragment.getAdapter(fragment));
                // layout is null on retries started from onError, so there is no spinner to stop
                // then.
                if (layout != null) {
                    layout.finishRefresh();
                }
            } else {
                // Items, adapter and page counter change only when canAppend accepts the list; the
                // spinner is finished either way.
                if (Constants.canAppend(TabPageFragment.getItems(fragment), tabEntity.getList())) {
                    TabPageFragment.getItems(fragment).addAll(tabEntity.getList());
                    TabPageFragment.getAdapter(fragment).notifyDataSetChanged();
                    // Example: on page 2, load more asks for page 3, and the counter reaches 3
                    // only here, so a rejected or failed append asks for page 3 again next time.
                    TabPageFragment.nextPage(fragment);
                }
                if (layout != null) {
                    layout.finishLoadMore();
                }
            }
            // The item listener is bound on every reply with code 1, to whichever adapter the
            // fragment holds at that point.
            fragment.bindAdapterListener(TabPageFragment.getAdapter(fragment));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            // The retry keeps the type and its page but passes no layout, so it reloads or
            // loads more without a spinner.
            fragment.loadPage(null, type, type == 0 ? TabPageFragment.getPage(fragment) : TabPageFragment.getPage(fragment) + 1);
        }
        // Every error, including a decrypt failure routed here, finishes the active spinner with
        // success false.
        if (layout != null) {
            if (type == 0) layout.finishRefresh(false);
            else layout.finishLoadMore(false);
        }
    }
}
