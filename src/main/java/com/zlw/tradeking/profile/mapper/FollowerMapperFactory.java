/*
 * Dagger factory held as a single enum constant; each get() call still builds a new
 * FollowerMapper.
 */
package com.zlw.tradeking.profile.mapper;

import dagger.internal.Factory;

public enum FollowerMapperFactory implements Factory<FollowerMapper> {

    INSTANCE;

    @Override
    public final FollowerMapper get() {
        return new FollowerMapper();
    }

    // 单例注入
    public static Factory<FollowerMapper> create() {
        return INSTANCE;
    }
}
