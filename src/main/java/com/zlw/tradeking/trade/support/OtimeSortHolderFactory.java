package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new TradeDynamicsMapper on every call.
 */
public enum OtimeSortHolderFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new TradeDynamicsMapper();
    }

    public static a.a.a_2<TradeDynamicsMapper> getInstance() {
        return INSTANCE;
    }
}
