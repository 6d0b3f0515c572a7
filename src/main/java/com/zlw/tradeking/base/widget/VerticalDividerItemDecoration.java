/*
 * Draws one vertical line at the right edge of each item and reserves a gap there of the size that
 * drawDivider and setItemOffsets are given.
 */
package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws a vertical divider right of each item, over the item's height.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void drawDivider(Canvas c, View child, int position, Paint paint, int size) {
        // The line is centred in the gap right of the item and follows its horizontal translation.
        // For example, right 200 and size 2 give x = 201.
        float x = child.getRight() + child.getTranslationX() + size / 2f;
        c.drawLine(x, child.getTop(), x, child.getBottom(), paint);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, int size) {
        // Only the right inset is set, so items in a row are spaced size px apart.
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
