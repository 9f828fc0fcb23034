/*
 * Opens the tapped chapter in ReadingActivity.instance with its current nextType and closes the
 * catalog dialog.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.activity.ReadingActivity;

/**
 * Loads the selected chapter in the ReadingActivity and dismisses the dialog.
 */
public class ChapterItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final ChapterCatalogDialog catalogDialog;

    public ChapterItemClickListener(ChapterCatalogDialog catalogDialog) {
        this.catalogDialog = catalogDialog;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the dialog's chapter list, which the sort toggle reverses in place,
        // so it matches the order shown.
        ReadingActivity.instance.loadChapter("" + ChapterCatalogDialog.getChapters(catalogDialog).get(position).getChapter_id(), ReadingActivity.instance.nextType);
        catalogDialog.dismiss();
    }
}
