package com.zlw.tradeking.data.cache.placeholder;

import dagger.internal.Factory;

public enum PlaceholderFactory implements Factory<Placeholder> {

    INSTANCE;

    public static Factory<Placeholder> get() {
        return INSTANCE;
    }

    @Override
    public final Placeholder a() {
        return new Placeholder();
    }

}
