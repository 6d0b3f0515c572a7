/*
 * Reply pairing a profitFlag with a list of InstrumentInfo; getInst returns the stored list, so
 * callers share it with this object.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

import com.zlw.tradeking.domain.GsonModel;

public final class ProfitInstruments extends GsonModel {

    public int profitFlag;

    public List<InstrumentInfo> inst;

    public final List<InstrumentInfo> getInst() {
        return inst;
    }

    public final int getProfitFlag() {
        return profitFlag;
    }
}
