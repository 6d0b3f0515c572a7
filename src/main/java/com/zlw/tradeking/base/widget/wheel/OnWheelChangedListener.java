package com.zlw.tradeking.base.widget.wheel;

/**
 * Hears every change of a WheelView's current item, while it scrolls and when it is set.
 */
public interface OnWheelChangedListener {
    /**
     * index is the new current item; one scroll can fire this many times.
     */
    void onChanged(int index);
}
