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

/**
 * Builds a new RoomRepository on each call from eleven providers.
 */
public final class StoreFactory implements a.a.a_2<RoomRepository> {
  private final b.a.a_2<UserState> sessionProvider;

  private final b.a.a_2<ServiceManager> serviceProvider;

  private final b.a.a_2<OrderListLoader> loaderProvider;

  private final b.a.a_2<TradeDataCache> cacheProvider;

  /**
   * Field names do not match their types, for example ordersLoaderProvider holds a RecordMapper.
   */
  private final b.a.a_2<RecordMapper> ordersLoaderProvider;

  private final b.a.a_2<TransferMapper> positionLoaderProvider;

  private final b.a.a_2<AccountMapper> quoteLoaderProvider;

  private final b.a.a_2<PendingOrderMapper> balanceLoaderProvider;

  private final b.a.a_2<OrderListMapper> holdingsLoaderProvider;

  private final b.a.a_2<OrderMapper> accountLoaderProvider;

  private final b.a.a_2<MqttThreadPool> storeProvider;

  @Override
  public RoomRepository a() {
    // The arguments are passed by position, so this order has to follow the RoomRepository
    // constructor exactly.
    return new RoomRepository(sessionProvider.a(), serviceProvider.a(), loaderProvider.a(), cacheProvider.a(), ordersLoaderProvider.a(), positionLoaderProvider.a(), quoteLoaderProvider.a(), balanceLoaderProvider.a(), holdingsLoaderProvider.a(), accountLoaderProvider.a(), storeProvider.a());
  }

  private StoreFactory(b.a.a_2<UserState> sessionProvider, b.a.a_2<ServiceManager> serviceProvider, b.a.a_2<OrderListLoader> loaderProvider, b.a.a_2<TradeDataCache> cacheProvider, b.a.a_2<RecordMapper> ordersLoaderProvider, b.a.a_2<TransferMapper> positionLoaderProvider, b.a.a_2<AccountMapper> quoteLoaderProvider, b.a.a_2<PendingOrderMapper> balanceLoaderProvider, b.a.a_2<OrderListMapper> holdingsLoaderProvider, b.a.a_2<OrderMapper> accountLoaderProvider, b.a.a_2<MqttThreadPool> storeProvider) {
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
   * The parameter order here must match the constructor, because several providers share similar
   * names but have different types.
   */
  public static a.a.a_2<RoomRepository> create(b.a.a_2<UserState> sessionProvider, b.a.a_2<ServiceManager> serviceProvider, b.a.a_2<OrderListLoader> loaderProvider, b.a.a_2<TradeDataCache> cacheProvider, b.a.a_2<RecordMapper> ordersLoaderProvider, b.a.a_2<TransferMapper> positionLoaderProvider, b.a.a_2<AccountMapper> quoteLoaderProvider, b.a.a_2<PendingOrderMapper> balanceLoaderProvider, b.a.a_2<OrderListMapper> holdingsLoaderProvider, b.a.a_2<OrderMapper> accountLoaderProvider, b.a.a_2<MqttThreadPool> storeProvider) {
    return new StoreFactory(sessionProvider, serviceProvider, loaderProvider, cacheProvider, ordersLoaderProvider, positionLoaderProvider, quoteLoaderProvider, balanceLoaderProvider, holdingsLoaderProvider, accountLoaderProvider, storeProvider);
  }
}
