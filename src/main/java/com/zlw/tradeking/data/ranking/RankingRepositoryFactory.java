/*
 * Dagger-style factory that builds a new RankingRepository on each get call from the cache, local
 * store and source providers.
 */
package com.zlw.tradeking.data.ranking;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingRepositoryFactory implements Factory<RankingRepository> {
  private final Provider<RankingCache> cacheProvider;

  private final Provider<RankingLocalStore> localProvider;

  private final Provider<RankingSource> sourceProvider;

  /**
   * Private; create is the only entry point. The asserts reject null providers only when
   * assertions are enabled.
   */
  private RankingRepositoryFactory(
      Provider<RankingCache> cacheProvider,
      Provider<RankingLocalStore> localProvider,
      Provider<RankingSource> sourceProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RankingRepository get() {
    // Each provider is asked for a value on every call, so whether repositories share one cache
    // depends on how those providers scope it.
    return new RankingRepository(cacheProvider.get(), localProvider.get(), sourceProvider.get());
  }

  public static Factory<RankingRepository> create(
      Provider<RankingCache> cacheProvider,
      Provider<RankingLocalStore> localProvider,
      Provider<RankingSource> sourceProvider) {
    return new RankingRepositoryFactory(cacheProvider, localProvider, sourceProvider);
  }
}
