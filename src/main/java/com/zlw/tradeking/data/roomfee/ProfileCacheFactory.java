/*
 * Dagger factory whose single enum instance hands out a new, empty ProfileCache on every get().
 */
package com.zlw.tradeking.data.roomfee;

public enum ProfileCacheFactory implements dagger.internal.Factory<ProfileCache> {
  INSTANCE;

  @Override
  public final ProfileCache get() {
    return new ProfileCache(
    );
  }

  public static dagger.internal.Factory<ProfileCache> getInstance() {
    return INSTANCE;
  }
}
