/*
 * Draws one horizontal line below each list item and keeps room for it. drawDivider gets the item
 * view, its adapter position, a paint and a size, and an optional MarginProvider shortens the line
 * at either end. setItemOffsets reserves that same size as a gap under every item.
 */
package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws a horizontal divider under each item, across the item's width less the margins a margin
 * provider gives.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /** Insets of the divider under the item at position, in pixels. */
    public interface MarginProvider {
        int dividerLeftMargin(int position);

        int dividerRightMargin(int position);
    }

    private final MarginProvider marginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        this.marginProvider = builder.marginProvider;
    }

    @Override
    protected void drawDivider(Canvas c, View child, int position, Paint paint, int size) {
        float left = child.getLeft();
        float right = child.getRight();
        // With no provider the line runs the item's full width. Margins are asked per position, so
        // each row can be inset differently.
        if (marginProvider != null) {
            left += marginProvider.dividerLeftMargin(position);
            right -= marginProvider.dividerRightMargin(position);
        }
        // The line is centred in the gap of size px under the item, moved along with any vertical
        // translation of the view. For example, bottom 100 and size 4 give y = 102, the middle of
        // the gap from 100 to 104.
        float y = child.getBottom() + child.getTranslationY() + size / 2f;
        c.drawLine(left, y, right, y, paint);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, int size) {
        // Only the bottom inset is set, so items sit flush at the top and sides and are spaced
        // size px apart vertically.
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        MarginProvider marginProvider;

        public Builder(Context context) {
            super(context);
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
