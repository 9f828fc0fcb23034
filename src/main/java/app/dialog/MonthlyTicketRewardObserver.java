package app.dialog;

import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;

/**
 * Observer for the pager host's request giving monthly tickets; on success it closes the dialog and
 * refreshes the rank screen and, if present, the detail screen.
 */
public class MonthlyTicketRewardObserver extends trust.modular.CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 host;

    /**
     * The host supplies the dialog fragment used for the toast, the dismiss, the cartoon id and
     * the timeout tip.
     */
    public MonthlyTicketRewardObserver(final YPDialogFragment.MyPagerAdapter2 host) {
        this.host = host;
    }

    @Override
    public void onSuccess(final BaseEntity baseEntity) {
        // Only code 1 is handled; any other code is dropped without feedback.
        if (baseEntity.getCode() == 1) {
            try {
                // The decrypted result is never read; a decrypt failure is printed and the refresh
                // still goes ahead.
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The toast is posted to the UI thread because this callback may not run on it.
            host.dialogFragment.getActivity().runOnUiThread(new MonthlyTicketRewardToastRunnable(this));

            // The dialog is dismissed before the screens refresh, yet its fragment is still read
            // below for the cartoon id.
            host.dialogFragment.dismiss();
            // RankActivity.instance is null until the rank screen opens, so it is checked like DetailOneFragment
            // below.
            if (RankActivity.instance != null) RankActivity.instance.loadRankData();
            if (DetailOneFragment.instance != null) {
                // The detail screen reloads with the cartoon id taken from the dialog fragment.
                DetailOneFragment.instance.loadCartoonInfo(YPDialogFragment.getCartoonId(host.dialogFragment));
            }
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        // Only messages naming a 15000 ms timeout produce a tip; other failures stay silent.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(host.dialogFragment.getActivity());
        }
    }
}
