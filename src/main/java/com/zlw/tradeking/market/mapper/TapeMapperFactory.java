/*
 * Enum singleton factory whose get builds a new TapeMapper on every call; getInstance returns the
 * sole INSTANCE.
 */
package com.zlw.tradeking.market.mapper;

/**
 * 获取行情转换器工厂类
 *
 */

public enum TapeMapperFactory implements dagger.internal.Factory<TapeMapper> {

    INSTANCE;

    @Override
    public TapeMapper get() {
        return new TapeMapper();
    }

    public static dagger.internal.Factory<TapeMapper> getInstance() {
        return INSTANCE;
    }
}
