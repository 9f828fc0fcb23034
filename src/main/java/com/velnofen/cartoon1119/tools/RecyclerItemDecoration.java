/*
 * Item spacing for a list laid out in itemNum columns. Every item gets a bottom gap of itemSpace,
 * and every item outside the first column gets a left gap of the same size.
 */
package com.velnofen.cartoon1119.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpace;
    public int itemNum;
    public RecyclerItemDecoration(int space,int itemNum) {
        this.itemSpace = space;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The column is the adapter position modulo itemNum; with itemNum 3, positions 0, 3 and 6
        // get no left gap.
        super.getItemOffsets(outRect, view, parent, state);
        //底部添加偏移量
        outRect.bottom = itemSpace;
        //所在列
        int column = parent.getChildAdapterPosition(view) % itemNum ;
        //间隔偏移量
        if(column != 0){outRect.left = itemSpace;}else {outRect.left = 0;}
    }
}
