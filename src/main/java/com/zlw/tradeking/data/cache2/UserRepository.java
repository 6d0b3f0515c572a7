package com.zlw.tradeking.data.cache2;

import android.content.Context;

import com.d.b.t;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

/**
 * Holds the context, user state, service manager and image loader that its inner callbacks reach
 * through the package-private fields.
 */
public final class UserRepository {

    private final Context context;
    final UserState dataSource;
    final ServiceManager service;
    private final t picasso;

    public UserRepository(Context context, UserState dataSource, ServiceManager service, t picasso) {
        this.context = context;
        this.dataSource = dataSource;
        this.service = service;
        this.picasso = picasso;
    }

}
