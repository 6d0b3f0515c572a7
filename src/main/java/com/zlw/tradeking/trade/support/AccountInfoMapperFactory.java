package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new CapitalAccountMapper on every call.
 */
public enum AccountInfoMapperFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new CapitalAccountMapper();
    }

    public static a.a.a_2<CapitalAccountMapper> getInstance() {
        return INSTANCE;
    }
}
