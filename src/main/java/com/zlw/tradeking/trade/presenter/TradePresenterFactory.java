/*
 * Dagger factory for TradePresenter that keeps a MembersInjector and ten providers. Each get()
 * builds a new presenter from one value per provider, then runs tradePresenterLazy over it through
 * MembersInjectors.injectMembers. The private constructor only checks and stores its arguments,
 * and create is how a factory is obtained. Provider order in get() must match the TradePresenter
 * constructor, whose mapper parameters run capital account, general, statistics, room.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSnapshotRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomStatsRequest;
import com.zlw.tradeking.trade.support.CapitalAccountMapper;
import com.zlw.tradeking.trade.support.TradeGeneralMapper;
import com.zlw.tradeking.trade.support.TradeRoomMapper;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;

public final class TradePresenterFactory implements dagger.internal.Factory<TradePresenter> {
  /**
   * Applied to every new presenter after its constructor runs, for injection beyond the
   * constructor arguments.
   */
  private final dagger.MembersInjector<TradePresenter> tradePresenterLazy;

  private final javax.inject.Provider<NewsItemUseCase> capitalAccountUseCaseProvider;

  private final javax.inject.Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider;

  private final javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final javax.inject.Provider<RoomSnapshotRequest> tradeGeneralUseCaseProvider;

  private final javax.inject.Provider<QuoteVolumeUseCase> tradeRoomUseCaseProvider;

  private final javax.inject.Provider<RoomStatsRequest> tradeOrderUseCaseProvider;

  /**
   * The four mapper providers are declared capital, general, statistics, room, matching the
   * presenter constructor rather than the presenter's field order.
   */
  private final javax.inject.Provider<CapitalAccountMapper> capitalAccountMapperProvider;

  private final javax.inject.Provider<TradeGeneralMapper> tradeGeneralMapperProvider;

  private final javax.inject.Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider;

  private final javax.inject.Provider<TradeRoomMapper> tradeRoomMapperProvider;

  /**
   * Each call yields a new presenter; whether its use cases and mappers are new or shared depends
   * on the providers' scopes. All ten argument types differ, so swapping two arguments fails to
   * compile.
   */
  @Override
  public TradePresenter get() {
    // The new presenter is passed through dagger.internal.MembersInjectors.a together with tradePresenterLazy, and the
    // result is cast back. That call therefore has to return a TradePresenter.
    return (TradePresenter)
        dagger.internal.MembersInjectors.injectMembers(
            tradePresenterLazy,
            new TradePresenter(
                capitalAccountUseCaseProvider.get(),
                tradeStatisticsUseCaseProvider.get(),
                combinedAccountUseCaseProvider.get(),
                tradeGeneralUseCaseProvider.get(),
                tradeRoomUseCaseProvider.get(),
                tradeOrderUseCaseProvider.get(),
                capitalAccountMapperProvider.get(),
                tradeGeneralMapperProvider.get(),
                tradeStatisticsMapperProvider.get(),
                tradeRoomMapperProvider.get()));
  }

  /**
   * Takes the injector first, then the providers in the same order as create and the presenter
   * constructor.
   */
  private TradePresenterFactory(
      dagger.MembersInjector<TradePresenter> tradePresenterLazy,
      javax.inject.Provider<NewsItemUseCase> capitalAccountUseCaseProvider,
      javax.inject.Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<RoomSnapshotRequest> tradeGeneralUseCaseProvider,
      javax.inject.Provider<QuoteVolumeUseCase> tradeRoomUseCaseProvider,
      javax.inject.Provider<RoomStatsRequest> tradeOrderUseCaseProvider,
      javax.inject.Provider<CapitalAccountMapper> capitalAccountMapperProvider,
      javax.inject.Provider<TradeGeneralMapper> tradeGeneralMapperProvider,
      javax.inject.Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider,
      javax.inject.Provider<TradeRoomMapper> tradeRoomMapperProvider) {
    // Java asserts run only with assertions enabled; without them a null argument is stored as is
    // and first used in get().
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
   * Static entry point returning the factory typed as dagger.internal.Factory; it forwards all
   * eleven arguments unchanged and in order.
   */
  public static dagger.internal.Factory<TradePresenter> create(
      dagger.MembersInjector<TradePresenter> tradePresenterLazy,
      javax.inject.Provider<NewsItemUseCase> capitalAccountUseCaseProvider,
      javax.inject.Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<RoomSnapshotRequest> tradeGeneralUseCaseProvider,
      javax.inject.Provider<QuoteVolumeUseCase> tradeRoomUseCaseProvider,
      javax.inject.Provider<RoomStatsRequest> tradeOrderUseCaseProvider,
      javax.inject.Provider<CapitalAccountMapper> capitalAccountMapperProvider,
      javax.inject.Provider<TradeGeneralMapper> tradeGeneralMapperProvider,
      javax.inject.Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider,
      javax.inject.Provider<TradeRoomMapper> tradeRoomMapperProvider) {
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
