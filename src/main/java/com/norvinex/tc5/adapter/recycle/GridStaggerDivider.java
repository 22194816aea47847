/*
 * Adds gaps between grid cells and paints them. getItemOffsets spreads dividerSize horizontally
 * across the columns and adds a top gap to every row after the first. onDraw then fills a strip to
 * the right of and below each visible child with the paint colour. The span count comes from a
 * GridLayoutManager, and any other layout manager is treated as one column.
 */
package com.norvinex.tc5.adapter.recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格的间隔线：格子之间留出 dividerSize 像素并填上颜色
 */
public class GridStaggerDivider extends RecyclerView.ItemDecoration {

    /**
     * Gaps are 1 px and white until setDividerStyle changes them.
     */
    private int dividerSize = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridStaggerDivider(Context context) {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDividerStyle(int size, int color) {
        this.dividerSize = size;
        paint.setColor(color);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // 每列分到相同的宽度
        outRect.left = column * dividerSize / spanCount;
        outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
        // Only positions in the first row, which are below spanCount, get no top gap.
        if (position >= spanCount) {
            outRect.top = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            // The vertical strip runs dividerSize past the bottom to fill the corner where it
            // meets the horizontal strip. The horizontal strip spans the child's width out to its
            // right margin.
            c.drawRect(right, child.getTop(), right + dividerSize, child.getBottom() + dividerSize, paint);
            int bottom = child.getBottom() + params.bottomMargin;
            c.drawRect(child.getLeft(), bottom, right, bottom + dividerSize, paint);
        }
    }
}
