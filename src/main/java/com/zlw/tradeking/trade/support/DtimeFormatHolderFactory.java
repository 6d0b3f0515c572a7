package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new OrderSorter on every call.
 */
public enum DtimeFormatHolderFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new OrderSorter();
    }

    public static a.a.a_2<OrderSorter> getInstance() {
        return INSTANCE;
    }
}
