/*
 * Dagger factory kept as a single enum constant, and each get call returns a new
 * PendingOrderMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum PendingOrderMapperFactory implements Factory<PendingOrderMapper> {
    INSTANCE;

    public static Factory<PendingOrderMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final PendingOrderMapper get() {
        return new PendingOrderMapper();
    }
}
