/*
 * Gives every cell a gap of size pixels on its right and bottom, then paints those gaps in one
 * colour behind the cells.
 */
package com.garnoza.gyf.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of size pixels in the colour colorId below and to the right of each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context, int size, int colorId) {
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell, last column and row included, gets the same right and bottom inset.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs size past the right edge to fill the corner square: size 2 and
            // a cell spanning 0..100 by 0..50 give (0,50)-(102,52) here and (100,0)-(102,50) for
            // the right strip.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
