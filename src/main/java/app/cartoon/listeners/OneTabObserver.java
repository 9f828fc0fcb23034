/*
 * Builds OneFragment's week tab strip from a server reply. With code 1, the data is decrypted and
 * parsed into a TabEntity. Its week names become the fragment's titles, and each name gets a
 * TabTopEntity in tabs. The tab titled "今天" is marked selected and its index becomes the page
 * index. The tabs then go into a seven-column grid, and only after that are the ViewPager set up
 * and the tab listener bound. A timeout message leads to Constants.handleTimeout, and a connection
 * reset by the peer leads to loadRenewal.
 */
package app.cartoon.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.TabEntity;
import com.velnofen.cartoon1119.entity.TabTopEntity;
import com.velnofen.cartoon1119.fragmnet.OneFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import app.adapter.TabTopAdapter;
import trust.modular.CallBack;

/**
 * 一级tab页的订阅者
 */

@SuppressWarnings("ConstantConditions")
public class OneTabObserver extends CallBack<BaseEntity> {

    public final OneFragment fragment;

    public OneTabObserver(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String data = null;
            try {
                // If decryption throws, the reply is dropped after the trace is printed, and
                // onError is not called, so the strip stays empty.
                data = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            TabEntity tabEntity = new Gson().fromJson(data, TabEntity.class);
            fragment.titles = tabEntity.getWeek();

            // Example: week titles with "今天" at index 3 mark tab 3 selected and set the page index
            // to 3 before the pager is built.
            for (int i = 0; i < fragment.titles.size(); i++) {
                TabTopEntity tabTopEntity = new TabTopEntity();
                tabTopEntity.setTabname(fragment.titles.get(i));
                if (fragment.titles.get(i).equals("今天")) {
                    tabTopEntity.setSelect(true);
                    OneFragment.setPageIndex(fragment, i);
                }
                fragment.tabs.add(tabTopEntity);
            }
            // With seven titles, the seven columns put the whole week on one row.
            GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 7);
            fragment.tabList.setLayoutManager(layoutManager);
            OneFragment.setTabAdapter(fragment, new TabTopAdapter(R.layout.item_tab_layout, fragment.tabs));
            fragment.tabList.setAdapter(OneFragment.getTabAdapter(fragment));
            // initViewPager runs only after titles and the page index are set; bindTabListener
            // then gets the adapter stored just above.
            fragment.initViewPager();
            fragment.bindTabListener(OneFragment.getTabAdapter(fragment));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the timeout and the connection-reset messages are handled; any other failure is
        // ignored.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            fragment.loadRenewal();
        }
    }
}
