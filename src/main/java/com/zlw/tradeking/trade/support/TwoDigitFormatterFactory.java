package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new TradeGeneralMapper on every call.
 */
public enum TwoDigitFormatterFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new TradeGeneralMapper();
    }

    public static a.a.a_2<TradeGeneralMapper> getInstance() {
        return INSTANCE;
    }
}
