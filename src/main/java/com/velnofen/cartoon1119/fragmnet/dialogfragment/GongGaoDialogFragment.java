/*
 * Shows a centred, full-width dialog that lists notice entries in a vertical RecyclerView. The
 * entries come from the static TwoFragment.notices list. onCreateDialog inflates the layout and
 * lets ButterKnife fill the view fields, and only after that attaches the adapter, because
 * mRecyclerView is assigned during binding. The Unbinder returned by that bind call is released in
 * onDestroyView. onViewClicked dismisses the dialog for either the cancel row or the confirm row.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;

import app.adapter.NoticeAdapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;

import java.util.ArrayList;
import java.util.List;

public class GongGaoDialogFragment extends DialogFragment {
    public Unbinder unbinder;
    public RecyclerView mRecyclerView;
    public LinearLayout llCancle;
    public LinearLayout llComit;
    public LinearLayout llBottom;
    public Context context;
    /**
     * onCreateDialog replaces this empty list with the TwoFragment.notices reference, so the
     * adapter shows whatever that shared list holds when the dialog is built.
     */
    public List<IndexEntity.NoticeBean> noticeList = new ArrayList<>();
    public NoticeAdapter noticeAdapter;

    public GongGaoDialogFragment() {
    }

    /**
     * Whatever context is passed here is overwritten by getActivity() in onCreateDialog.
     */
    public GongGaoDialogFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields that ButterKnife.bind filled in onCreateDialog.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        context = getActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gonggao_layout, null);
        // This must run before mRecyclerView is used below, since binding is what assigns that
        // field.
        unbinder = ButterKnife.bind(this, view);
        noticeList=TwoFragment.notices;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        noticeAdapter = new NoticeAdapter(R.layout.item_sx_layout, noticeList);
        mRecyclerView.setAdapter(noticeAdapter);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // The window attributes are read, changed to centre gravity, full width and content
        // height, and then written back, because the changes take effect only through
        // setAttributes.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * The cancel and confirm ids fall through to the same dismiss call, and any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
            case R.id.ll_comit:
                dismiss();
                break;
        }
    }
}
