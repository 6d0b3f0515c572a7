/*
 * Supplies the Activity stored in an ActivityModule through Dagger's Factory interface, and fails
 * fast if the module holds null.
 */
package com.zlw.tradeking.di2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory
        implements Factory<Activity> {
    private final ActivityModule module;

    @Override
    public Activity get() {
        // Reads the module's final field on each call, so every get() returns the same Activity. A
        // null field makes checkNotNull throw NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.activity,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }
}
