/*
 * Dagger factory for DetailEmptyState, kept as the single enum constant; each get call creates a
 * fresh instance.
 */
package com.zlw.tradeking.data.feed;

import dagger.internal.Factory;

public enum DetailEmptyFactory implements Factory<DetailEmptyState> {
  INSTANCE;

  @Override
  public DetailEmptyState get() {
      return new DetailEmptyState();
  }

  public static Factory<DetailEmptyState> getFactory() {
    return INSTANCE;
  }
}
