package com.zlw.tradeking.di2;

import android.app.Activity;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {
    /**
     * Package-private, so the factory in this package can read it directly.
     */
    final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
