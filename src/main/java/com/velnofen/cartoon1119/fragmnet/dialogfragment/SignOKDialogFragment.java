/*
 * Shows a centered dialog that reports how many coins a sign-in earned, with onViewClicked
 * handling the close and share ids. The coin count travels through the fragment arguments under
 * the key "coin": the two-argument constructor writes it, and onCreateDialog reads it back before
 * it inflates dialog_signok and binds the views through ButterKnife. The Unbinder from that bind
 * is released in onDestroyView.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;

import com.velnofen.cartoon1119.R;

import app.dialog.SignOKDismissRunnable;
import app.dialog.ShareDialogFragment;

/**
 * 签到提示弹窗
 */
@SuppressLint("ValidFragment")
public class SignOKDialogFragment extends DialogFragment {



    public TextView tvCoin;
    public TextView tvDetailcoin;
    public LinearLayout llShare;
    public ImageView imgClose;
    public Unbinder unbinder;
    public Context context;
    public String coinCount;

    public SignOKDialogFragment() {
    }

    /**
     * coinCount is also kept in the arguments, so a fragment the system recreates shows it again.
     */
    public SignOKDialogFragment(Context context, String coinCount) {
        this.context = context;
        this.coinCount = coinCount;
        setArguments(new Bundle());
        getArguments().putString("coin", coinCount);
    }


    /**
     * Releases the ButterKnife bindings after the superclass teardown. If onCreateDialog was never called,
     * unbinder is still null here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // context and coinCount are reassigned here from the host activity and the arguments, so
        // the constructor's values are replaced each time the dialog is created.
        context = getActivity();
        coinCount = getArguments().getString("coin");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_signok, null);
        // bind fills tvCoin, tvDetailcoin, llShare and imgClose, so the setText calls below must
        // come after it; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        tvCoin.setText(coinCount + "");
        tvDetailcoin.setText("恭喜签到成功获得" + coinCount + "金币");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // lp is the window's own attribute object. The gravity and size changes take effect at
        // setAttributes, which makes the dialog as wide as its parent and as tall as its content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_share:
                new ShareDialogFragment(context, 1).show(this.getFragmentManager(), "dialog");
                // The SignOKDismissRunnable for this fragment runs 100 ms later on the looper of
                // the thread handling the click, after the share dialog has been shown.
                new Handler().postDelayed(new SignOKDismissRunnable(SignOKDialogFragment.this), 100);
                break;
        }
    }
}
