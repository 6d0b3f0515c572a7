/*
 * Callback reporting that the item with a given id now sits at a given position.
 */
package com.zlw.tradeking.news.ui.listener;

public interface PositionListener {
    void onPositionChanged(long id, int position);
}
