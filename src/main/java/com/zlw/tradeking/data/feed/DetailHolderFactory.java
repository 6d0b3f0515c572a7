/*
 * Dagger factory that builds a DetailHolder from two providers. create wraps the providers, and
 * each get call asks each provider once and returns a new holder.
 */
package com.zlw.tradeking.data.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailHolderFactory implements Factory<DetailHolder> {
  private final Provider<com.zlw.tradeking.data.UserState> userSessionProvider;
  private final Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider;

  @Override
  public final DetailHolder get() {
    // The user session provider is asked before the service provider, matching the order of the
    // constructor's parameters.
    return new DetailHolder(userSessionProvider.get(), apiServiceProvider.get());
  }

  /**
   * Private, so create is the only way to build one; the asserts reject null providers only when
   * the JVM runs with assertions enabled.
   */
  private DetailHolderFactory(
      Provider<com.zlw.tradeking.data.UserState> userSessionProvider,
      Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static Factory<DetailHolder> create(
      Provider<com.zlw.tradeking.data.UserState> userSessionProvider,
      Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider) {
    return new DetailHolderFactory(userSessionProvider, apiServiceProvider);
  }
}
