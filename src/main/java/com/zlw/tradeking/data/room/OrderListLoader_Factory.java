/*
 * A Dagger factory that keeps two providers. On every get() it draws a UserState and a
 * ServiceManager from them and builds a new OrderListLoader. Instances come only from the static
 * create method, since the constructor is private.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class OrderListLoader_Factory implements dagger.internal.Factory<OrderListLoader> {
  private final javax.inject.Provider<UserState> sessionProvider;

  private final javax.inject.Provider<ServiceManager> serviceProvider;

  @Override
  public OrderListLoader get() {
    return new OrderListLoader(sessionProvider.get(), serviceProvider.get());
  }

  private OrderListLoader_Factory(javax.inject.Provider<UserState> sessionProvider, javax.inject.Provider<ServiceManager> serviceProvider) {
    // These null checks run only when assertions are enabled.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static dagger.internal.Factory<OrderListLoader> create(javax.inject.Provider<UserState> sessionProvider, javax.inject.Provider<ServiceManager> serviceProvider) {
    return new OrderListLoader_Factory(sessionProvider, serviceProvider);
  }
}
