/*
 * Dagger factory as a single-element enum whose get builds a new Placeholder on every call.
 */
package com.zlw.tradeking.data.cache.placeholder;

import dagger.internal.Factory;

public enum PlaceholderFactory implements Factory<Placeholder> {

    INSTANCE;

    public static Factory<Placeholder> create() {
        return INSTANCE;
    }

    @Override
    public final Placeholder get() {
        return new Placeholder();
    }

}
