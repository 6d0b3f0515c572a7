package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new CapitalAccountMapper on every call.
 */
public enum AccountInfoMapperFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new CapitalAccountMapper();
    }

    public static dagger.internal.Factory<CapitalAccountMapper> getInstance() {
        return INSTANCE;
    }
}
