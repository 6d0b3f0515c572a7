/*
 * Dagger factory kept as a single enum constant, and each get call returns a new MiscMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum MiscMapperFactory implements Factory<MiscMapper> {
    INSTANCE;

    public static Factory<MiscMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final MiscMapper get() {
        return new MiscMapper();
    }
}
