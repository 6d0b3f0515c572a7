/*
 * Gson-mapped quote reply whose list holds Position entries, plus actiontype and datatype codes,
 * returned by getData.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class QuoteResult extends GsonModel {
    public int actiontype;
    public List<Position> data;
    public int datatype;

    public final List<Position> getData() {
        return data;
    }
}
