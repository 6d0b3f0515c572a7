package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSnapshotRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomStatsRequest;
import com.zlw.tradeking.trade.mapper.CapitalAccountMapper;
import com.zlw.tradeking.trade.mapper.TradeGeneralMapper;
import com.zlw.tradeking.trade.mapper.TradeRoomMapper;
import com.zlw.tradeking.trade.mapper.TradeStatisticsMapper;

/**
 * Creates a new TradePresenter on each call to a(). The factory itself holds only providers.
 */
public final class TradePresenterFactory implements a.a.a_2<TradePresenter> {
  private final a.a_2<TradePresenter> tradePresenterLazy;

  private final b.a.a_2<NewsItemUseCase> capitalAccountUseCaseProvider;

  private final b.a.a_2<RoomPolicyRequest> tradeStatisticsUseCaseProvider;

  private final b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final b.a.a_2<RoomSnapshotRequest> tradeGeneralUseCaseProvider;

  private final b.a.a_2<QuoteVolumeUseCase> tradeRoomUseCaseProvider;

  private final b.a.a_2<RoomStatsRequest> tradeOrderUseCaseProvider;

  private final b.a.a_2<CapitalAccountMapper> capitalAccountMapperProvider;

  private final b.a.a_2<TradeGeneralMapper> tradeGeneralMapperProvider;

  private final b.a.a_2<TradeStatisticsMapper> tradeStatisticsMapperProvider;

  private final b.a.a_2<TradeRoomMapper> tradeRoomMapperProvider;

  @Override
  public TradePresenter a() {
    // The new presenter is passed through a.a.b_2.a together with tradePresenterLazy, and the
    // result is cast back. That call therefore has to return a TradePresenter.
    return (TradePresenter)
        a.a.b_2.a(
            tradePresenterLazy,
            new TradePresenter(
                capitalAccountUseCaseProvider.a(),
                tradeStatisticsUseCaseProvider.a(),
                combinedAccountUseCaseProvider.a(),
                tradeGeneralUseCaseProvider.a(),
                tradeRoomUseCaseProvider.a(),
                tradeOrderUseCaseProvider.a(),
                capitalAccountMapperProvider.a(),
                tradeGeneralMapperProvider.a(),
                tradeStatisticsMapperProvider.a(),
                tradeRoomMapperProvider.a()));
  }

  private TradePresenterFactory(
      a.a_2<TradePresenter> tradePresenterLazy,
      b.a.a_2<NewsItemUseCase> capitalAccountUseCaseProvider,
      b.a.a_2<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<RoomSnapshotRequest> tradeGeneralUseCaseProvider,
      b.a.a_2<QuoteVolumeUseCase> tradeRoomUseCaseProvider,
      b.a.a_2<RoomStatsRequest> tradeOrderUseCaseProvider,
      b.a.a_2<CapitalAccountMapper> capitalAccountMapperProvider,
      b.a.a_2<TradeGeneralMapper> tradeGeneralMapperProvider,
      b.a.a_2<TradeStatisticsMapper> tradeStatisticsMapperProvider,
      b.a.a_2<TradeRoomMapper> tradeRoomMapperProvider) {
    // These checks take effect only when assertions are enabled. Without them, a null provider is
    // accepted here and fails later, when a() dereferences it.
    assert tradePresenterLazy != null;
    this.tradePresenterLazy = tradePresenterLazy;
    assert capitalAccountUseCaseProvider != null;
    this.capitalAccountUseCaseProvider = capitalAccountUseCaseProvider;
    assert tradeStatisticsUseCaseProvider != null;
    this.tradeStatisticsUseCaseProvider = tradeStatisticsUseCaseProvider;
    assert combinedAccountUseCaseProvider != null;
    this.combinedAccountUseCaseProvider = combinedAccountUseCaseProvider;
    assert tradeGeneralUseCaseProvider != null;
    this.tradeGeneralUseCaseProvider = tradeGeneralUseCaseProvider;
    assert tradeRoomUseCaseProvider != null;
    this.tradeRoomUseCaseProvider = tradeRoomUseCaseProvider;
    assert tradeOrderUseCaseProvider != null;
    this.tradeOrderUseCaseProvider = tradeOrderUseCaseProvider;
    assert capitalAccountMapperProvider != null;
    this.capitalAccountMapperProvider = capitalAccountMapperProvider;
    assert tradeGeneralMapperProvider != null;
    this.tradeGeneralMapperProvider = tradeGeneralMapperProvider;
    assert tradeStatisticsMapperProvider != null;
    this.tradeStatisticsMapperProvider = tradeStatisticsMapperProvider;
    assert tradeRoomMapperProvider != null;
    this.tradeRoomMapperProvider = tradeRoomMapperProvider;
  }

  /**
   * This is the sole entry point, because the constructor is private. The eleven arguments are
   * forwarded in exactly the order the constructor declares them.
   */
  public static a.a.a_2<TradePresenter> create(
      a.a_2<TradePresenter> tradePresenterLazy,
      b.a.a_2<NewsItemUseCase> capitalAccountUseCaseProvider,
      b.a.a_2<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<RoomSnapshotRequest> tradeGeneralUseCaseProvider,
      b.a.a_2<QuoteVolumeUseCase> tradeRoomUseCaseProvider,
      b.a.a_2<RoomStatsRequest> tradeOrderUseCaseProvider,
      b.a.a_2<CapitalAccountMapper> capitalAccountMapperProvider,
      b.a.a_2<TradeGeneralMapper> tradeGeneralMapperProvider,
      b.a.a_2<TradeStatisticsMapper> tradeStatisticsMapperProvider,
      b.a.a_2<TradeRoomMapper> tradeRoomMapperProvider) {
    return new TradePresenterFactory(
        tradePresenterLazy,
        capitalAccountUseCaseProvider,
        tradeStatisticsUseCaseProvider,
        combinedAccountUseCaseProvider,
        tradeGeneralUseCaseProvider,
        tradeRoomUseCaseProvider,
        tradeOrderUseCaseProvider,
        capitalAccountMapperProvider,
        tradeGeneralMapperProvider,
        tradeStatisticsMapperProvider,
        tradeRoomMapperProvider);
  }
}
