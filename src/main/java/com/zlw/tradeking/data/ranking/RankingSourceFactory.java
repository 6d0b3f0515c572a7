/*
 * Dagger-style factory that builds a new RankingSource from a UserState provider and a
 * ServiceManager provider on each get call.
 */
package com.zlw.tradeking.data.ranking;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingSourceFactory implements Factory<RankingSource> {
  private final Provider<UserState> dataSourceProvider;

  private final Provider<ServiceManager> serviceProvider;

  /**
   * Private; instances come only from create. The asserts check the providers only when assertions
   * are enabled.
   */
  private RankingSourceFactory(
      Provider<UserState> dataSourceProvider, Provider<ServiceManager> serviceProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RankingSource get() {
    // Both providers are queried on every call, so any scoping of the results is up to them.
    return new RankingSource(dataSourceProvider.get(), serviceProvider.get());
  }

  public static Factory<RankingSource> create(
      Provider<UserState> dataSourceProvider, Provider<ServiceManager> serviceProvider) {
    return new RankingSourceFactory(dataSourceProvider, serviceProvider);
  }
}
