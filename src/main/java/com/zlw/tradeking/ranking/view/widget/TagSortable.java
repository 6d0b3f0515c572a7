/*
 * Callbacks DragGridView needs from its adapter: swap items, mark dragged cell.
 */
package com.zlw.tradeking.ranking.view.widget;

public interface TagSortable {
    public void swapItems(int dragPosition, int position);
    public void setDragPosition(int dragPosition);
}
