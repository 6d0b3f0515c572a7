package com.zlw.tradeking.data.roomfee;

public enum ProfileCacheFactory implements a.a.a_2<ProfileCache> {
  INSTANCE;

  @Override
  public final ProfileCache a() {
    // Each call makes a new, empty cache, so sharing one depends on how the provider is scoped.
    return new ProfileCache(
    );
  }

  public static a.a.a_2<ProfileCache> getInstance() {
    return INSTANCE;
  }
}
