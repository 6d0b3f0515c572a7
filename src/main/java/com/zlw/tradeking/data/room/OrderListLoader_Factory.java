package com.zlw.tradeking.data.room;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

/**
 * Supplies a new OrderListLoader on each call, resolving both dependencies at that moment instead
 * of at construction.
 */
public final class OrderListLoader_Factory implements a.a.a_2<OrderListLoader> {
  private final b.a.a_2<UserState> sessionProvider;

  private final b.a.a_2<ServiceManager> serviceProvider;

  @Override
  public OrderListLoader a() {
    return new OrderListLoader(sessionProvider.a(), serviceProvider.a());
  }

  private OrderListLoader_Factory(b.a.a_2<UserState> sessionProvider, b.a.a_2<ServiceManager> serviceProvider) {
    // These asserts run only when assertions are enabled, so a null provider is not otherwise
    // rejected here.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static a.a.a_2<OrderListLoader> create(b.a.a_2<UserState> sessionProvider, b.a.a_2<ServiceManager> serviceProvider) {
    return new OrderListLoader_Factory(sessionProvider, serviceProvider);
  }
}
