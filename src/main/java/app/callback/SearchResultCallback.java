/*
 * Handles the search reply for SreachActivity: when the code is 1 it decrypts the data, parses it
 * into a SearchEntity and stores its list in results. An empty search box switches to the browse
 * view, filling up to three cover-and-title slots and the hotword tags. A typed query shows the
 * result list with the keyword and count, or the empty notice, and then clears the box. A timeout
 * message shows the timeout tip, and a connection-reset message runs the search again.
 */
package app.callback;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.SearchEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * 搜索请求回调。
 */
public class SearchResultCallback extends CallBack<BaseEntity> {

    /**
     * HotwordTagClickListener reaches the activity through this field.
     */
    public final SreachActivity activity;

    public SearchResultCallback(SreachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        // Any other code leaves every view untouched.
        if (entity.getCode() == 1) {
            String decrypt = null;
            try {
                // The response data is encrypted text. A decryption failure is logged and the
                // views are left as they are.
                decrypt = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            SearchEntity searchEntity = gson.fromJson(decrypt, SearchEntity.class);
            // SearchItemClickListener indexes this list by the tapped position, so it is replaced
            // before the views are filled.
            activity.results = searchEntity.getList();
            // The current box text, not the stored keyword, decides which layout is shown.
            if (activity.etSelete.getText().toString().trim().equals("")) {
                //输入框为空：展示前几条结果与热词
                activity.llCenter.setVisibility(View.VISIBLE);
                activity.tagLayout2.setVisibility(View.VISIBLE);
                activity.listview.setVisibility(View.GONE);
                // The slots fill by count: 1 result fills slot one, 2 fill slots one and two, 3 or
                // more fill all three, and 0 leaves every slot as it was.
                if (activity.results.size() == 1) {
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(0).getCover(), activity.img1, 10);
                    activity.tv1.setText(activity.results.get(0).getName() + "");
                } else if (activity.results.size() == 2) {
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(0).getCover(), activity.img1, 10);
                    activity.tv1.setText(activity.results.get(0).getName() + "");
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(1).getCover(), activity.img2, 10);
                    activity.tv2.setText(activity.results.get(1).getName() + "");
                } else if (activity.results.size() > 2) {
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(0).getCover(), activity.img1, 10);
                    activity.tv1.setText(activity.results.get(0).getName() + "");
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(1).getCover(), activity.img2, 10);
                    activity.tv2.setText(activity.results.get(1).getName() + "");
                    TheUtils.loadRound_CenterCrop_Image(activity, activity.results.get(2).getCover(), activity.img3, 10);
                    activity.tv3.setText(activity.results.get(2).getName() + "");
                }
                activity.hotwords = searchEntity.getHotword();
                // Tag positions index hotwords, so this list and the tags must stay in step.
                activity.tagLayout2.setTags(activity.hotwords);
                // Each reply on this branch sets a new listener in place of the previous one.
                activity.tagLayout2.setOnTagClickListener(new HotwordTagClickListener(this));
            } else {
                //有输入：展示搜索结果列表
                activity.llCenter.setVisibility(View.GONE);
                activity.tagLayout2.setVisibility(View.GONE);
                activity.listview.setVisibility(View.VISIBLE);
                // The list is set even when it is empty; tvNull below handles that case.
                activity.adapter.setNewData(activity.results);
                activity.adapter.notifyDataSetChanged();
                activity.tagLayout.setVisibility(View.GONE);
                activity.llCenter.setVisibility(View.GONE);
                activity.tvLishi.setVisibility(View.GONE);
                // A non-empty reply shows the keyword banner with the count; for example, 7
                // results show "7" beside the keyword.
                if (activity.results.size() > 0) {
                    activity.llSearch.setVisibility(View.VISIBLE);
                    // The keyword comes from the stored value set before the search, not from the
                    // box, which is cleared below.
                    activity.tvKeywords.setText(SreachActivity.getKeyword(activity));
                    activity.tvItemSize.setText(activity.results.size() + "");
                    activity.listview.setVisibility(View.VISIBLE);
                } else {
                    activity.tvNull.setVisibility(View.VISIBLE);
                }
                // Once the box is cleared, the next reply that arrives while it is still empty
                // takes the browse branch.
                activity.etSelete.setText("");
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only these two message texts get any handling; every other error is dropped.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
        // A connection reset reruns the search at once through doSearch.
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            SreachActivity.doSearch(activity);
        }
    }
}
