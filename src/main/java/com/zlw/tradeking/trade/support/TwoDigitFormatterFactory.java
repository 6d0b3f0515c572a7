package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new TradeGeneralMapper on every call.
 */
public enum TwoDigitFormatterFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new TradeGeneralMapper();
    }

    public static dagger.internal.Factory<TradeGeneralMapper> getInstance() {
        return INSTANCE;
    }
}
