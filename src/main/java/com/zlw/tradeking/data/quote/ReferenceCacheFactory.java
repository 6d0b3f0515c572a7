/*
 * Factory that builds a new, empty ReferenceCache on each get(), wired to the MiscMapper its
 * provider supplies; each cache has its own maps.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.mapper.MiscMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReferenceCacheFactory implements Factory<ReferenceCache> {
    private final Provider<MiscMapper> dataSourceProvider;

    private ReferenceCacheFactory(Provider<MiscMapper> dataSourceProvider) {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ReferenceCache get() {
        return new ReferenceCache(dataSourceProvider.get());
    }

    /**
     * Only way to create the factory, since the constructor is private.
     */
    public static Factory<ReferenceCache> create(Provider<MiscMapper> dataSourceProvider) {
        return new ReferenceCacheFactory(dataSourceProvider);
    }
}
