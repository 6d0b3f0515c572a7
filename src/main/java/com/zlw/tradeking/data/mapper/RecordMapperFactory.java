/*
 * Dagger factory kept as a single enum constant, and each get call returns a new RecordMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

/**
 * usage: 工厂类
 */

public enum RecordMapperFactory implements Factory<RecordMapper> {
    INSTANCE;

    public static Factory<RecordMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final RecordMapper get() {
        return new RecordMapper();
    }

}
