package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment;

/**
 * Runs the fragment's qa method when posted, for code that needs it as a Runnable.
 */
public class SignOKRunnable implements Runnable {
    public final SignOKDialogFragment fragment;

    public SignOKRunnable(SignOKDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismiss();
    }
}
