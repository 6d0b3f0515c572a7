/*
 * Holds the context, user state, service manager and Picasso instance given at construction. The
 * dataSource and service fields are package-private, so other classes in this package, such as
 * UserRepository$2, can reach the upload service through service.
 */
package com.zlw.tradeking.data.cache2;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class UserRepository {

    private final Context context;
    final UserState dataSource;
    final ServiceManager service;
    private final Picasso picasso;

    public UserRepository(Context context, UserState dataSource, ServiceManager service, Picasso picasso) {
        this.context = context;
        this.dataSource = dataSource;
        this.service = service;
        this.picasso = picasso;
    }

}
