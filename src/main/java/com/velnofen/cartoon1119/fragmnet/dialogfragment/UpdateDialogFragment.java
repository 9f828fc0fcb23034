/*
 * Holds the four view references that UpdateDialogFragment_ViewBinding fills from the layout and
 * nulls on unbind, alongside an onViewClicked(View) method.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

public class UpdateDialogFragment extends DialogFragment {

    public ImageView imgText;
    public RecyclerView mRecyclerView;
    public LinearLayout llCancle;
    public LinearLayout llComit;

    public void onViewClicked(View view) {
        throw null;
    }
}
