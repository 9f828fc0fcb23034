/*
 * Fills the bookshelf page from a server reply. The data is decrypted and parsed into a
 * ShuJiaEntity whether or not the code is 1, and both branches run the same steps. The parsed list
 * becomes the shelf books. Its recommendations are stored in full, and up to three are copied to
 * the shown list that the book adapter displays. llNo is visible only when the shelf is empty.
 * Then the spinner is finished and a new BookShelfAdapter, with its click listener, is set on the
 * RecyclerView.
 */
package app.cartoon.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ShuJiaEntity;
import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.Constants;
import app.adapter.BookShelfAdapter;
import trust.modular.CallBack;

/**
 * 书架页订阅者
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentObserver extends CallBack<BaseEntity> {

    public final ThreeFragment fragment;
    public final SmartRefreshLayout layout;

    public ThreeFragmentObserver(ThreeFragment fragment, SmartRefreshLayout layout) {
        this.fragment = fragment;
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
                // onError finishes the spinner as failed and shows llNo; the return also skips the
                // adapter setup at the end.
                onError(e);
                return;
            }
            ShuJiaEntity shuJiaEntity = new Gson().fromJson(data, ShuJiaEntity.class);
            ThreeFragment.setListBeans(fragment, shuJiaEntity.getList());
            ThreeFragment.setAllRecBeans(fragment, shuJiaEntity.getRec());
            // Clearing first keeps recommendations from an earlier load out. Example: five
            // recommendations yield the first three, two yield both, and none leave the shown list
            // empty.
            ThreeFragment.getShownRecBeans(fragment).clear();
            // At most the first three recommendations are copied.
            for (int i = 0; i < 3 && i < ThreeFragment.getAllRecBeans(fragment).size(); i++) {
                ThreeFragment.getShownRecBeans(fragment).add(ThreeFragment.getAllRecBeans(fragment).get(i));
            }
            ThreeFragment.getBookAdapter(fragment).setNewData(ThreeFragment.getShownRecBeans(fragment));
            ThreeFragment.getBookAdapter(fragment).notifyDataSetChanged();
            // llNo is hidden when the shelf has books and shown when it has none.
            if (ThreeFragment.getListBeans(fragment).size() != 0) {
                fragment.llNo.setVisibility(View.GONE);
            } else {
                fragment.llNo.setVisibility(View.VISIBLE);
            }
        } else {
            // Replies with any other code are still decrypted and applied exactly as above.
            String data = null;
            try {
                data = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                onError(e);
                return;
            }
            ShuJiaEntity shuJiaEntity = new Gson().fromJson(data, ShuJiaEntity.class);
            ThreeFragment.setListBeans(fragment, shuJiaEntity.getList());
            ThreeFragment.setAllRecBeans(fragment, shuJiaEntity.getRec());
            ThreeFragment.getShownRecBeans(fragment).clear();
            for (int i = 0; i < 3 && i < ThreeFragment.getAllRecBeans(fragment).size(); i++) {
                ThreeFragment.getShownRecBeans(fragment).add(ThreeFragment.getAllRecBeans(fragment).get(i));
            }
            ThreeFragment.getBookAdapter(fragment).setNewData(ThreeFragment.getShownRecBeans(fragment));
            ThreeFragment.getBookAdapter(fragment).notifyDataSetChanged();
            if (ThreeFragment.getListBeans(fragment).size() != 0) {
                fragment.llNo.setVisibility(View.GONE);
            } else {
                fragment.llNo.setVisibility(View.VISIBLE);
            }
        }

        // Reached for either code, but not after a decrypt failure, because both branches return
        // early then.
        if (layout != null) {
            layout.finishRefresh();
        }

        // Every reply builds a new vertical layout manager and BookShelfAdapter;
        // initShelfClickListener must come after setShelfAdapter so it binds to the new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragment.mRecyclerView.setLayoutManager(layoutManager);
        ThreeFragment.setShelfAdapter(fragment, new BookShelfAdapter(R.layout.item_dfragment, ThreeFragment.getListBeans(fragment)));
        fragment.mRecyclerView.setAdapter(ThreeFragment.getShelfAdapter(fragment));
        fragment.initShelfClickListener(ThreeFragment.getShelfAdapter(fragment));
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            // The retry passes a null layout, so the retry's reply leaves the spinner alone; this
            // call's spinner is still finished as failed below.
            fragment.loadBooks(null);
        }
        if (layout != null) {
            layout.finishRefresh(false);
        }
        // llNo is shown on every error, whatever the shelf list currently holds.
        fragment.llNo.setVisibility(View.VISIBLE);
    }
}
