package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new TradeDynamicsMapper on every call.
 */
public enum OtimeSortHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new TradeDynamicsMapper();
    }

    public static dagger.internal.Factory<TradeDynamicsMapper> getInstance() {
        return INSTANCE;
    }
}
