/*
 * Wraps a float array, stored by reference, with a validity flag that starts as true.
 */
package com.zlw.tradeking.trade.model;

public final class FloatSeries {
    public float[] values;
    public boolean valid = true;
    public FloatSeries(float[] values) {
        this.values = values;
    }
}
