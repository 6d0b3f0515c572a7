/*
 * Dagger factory for DynamicRepositoryImpl. create stores five providers, and each get call pulls
 * one value from every provider and builds a new repository. Nothing is cached here, so whether
 * repositories share a session, service manager or thread pool depends on what the providers
 * return. The MqttThreadPool provider supplies the repository's scheduler, which later runs its
 * MQTT connect and topic-unsubscribe work.
 */
package com.zlw.tradeking.data.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicRepositoryFactory implements Factory<DynamicRepositoryImpl> {
  private final Provider<com.zlw.tradeking.data.UserState> userSessionProvider;
  private final Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider;
  private final Provider<DetailHolder> detailHolderProvider;
  private final Provider<DetailEmptyState> emptyStateProvider;
  private final Provider<com.zlw.tradeking.data.cache.MqttThreadPool> cacheProvider;

  @Override
  public final DynamicRepositoryImpl get() {
    return new DynamicRepositoryImpl(
        userSessionProvider.get(),
        apiServiceProvider.get(),
            detailHolderProvider.get(),
            emptyStateProvider.get(),
        cacheProvider.get());
  }

  /**
   * Private; only create calls it. Each assert rejects a null provider only when assertions are
   * enabled; without them, a null provider shows up later as a NullPointerException inside get.
   */
  private DynamicRepositoryFactory(
      Provider<com.zlw.tradeking.data.UserState> userSessionProvider,
      Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider,
      Provider<DetailHolder> detailHolderProvider,
      Provider<DetailEmptyState> emptyStateProvider,
      Provider<com.zlw.tradeking.data.cache.MqttThreadPool> cacheProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert detailHolderProvider != null;
    this.detailHolderProvider = detailHolderProvider;
    assert emptyStateProvider != null;
    this.emptyStateProvider = emptyStateProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<DynamicRepositoryImpl> create(
      Provider<com.zlw.tradeking.data.UserState> userSessionProvider,
      Provider<com.zlw.tradeking.data.service.ServiceManager> apiServiceProvider,
      Provider<DetailHolder> detailHolderProvider,
      Provider<DetailEmptyState> emptyStateProvider,
      Provider<com.zlw.tradeking.data.cache.MqttThreadPool> cacheProvider) {
    return new DynamicRepositoryFactory(
        userSessionProvider,
        apiServiceProvider,
        detailHolderProvider,
        emptyStateProvider,
        cacheProvider);
  }
}
