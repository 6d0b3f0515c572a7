/*
 * A Dagger factory for RoomRepository that holds eleven providers. Each get() pulls one value from
 * every provider and passes them to the RoomRepository constructor by position. Several field
 * names do not match the type they supply, so go by each field's declared type. Keep the order in
 * get(), the constructor and create() the same as RoomRepository's parameter list.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.mapper.AccountMapper;
import com.zlw.tradeking.data.mapper.OrderListMapper;
import com.zlw.tradeking.data.mapper.OrderMapper;
import com.zlw.tradeking.data.mapper.PendingOrderMapper;
import com.zlw.tradeking.data.mapper.RecordMapper;
import com.zlw.tradeking.data.mapper.TransferMapper;
import com.zlw.tradeking.data.service.ServiceManager;

public final class StoreFactory implements dagger.internal.Factory<RoomRepository> {
  /**
   * Supplies the UserState, passed as RoomRepository's first argument.
   */
  private final javax.inject.Provider<UserState> sessionProvider;

  /**
   * Supplies the ServiceManager, passed second.
   */
  private final javax.inject.Provider<ServiceManager> serviceProvider;

  /**
   * Supplies the OrderListLoader, passed third.
   */
  private final javax.inject.Provider<OrderListLoader> loaderProvider;

  /**
   * Supplies the TradeDataCache, passed fourth.
   */
  private final javax.inject.Provider<TradeDataCache> cacheProvider;

  /**
   * Supplies a RecordMapper, passed fifth.
   */
  private final javax.inject.Provider<RecordMapper> ordersLoaderProvider;

  /**
   * Supplies a TransferMapper, passed sixth.
   */
  private final javax.inject.Provider<TransferMapper> positionLoaderProvider;

  /**
   * Supplies an AccountMapper, passed seventh.
   */
  private final javax.inject.Provider<AccountMapper> quoteLoaderProvider;

  /**
   * Supplies a PendingOrderMapper, passed eighth.
   */
  private final javax.inject.Provider<PendingOrderMapper> balanceLoaderProvider;

  /**
   * Supplies an OrderListMapper, passed ninth.
   */
  private final javax.inject.Provider<OrderListMapper> holdingsLoaderProvider;

  /**
   * Supplies an OrderMapper, passed tenth.
   */
  private final javax.inject.Provider<OrderMapper> accountLoaderProvider;

  /**
   * Supplies the MqttThreadPool, passed last.
   */
  private final javax.inject.Provider<MqttThreadPool> storeProvider;

  @Override
  public RoomRepository get() {
    // Each provider's get() is called once per repository built. Whether the repository receives
    // fresh or shared instances depends on how each provider is bound.
    return new RoomRepository(sessionProvider.get(), serviceProvider.get(), loaderProvider.get(), cacheProvider.get(), ordersLoaderProvider.get(), positionLoaderProvider.get(), quoteLoaderProvider.get(), balanceLoaderProvider.get(), holdingsLoaderProvider.get(), accountLoaderProvider.get(), storeProvider.get());
  }

  private StoreFactory(javax.inject.Provider<UserState> sessionProvider, javax.inject.Provider<ServiceManager> serviceProvider, javax.inject.Provider<OrderListLoader> loaderProvider, javax.inject.Provider<TradeDataCache> cacheProvider, javax.inject.Provider<RecordMapper> ordersLoaderProvider, javax.inject.Provider<TransferMapper> positionLoaderProvider, javax.inject.Provider<AccountMapper> quoteLoaderProvider, javax.inject.Provider<PendingOrderMapper> balanceLoaderProvider, javax.inject.Provider<OrderListMapper> holdingsLoaderProvider, javax.inject.Provider<OrderMapper> accountLoaderProvider, javax.inject.Provider<MqttThreadPool> storeProvider) {
    // Each of these null checks runs only when the JVM has assertions enabled.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert ordersLoaderProvider != null;
    this.ordersLoaderProvider = ordersLoaderProvider;
    assert positionLoaderProvider != null;
    this.positionLoaderProvider = positionLoaderProvider;
    assert quoteLoaderProvider != null;
    this.quoteLoaderProvider = quoteLoaderProvider;
    assert balanceLoaderProvider != null;
    this.balanceLoaderProvider = balanceLoaderProvider;
    assert holdingsLoaderProvider != null;
    this.holdingsLoaderProvider = holdingsLoaderProvider;
    assert accountLoaderProvider != null;
    this.accountLoaderProvider = accountLoaderProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  /**
   * The only way to obtain this factory, since its constructor is private; the arguments must
   * follow the same order as the fields used in get().
   */
  public static dagger.internal.Factory<RoomRepository> create(javax.inject.Provider<UserState> sessionProvider, javax.inject.Provider<ServiceManager> serviceProvider, javax.inject.Provider<OrderListLoader> loaderProvider, javax.inject.Provider<TradeDataCache> cacheProvider, javax.inject.Provider<RecordMapper> ordersLoaderProvider, javax.inject.Provider<TransferMapper> positionLoaderProvider, javax.inject.Provider<AccountMapper> quoteLoaderProvider, javax.inject.Provider<PendingOrderMapper> balanceLoaderProvider, javax.inject.Provider<OrderListMapper> holdingsLoaderProvider, javax.inject.Provider<OrderMapper> accountLoaderProvider, javax.inject.Provider<MqttThreadPool> storeProvider) {
    return new StoreFactory(sessionProvider, serviceProvider, loaderProvider, cacheProvider, ordersLoaderProvider, positionLoaderProvider, quoteLoaderProvider, balanceLoaderProvider, holdingsLoaderProvider, accountLoaderProvider, storeProvider);
  }
}
