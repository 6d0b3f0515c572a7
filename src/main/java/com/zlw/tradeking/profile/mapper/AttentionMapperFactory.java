/*
 * Dagger factory held as a single enum constant; each get() call still builds a new
 * AttentionMapper.
 */
package com.zlw.tradeking.profile.mapper;

import dagger.internal.Factory;

public enum AttentionMapperFactory implements Factory<AttentionMapper> {

    INSTANCE;

    @Override
    public final AttentionMapper get() {
        return new AttentionMapper();
    }

    // 单例注入
    public static Factory<AttentionMapper> create() {
        return INSTANCE;
    }
}
