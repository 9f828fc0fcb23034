/*
 * Turns the chapter list reply into the catalog dialog's state. It decrypts the data, parses it
 * with Gson into a ChapterEntity, stores its list in the dialog and sets the title. It then builds
 * a vertical ChapterAdapter on that list with the item click listener. The loading indicator is
 * hidden on every path: success, failed decryption, other codes and errors.
 */
package app.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.UIHelper;

import app.adapter.ChapterAdapter;
import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Callback for the chapter list request; on success sets up the chapter list and its adapter.
 */
public class ChapterListCallback extends CallBack<BaseEntity> {
    public final ChapterCatalogDialog catalogDialog;

    public ChapterListCallback(ChapterCatalogDialog catalogDialog) {
        this.catalogDialog = catalogDialog;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        // A code other than 1 leaves the dialog empty and only hides the loading indicator.
        if (entity.getCode() == 1) {
            String decrypted = null;
            try {
                decrypted = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                // If decryption fails the dialog stays without chapters, so its sort toggle does
                // nothing.
                e.printStackTrace();
                UIHelper.hideDialogForLoading();
                return;
            }
            Gson gson = new Gson();
            ChapterEntity chapterEntity = gson.fromJson(decrypted, ChapterEntity.class);
            ChapterCatalogDialog.setChapters(this.catalogDialog, chapterEntity.getList());
            // For example, a last chapter "Ch 12" with a rate of 9.5 shows as "Ch 12   9.5", with
            // three spaces between.
            ChapterCatalogDialog.getTitleView(this.catalogDialog).setText(chapterEntity.getLast_update_chapter() + "   " + chapterEntity.getRate());
            LinearLayoutManager layoutManager = new LinearLayoutManager(ChapterCatalogDialog.getFragmentContext(this.catalogDialog));
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ChapterCatalogDialog.getRecyclerView(this.catalogDialog).setLayoutManager(layoutManager);
            // The adapter gets the same list object the dialog holds, so reversing that list in
            // the dialog reorders what the adapter shows.
            ChapterAdapter adapter = new ChapterAdapter(R.layout.item_catalog_dialog_layout, ChapterCatalogDialog.getChapters(this.catalogDialog));
            ChapterCatalogDialog.setChapterAdapter(this.catalogDialog, adapter);
            ChapterCatalogDialog.getRecyclerView(this.catalogDialog).setAdapter(ChapterCatalogDialog.getChapterAdapter(this.catalogDialog));
            ChapterCatalogDialog.attachAdapterListener(this.catalogDialog, ChapterCatalogDialog.getChapterAdapter(this.catalogDialog));
        }
        UIHelper.hideDialogForLoading();
    }

    @Override
    public void onError(Throwable t) {
        // Only a timeout of 15000 ms gets a tip; the loading indicator is hidden for any error.
        if (t.getMessage() != null && t.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(this.catalogDialog.getActivity());
        }
        UIHelper.hideDialogForLoading();
    }
}
