package com.zlw.tradeking.data.room;

/**
 * Supplies a new, empty cache on every call, so sharing a single cache depends on scoping
 * elsewhere.
 */
public enum CacheFactory implements a.a.a_2<TradeDataCache> {
  INSTANCE;

  @Override
  public TradeDataCache a() {
    return new TradeDataCache();
  }

  public static a.a.a_2<TradeDataCache> get() {
    return INSTANCE;
  }
}
