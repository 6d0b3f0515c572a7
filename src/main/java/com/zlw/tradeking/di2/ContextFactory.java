/*
 * Exposes the AppModule's app object as the Context through Dagger's Factory interface.
 */
package com.zlw.tradeking.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory
        implements Factory<Context> {
    private final AppModule module;

    @Override
    public Context get() {
        // Returns the same app on every call because the field is final; compiling this return
        // also shows the app type is a Context. A null app makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.app,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}
