/*
 * Dagger factory as an enum singleton whose get builds a fresh DataCache on every call.
 */
package com.zlw.tradeking.data.cache2;

import dagger.internal.Factory;

public enum CacheFactory implements Factory<DataCache> {

    INSTANCE;

    public static Factory<DataCache> create() {
        return INSTANCE;
    }

    @Override
    public final DataCache get() {
        return new DataCache();
    }

}
