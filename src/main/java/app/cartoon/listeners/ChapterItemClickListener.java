/*
 * Opens the reader for a tapped chapter in DetailTwoFragment. First it loads the cached "browse"
 * history JSON and appends it to the fragment's history list. When an entry matches the tapped
 * chapter, it records that entry's last id minus one as the selected tag and drops the entry.
 * ReadingActivity then receives the chapter id, the comic id from the fragment's arguments and the
 * book details held by the current DetailActivity.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.fragmnet.DetailTwoFragment;
import com.velnofen.cartoon1119.tools.TheUtils;

public class ChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DetailTwoFragment fragment;

    public ChapterItemClickListener(DetailTwoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Gson gson = new Gson();
        String browseJson = TheUtils.getHuanCun(fragment.getActivity(), "browse");
        // HistoryTypeToken makes Gson build a List of HistoryEntity. A missing cache gives null,
        // which the next check skips.
        fragment.histories = gson.fromJson(browseJson, new HistoryTypeToken(this).getType());
        if (fragment.histories != null) {
            // Entries are appended to whatever the fragment's history list already holds.
            DetailTwoFragment.getHistoryList(fragment).addAll(fragment.histories);
        }
        if (DetailTwoFragment.getHistoryList(fragment).size() > 0) {
            for (int i = 0; i < DetailTwoFragment.getHistoryList(fragment).size(); i++) {
                // Both sides are parsed as ints, so a non-numeric getUserid value or chapter id
                // throws NumberFormatException. Example: a matching entry with lastid 5 sets the
                // selected tag to "4".
                if (Integer.parseInt(DetailTwoFragment.getHistoryList(fragment).get(i).getUserid()) ==
                        Integer.parseInt(DetailTwoFragment.getChapterList(fragment).get(position).getChapter_id() + "")) {
                    DetailTwoFragment.setSelectedTag(fragment, String.valueOf(DetailTwoFragment.getHistoryList(fragment).get(i).getLastid() - 1));
                    DetailTwoFragment.getHistoryList(fragment).remove(i);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", DetailTwoFragment.getChapterList(fragment).get(position).getChapter_id() + "");
        // The comic id comes from the fragment's own "id" argument, so the fragment must have been
        // created with arguments.
        bundle.putString("cid", fragment.getArguments().getString("id"));
        // Book details are read from DetailActivity.currentInstance, which must be set when this
        // runs.
        bundle.putString("bookimg", DetailActivity.currentInstance.bookImg);
        bundle.putString("bookname", DetailActivity.currentInstance.bookName);
        bundle.putString("booktag", DetailActivity.currentInstance.bookTag);
        bundle.putString("bookusername", DetailActivity.currentInstance.bookUser);
        Intent intent = new Intent(fragment.getActivity(), ReadingActivity.class).putExtras(bundle);
        fragment.startActivity(intent);
    }
}
