package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new TradeStatisticsMapper on every call.
 */
public enum StatMapperFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new TradeStatisticsMapper();
    }

    public static a.a.a_2<TradeStatisticsMapper> getInstance() {
        return INSTANCE;
    }
}
