/*
 * Enum singleton factory whose get builds a fresh, empty RankingCache on each call, so any sharing
 * depends on the caller.
 */
package com.zlw.tradeking.data.ranking;

import dagger.internal.Factory;

public enum RankingCacheFactory implements Factory<RankingCache> {
  INSTANCE;

  @Override
  public RankingCache get() {
    return new RankingCache();
  }

  public static Factory<RankingCache> instance() {
    return INSTANCE;
  }
}
