package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new OrderListMapper on every call.
 */
public enum OrderListMapperFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new OrderListMapper();
    }

    public static a.a.a_2<OrderListMapper> getInstance() {
        return INSTANCE;
    }
}
