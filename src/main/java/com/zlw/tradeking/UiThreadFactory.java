package com.zlw.tradeking;

import dagger.internal.Factory;

/**
 * Dagger factory of the main-thread scheduler; each get() builds a new AndroidScheduler.
 */
public enum UiThreadFactory implements Factory<AndroidScheduler> {
    /**
     * The enum gives one shared factory without locking, and create() always returns it.
     */
    INSTANCE;

    @Override
    public AndroidScheduler get() {
        return new AndroidScheduler();
    }

    public static Factory<AndroidScheduler> create() {
        return INSTANCE;
    }
}
