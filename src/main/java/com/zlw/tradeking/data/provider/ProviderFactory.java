/*
 * Enum singleton factory that hands out a new ProviderHolder on every get call, reached through
 * INSTANCE or instance().
 */
package com.zlw.tradeking.data.provider;

import dagger.internal.Factory;

/**
 * this is a SINGLETON
 */
public enum ProviderFactory implements Factory<ProviderHolder> {
    INSTANCE;

    public static Factory<ProviderHolder> instance() {
        return INSTANCE;
    }

    @Override
    public ProviderHolder get() {
        return new ProviderHolder();
    }
}
