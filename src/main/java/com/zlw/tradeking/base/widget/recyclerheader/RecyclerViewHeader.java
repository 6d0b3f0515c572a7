/*
 * Keeps a header view above a RecyclerView's first item. An item decoration pads item 0 by the
 * header's height, a scroll listener moves the header up by the distance scrolled, and a layout
 * listener re-applies the padding when the header's height changes.
 */
package com.zlw.tradeking.base.widget.recyclerheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A header laid out above a RecyclerView in the same parent: attachTo keeps the list's first item
 * below the header and moves the header up with the list as it scrolls.
 */
public class RecyclerViewHeader extends RelativeLayout {

    /**
     * Sum of every vertical scroll delta since attachTo; it is the distance the header is moved
     * up.
     */
    private int scrolled;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void attachTo(final RecyclerView recycler) {
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only adapter position 0 gets the gap, so the header shows through the space
                // above the first item.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For example, after scrolls of 30 and then 20, the header sits 50 px higher.
                scrolled += dy;
                setTranslationY(-scrolled);
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change in height needs new offsets, because item 0's top gap equals the
                // header's height.
                if (bottom - top != oldBottom - oldTop) {
                    recycler.invalidateItemDecorations();
                }
            }
        });
    }
}
