/*
 * Pairs an instrument id with a digits value; both setters only assign, so neither value is
 * checked or normalised.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class InstrumentDigits extends GsonModel{

    public  String instrumentid;

    public  int digits;

    public final void setInstrumentid(String instrumentid) {
        this.instrumentid = instrumentid;
    }

    public final void setDigits(int digits) {
        this.digits = digits;
    }

}
