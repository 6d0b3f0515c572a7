/*
 * Wraps a TimeTrendData list and an integer datatype; getData returns the stored list itself.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

import com.zlw.tradeking.domain.GsonModel;

public final class TimeTrendResponse extends GsonModel {

    public List<TimeTrendData> data;

    public int datatype;

    public final List<TimeTrendData> getData() {
        return data;
    }
}
