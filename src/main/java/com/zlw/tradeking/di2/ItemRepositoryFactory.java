/*
 * Adapts a RankingRepository into the ItemRepository binding by passing it through the static
 * AppModule.bindItemRepository. The RankingRepository is fetched from its provider on each get().
 * A null result from bindItemRepository fails here with NullPointerException instead of reaching
 * the injection site.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.ranking.RankingRepository;
import com.zlw.tradeking.domain.item.ItemRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory<ItemRepository> {
  private final AppModule module;

  private final Provider<RankingRepository> provider;

  private ItemRepositoryFactory(AppModule module, Provider<RankingRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ItemRepository get() {
    return Preconditions.checkNotNull(
        AppModule.bindItemRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemRepository> create(AppModule module, Provider<RankingRepository> provider) {
    return new ItemRepositoryFactory(module, provider);
  }
}
