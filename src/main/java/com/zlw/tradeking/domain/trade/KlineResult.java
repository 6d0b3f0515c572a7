/*
 * Gson-mapped kline reply: a datatype code and the list of KlineData bars, returned as parsed by
 * getData.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class KlineResult extends GsonModel{
    public int datatype;
    public List<KlineData> data;

    public final List<KlineData> getData() {
        return data;
    }
}
