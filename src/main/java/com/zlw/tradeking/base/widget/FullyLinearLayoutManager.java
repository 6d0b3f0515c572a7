package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout for a RecyclerView inside a ScrollView: the list measures and lays out all
 * its items and leaves scrolling to the ScrollView.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Auto-measure lets the list take the height of all its items, so the ScrollView can
        // scroll it.
        setAutoMeasureEnabled(true);
    }

    /**
     * Returning false leaves vertical drags to the enclosing ScrollView.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
