package com.zlw.tradeking.data.cache.placeholder;

import a.a.a_2;

public enum PlaceholderFactory implements a_2<Placeholder> {

    INSTANCE;

    public static a_2<Placeholder> get() {
        return INSTANCE;
    }

    @Override
    public final Placeholder a() {
        return new Placeholder();
    }

}
