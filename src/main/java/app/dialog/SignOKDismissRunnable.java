package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment;

/**
 * Dismisses the fragment when posted, for code that needs it as a Runnable.
 */
public class SignOKDismissRunnable implements Runnable {
    /**
     * Holds a strong reference to the fragment until the runnable is run or dropped.
     */
    public final SignOKDialogFragment fragment;

    public SignOKDismissRunnable(SignOKDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismiss();
    }
}
