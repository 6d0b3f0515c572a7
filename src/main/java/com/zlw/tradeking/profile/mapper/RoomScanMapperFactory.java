/*
 * Dagger factory held as a single enum constant; each get() call still builds a new
 * RoomScanMapper.
 */
package com.zlw.tradeking.profile.mapper;

import dagger.internal.Factory;

public enum RoomScanMapperFactory implements Factory<RoomScanMapper> {

    INSTANCE;

    @Override
    public final RoomScanMapper get() {
        return new RoomScanMapper();
    }

    // 单例注入
    public static Factory<RoomScanMapper> create() {
        return INSTANCE;
    }
}
