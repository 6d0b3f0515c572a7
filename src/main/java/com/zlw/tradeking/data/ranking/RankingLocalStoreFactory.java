/*
 * Dagger-style factory that builds a new RankingLocalStore from the provided Context on each get
 * call.
 */
package com.zlw.tradeking.data.ranking;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingLocalStoreFactory implements Factory<RankingLocalStore> {
  private final Provider<Context> contextProvider;

  /**
   * Private; instances come only from create. The assert runs only when assertions are enabled.
   */
  private RankingLocalStoreFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingLocalStore get() {
    return new RankingLocalStore(contextProvider.get());
  }

  public static Factory<RankingLocalStore> create(Provider<Context> contextProvider) {
    return new RankingLocalStoreFactory(contextProvider);
  }
}
