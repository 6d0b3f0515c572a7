/*
 * Enum singleton factory whose get() creates a brand-new AndroidThreadPool, with its own executor
 * and threads, on every call.
 */
package com.zlw.tradeking.data.cache;

import dagger.internal.Factory;

public enum AndroidExecutorFactory implements Factory<AndroidThreadPool> {
    INSTANCE;

    @Override
    public AndroidThreadPool get() {
        return new AndroidThreadPool();
    }

    public static Factory<AndroidThreadPool> getInstance() {
        return INSTANCE;
    }
}
