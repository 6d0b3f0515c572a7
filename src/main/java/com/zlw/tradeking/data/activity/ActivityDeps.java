/*
 * Bundles the user state and service manager that the activity repository reads on every request.
 */
package com.zlw.tradeking.data.activity;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class ActivityDeps {
    final UserState app;
    final ServiceManager service;

    public ActivityDeps(UserState app, ServiceManager service) {
        this.app = app;
        this.service = service;
    }
}
