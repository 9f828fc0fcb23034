/*
 * Handles the reply to a gift-list request for the gift pager. When the reply code is 1, it
 * decrypts the payload, parses it into a GifsListEntity, stores that list on the dialog fragment,
 * makes the first gift the current choice, reads the typed count and refreshes the gift adapter.
 * Other codes leave everything unchanged.
 */
package app.dialog;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.GifsListEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;

public class GifsListObserver extends trust.modular.CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 host;

    public GifsListObserver(final YPDialogFragment.MyPagerAdapter2 host) {
        this.host = host;
    }

    @Override
    public void onSuccess(final BaseEntity baseEntity) {
        // Only code 1 is handled; any other code leaves the list and the adapter untouched.
        if (baseEntity.getCode() == 1) {
            Gson gson = new Gson();
            String decryptedSource = null;
            try {
                // If decryption throws, the answer is dropped and the gift list stays as it is.
                decryptedSource = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The decrypted text must be JSON matching GifsListEntity, or Gson throws here.
            GifsListEntity gifsListEntity = gson.fromJson(decryptedSource, GifsListEntity.class);
            YPDialogFragment.setGifsList(host.dialogFragment, gifsListEntity.getList());
            // The list must hold at least one gift, because the first entry is read and marked
            // with type "1".
            YPDialogFragment.getGifsList(host.dialogFragment).get(0).setType("1");
            // Prefixing with "" turns the numeric gift id into a String.
            host.selectedGiftId = "" + YPDialogFragment.getGifsList(host.dialogFragment).get(0).getGift_id();
            // The count comes from the count field as it stands now, trimmed, and is not checked
            // here.
            host.giftNumber =
                    host.etCount.getText().toString()
                            .trim();

            // The same list object stored on the fragment is handed to the adapter before it is
            // redrawn.
            YPDialogFragment.getGiftAdapter(host.dialogFragment).setNewData(YPDialogFragment.getGifsList(host.dialogFragment));
            YPDialogFragment.getGiftAdapter(host.dialogFragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        // Only the 15000 ms timeout message shows a tip.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(host.dialogFragment.getActivity());
        }
    }
}
