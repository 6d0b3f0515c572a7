package com.zlw.tradeking.market.mapper;

/**
 * 获取行情转换器工厂类
 *
 */

public enum TapeMapperFactory implements a.a.a_2<TapeMapper> {

    INSTANCE;

    /**
     * Returns a new TapeMapper on every call, so mappers are never shared between callers.
     */
    @Override
    public TapeMapper a() {
        return new TapeMapper();
    }

    public static a.a.a_2<TapeMapper> getInstance() {
        return INSTANCE;
    }
}
