package com.zlw.tradeking.data.cache2;

import a.a.a_2;

public enum CacheFactory implements a_2<DataCache> {

    INSTANCE;

    public static a_2<DataCache> get() {
        return INSTANCE;
    }

    /**
     * Each call builds a new cache; the enum itself keeps no instance.
     */
    @Override
    public final DataCache a() {
        return new DataCache();
    }

}
