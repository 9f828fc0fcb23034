package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.m.a.d_2;

/**
 * Holds the views bound by UpdateDialogFragment_ViewBinding.
 */
public class UpdateDialogFragment extends d_2 {

    public ImageView imgText;
    public RecyclerView mRecyclerView;
    public LinearLayout llCancle;
    public LinearLayout llComit;

    /**
     * Any click routed here throws a NullPointerException.
     */
    public void onViewClicked(View view) {
        throw null;
    }
}
