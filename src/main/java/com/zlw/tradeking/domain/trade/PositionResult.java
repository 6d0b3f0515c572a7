/*
 * Gson-mapped position reply listing TradeInfo entries with actiontype and datatype codes; getData
 * returns the list as parsed.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class PositionResult extends GsonModel {
    public int actiontype;
    public List<TradeInfo> data;
    public int datatype;

    public final List<TradeInfo> getData() {
        return data;
    }
}
