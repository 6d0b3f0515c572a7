package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new TradeStatisticsMapper on every call.
 */
public enum StatMapperFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new TradeStatisticsMapper();
    }

    public static dagger.internal.Factory<TradeStatisticsMapper> getInstance() {
        return INSTANCE;
    }
}
