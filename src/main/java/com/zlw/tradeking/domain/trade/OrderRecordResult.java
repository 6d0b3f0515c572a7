/*
 * Gson-mapped reply listing OrderRecord entries with actiontype and datatype codes; getData
 * returns the list as parsed.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class OrderRecordResult extends GsonModel {
    public int actiontype;
    public List<OrderRecord> data;
    public int datatype;

    public final List<OrderRecord> getData() {
        return data;
    }
}
