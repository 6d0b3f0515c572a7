/*
 * Gson-mapped reply listing TradeFill entries with actiontype and datatype codes; getData returns
 * the list as parsed.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class TradeFillResult extends GsonModel {
    public int actiontype;
    public List<TradeFill> data;
    public int datatype;

    public final List<TradeFill> getData() {
        return data;
    }
}
