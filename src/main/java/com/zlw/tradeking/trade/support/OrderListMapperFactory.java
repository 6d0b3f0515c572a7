package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new OrderListMapper on every call.
 */
public enum OrderListMapperFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new OrderListMapper();
    }

    public static dagger.internal.Factory<OrderListMapper> getInstance() {
        return INSTANCE;
    }
}
