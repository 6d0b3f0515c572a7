/*
 * Item decoration for grid-style RecyclerViews that reserves room for a divider to the right of
 * and below each cell, using the theme's listDivider drawable. getItemOffsets decides for each
 * position whether the cell is in the last row or the last column, with the two roles swapped for
 * horizontal staggered grids. onDraw paints only the vertical strip after each visible child.
 */
package com.zlw.tradeking.base.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class DrividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;

    public DrividerGridItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVrticalLine(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // spanCount stays -1 for other layout managers. The modulo tests below are then never
        // reached, so every item gets both a right and a bottom offset.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        int itemCount = parent.getAdapter().getItemCount();
        boolean isLastRow = false;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // Items from itemCount minus its remainder onward form the partial last row. With 8
            // items and 3 spans the threshold is 6, so positions 6 and 7 qualify. With 9 items the
            // remainder is 0, the threshold is 9, and no position qualifies.
            isLastRow = itemPosition >= itemCount - itemCount % spanCount;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) lm).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                isLastRow = itemPosition >= itemCount - itemCount % spanCount;
            } else {
                isLastRow = (itemPosition + 1) % spanCount == 0;
            }
        }
        if (isLastRow) {
            // Last-row cells get only a right offset, even when they also end a column.
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        } else {
            boolean isLastColumn = false;
            RecyclerView.LayoutManager lmc = parent.getLayoutManager();
            if (lmc instanceof GridLayoutManager) {
                // With 3 spans, position 2 gives 3 % 3 == 0, so it ends its row and gets only a
                // bottom offset; position 4 gets both offsets.
                isLastColumn = ((itemPosition + 1) % spanCount == 0);
            } else if (lmc instanceof StaggeredGridLayoutManager) {
                if (((StaggeredGridLayoutManager) lmc).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                    isLastColumn = (itemPosition + 1) % spanCount == 0;
                } else {
                    isLastColumn = itemPosition >= itemCount - itemCount % spanCount;
                }
            }
            if (isLastColumn) {
                outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, this.divider.getIntrinsicWidth(), this.divider.getIntrinsicHeight());
            }
        }
    }

    private void drawVrticalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts at the child's right margin edge and is as wide as the drawable's
            // intrinsic width. It spans the child's height including vertical margins, and no
            // horizontal line is drawn here.
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
