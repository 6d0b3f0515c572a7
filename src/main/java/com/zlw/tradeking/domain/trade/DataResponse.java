/*
 * Reply wrapping a list of InstrumentTradeTime with a text datatype and an int reqType; getData
 * hands back the stored list itself, not a copy.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

import com.zlw.tradeking.domain.GsonModel;

public final class DataResponse extends GsonModel {

    /**
     * 合约Model
     */
    public List<InstrumentTradeTime> data;

    public String datatype;

    public int reqType;

    public final List<InstrumentTradeTime> getData() {
        return data;
    }

}
