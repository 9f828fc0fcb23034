package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.tools.TheUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ReadHistoryActivity 列表项点击回调。
 */
public class ReadHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ReadHistoryActivity activity;

    public ReadHistoryItemClickListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Gson gson = new Gson();
        // The cached "browse" JSON is parsed again on every click. A null result, meaning no
        // cache, adds nothing to the other list.
        activity.historyList = gson.fromJson(TheUtils.getHuanCun(activity, "browse"), new ReadHistoryItemListToken(this).getType());
        if (activity.historyList != null) {
            ReadHistoryActivity.getOtherList(activity).addAll(activity.historyList);
        }
        if (ReadHistoryActivity.getOtherList(activity).size() > 0) {
            for (int m = 0; m < ReadHistoryActivity.getOtherList(activity).size(); m++) {
                // Both userids are parsed as int, so a non-numeric value throws
                // NumberFormatException.
                if (Integer.parseInt(ReadHistoryActivity.getOtherList(activity).get(m).getUserid()) == Integer.parseInt(ReadHistoryActivity.getBrowseList(activity).get(position).getUserid())) {
                    // The chapter id to open is the matched entry's lastid minus one. For example,
                    // lastid 12 gives "11". The matched entry is then removed.
                    ReadHistoryActivity.setReadChapterId(activity, "" + (ReadHistoryActivity.getOtherList(activity).get(m).getLastid() - 1));
                    ReadHistoryActivity.getOtherList(activity).remove(m);
                }
            }
        }
        Bundle bundle = new Bundle();
        // If no entry matched, id carries whichever chapter id was set before this click.
        bundle.putString("id", ReadHistoryActivity.getReadChapterId(activity));
        // cid is the clicked item's userid from the browse list, indexed by the adapter
        // position.
        bundle.putString("cid", "" + ReadHistoryActivity.getBrowseList(activity).get(position).getUserid());
        bundle.putString("bookimg", ReadHistoryActivity.getBrowseList(activity).get(position).getBookimg());
        bundle.putString("bookname", ReadHistoryActivity.getBrowseList(activity).get(position).getBookname());
        bundle.putString("booktag", ReadHistoryActivity.getBrowseList(activity).get(position).getBooktag());
        bundle.putString("bookusername", ReadHistoryActivity.getBrowseList(activity).get(position).getUsername());
        activity.startActivity(new Intent(activity, ReadingActivity.class).putExtras(bundle));
    }
}
