/*
 * A singleton Dagger factory whose get() returns a new, empty TradeDataCache on every call.
 */
package com.zlw.tradeking.data.room;

public enum CacheFactory implements dagger.internal.Factory<TradeDataCache> {
  INSTANCE;

  @Override
  public TradeDataCache get() {
    return new TradeDataCache();
  }

  public static dagger.internal.Factory<TradeDataCache> create() {
    return INSTANCE;
  }
}
