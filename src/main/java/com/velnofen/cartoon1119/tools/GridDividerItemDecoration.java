/*
 * RecyclerView decoration for a grid that reserves room around each item in getItemOffsets and
 * paints filled strips of one color into that room in onDraw, beneath the items. Both paths work
 * out an item's row and column from its position and the span count of the parent's layout
 * manager, which must be a GridLayoutManager. That lets the first row get a top strip and the
 * first and last columns get full-width outer strips.
 */
package com.velnofen.cartoon1119.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分隔线宽度
     */
    public int mDividerWidth;

    /**
     * 画笔
     */
    public Paint mPaint;

    public GridDividerItemDecoration(int dividerWidth, int color) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void draw(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // 画下分隔线,下边应该加上参数里底部的分隔线宽度，所以最终分隔线在childView的下面
            int left = childView.getLeft();
            int right = childView.getRight();
            int top = childView.getBottom() + params.bottomMargin;
            int bottom = top + mDividerWidth;
            canvas.drawRect(left, top, right, bottom, mPaint);
            // 画右分隔线
            left = childView.getRight() + params.rightMargin;
            right = left + mDividerWidth;
            top = childView.getTop();
            // Extending the right strip by the divider width fills the corner where it meets this
            // item's bottom strip.
            bottom = childView.getBottom() + mDividerWidth;
            canvas.drawRect(left, top, right, bottom, mPaint);
            int spanCount = getSpanCount(parent);
            // Here i counts the children currently attached, starting from 0, so first row and
            // first column are judged by that count.
            boolean firstRow = isFirstRow(i,spanCount);
            if (firstRow){
                canvas.drawRect(0,0,right,mDividerWidth,mPaint);
            }
            boolean firstColumn = isFirstColumn(i,spanCount);
            if (firstColumn){
                canvas.drawRect(0,0,mDividerWidth,bottom,mPaint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int spanCount = getSpanCount(parent);

        boolean isLastColumn = isLastColumn(itemPosition, spanCount);

        // With spanCount 3 and a width of 30, rightWidth is 20, so columns 0, 1 and 2 get left 0,
        // 10, 20 and right 20, 10, 0 before the edge overrides below. Column 0 then becomes left
        // 30 and column 2 right 30.
        int rightWidth = (spanCount - 1) * mDividerWidth / spanCount;

        int left = itemPosition % spanCount * (mDividerWidth - rightWidth);

        int right = rightWidth - left;

        int top = 0;

        boolean firstRow = isFirstRow(itemPosition,spanCount);
        if (firstRow){
            top = mDividerWidth;
        }
        boolean firstColumn = isFirstColumn(itemPosition,spanCount);
        if (firstColumn){
            left = mDividerWidth;
        }

        if (isLastColumn)
            right = mDividerWidth;

        outRect.set(left, top, right, mDividerWidth);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        draw(c, parent);
    }


    /**
     * 判断是否是第一列
     */
    private boolean isFirstColumn(int pos, int spanCount) {
        return (pos % spanCount == 0);
    }
    /**
     * 判断是否是第一行
     */
    private boolean isFirstRow(int pos, int spanCount) {
        // Equivalent to pos < spanCount for non-negative positions.
        return (pos/spanCount+1 == 1);
    }
    /**
     * 判断是否是最后一列
     */
    private boolean isLastColumn(int pos, int spanCount) {
        // True when pos + 1 is a multiple of spanCount; with spanCount 3 that is positions 2, 5
        // and 8.
        return ((pos - spanCount + 1) % spanCount == 0);
    }
}
