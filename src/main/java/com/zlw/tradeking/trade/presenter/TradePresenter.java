/*
 * Fills a TradeOverviewView for one account from five subscriptions opened on each resume: capital
 * account, trade statistics, chart data, room and a combined account stream. Every request reads
 * accountId, which is written into a differently named field on each use case just before execute.
 * The first four each call showLoading. Each clears showErrorView on a result, null-checked except
 * for the room. The combined stream can replace the capital account summary later.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSnapshotRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomStatsRequest;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.support.CapitalAccountMapper;
import com.zlw.tradeking.trade.support.TradeGeneralMapper;
import com.zlw.tradeking.trade.support.TradeRoomMapper;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.model.AccountSummary;
import com.zlw.tradeking.trade.model.ChartData;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.trade.view.TradeOverviewView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TradePresenter extends ViewPresenter<TradeOverviewView> {
  private final NewsItemUseCase capitalAccountUseCase;
  private final RoomPolicyRequest tradeStatisticsUseCase;
  private final GroupByClassUseCase combinedAccountUseCase;
  private final RoomSnapshotRequest tradeGeneralUseCase;
  private final QuoteVolumeUseCase tradeRoomUseCase;
  private final RoomStatsRequest tradeOrderUseCase;
  final CapitalAccountMapper capitalAccountMapper;
  final TradeStatisticsMapper tradeStatisticsMapper;
  final TradeGeneralMapper tradeGeneralMapper;
  private final TradeRoomMapper tradeRoomMapper;
  /**
   * Written into newsId, roomId (twice) and symbolId of the four requests and into userId of the
   * combined one, all during onResume, so it must be set before the view resumes.
   */
  public long accountId;

  /**
   * The mapper parameters run capital account, general, statistics, room, unlike the field order.
   * TradePresenterFactory passes arguments positionally in this order, so reordering here needs
   * the same change there.
   */
  public TradePresenter(
      NewsItemUseCase capitalAccountUseCase,
      RoomPolicyRequest tradeStatisticsUseCase,
      GroupByClassUseCase combinedAccountUseCase,
      RoomSnapshotRequest tradeGeneralUseCase,
      QuoteVolumeUseCase tradeRoomUseCase,
      RoomStatsRequest tradeOrderUseCase,
      CapitalAccountMapper capitalAccountMapper,
      TradeGeneralMapper tradeGeneralMapper,
      TradeStatisticsMapper tradeStatisticsMapper,
      TradeRoomMapper tradeRoomMapper) {
    this.capitalAccountUseCase = capitalAccountUseCase;
    this.tradeStatisticsUseCase = tradeStatisticsUseCase;
    this.combinedAccountUseCase = combinedAccountUseCase;
    this.tradeGeneralUseCase = tradeGeneralUseCase;
    this.tradeRoomUseCase = tradeRoomUseCase;
    this.tradeOrderUseCase = tradeOrderUseCase;
    this.capitalAccountMapper = capitalAccountMapper;
    this.tradeStatisticsMapper = tradeStatisticsMapper;
    this.tradeGeneralMapper = tradeGeneralMapper;
    this.tradeRoomMapper = tradeRoomMapper;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set true before any request starts; whichever subscription first delivers data clears it,
    // and only the next resume sets it true again.
    showErrorView = true;
    // showLoading is called once before each of the four requests, each followed by its own
    // subscription.
    showLoading();
    capitalAccountUseCase.newsId = accountId;
    addSubscription(
        capitalAccountUseCase.execute(
            new ErrorSubscriber<CapitalAccount>() {
              @Override
              public void onNext(CapitalAccount r) {
                if (r != null) {
                  // Uses the static CapitalAccountMapper.convert; the combined stream below runs
                  // the same conversion, so the view shows whichever summary arrived last.
                  AccountSummary summary = CapitalAccountMapper.convert(r);
                  view.setCapitalAccount(summary);
                  showErrorView = false;
                }
              }
            }));
    showLoading();
    tradeStatisticsUseCase.roomId = accountId;
    addSubscription(
        tradeStatisticsUseCase.execute(
            new ErrorSubscriber<TradeStatisticsRecord>() {
              @Override
              public void onNext(TradeStatisticsRecord r) {
                if (r != null) {
                  TradeStatistics statistics = tradeStatisticsMapper.convert(r);
                  view.setTradeStatistics(statistics);
                  showErrorView = false;
                }
              }
            }));
    showLoading();
    tradeOrderUseCase.roomId = accountId;
    addSubscription(
        tradeOrderUseCase.execute(
            new ErrorSubscriber<com.zlw.tradeking.domain.trade.ChartData>() {
              @Override
              public void onNext(com.zlw.tradeking.domain.trade.ChartData r) {
                if (r != null) {
                  // Builds the view-level ChartData from the domain ChartData: labels come
                  // straight from sType and values from yrate.
                  ChartData chartData = new ChartData();
                  chartData.labels = r.sType;
                  List<Float> yrate = r.yrate;
                  // Copies yrate element by element into a new list, e.g. [1.5, -0.2] becomes a
                  // separate [1.5, -0.2]. If yrate is null, values stays as the new ChartData has
                  // it while labels are still set.
                  List<Float> rates = new ArrayList<>();
                  if (yrate != null) {
                    for (float rate : yrate) {
                      rates.add(rate);
                    }
                    chartData.values = rates;
                  }
                  view.setTradeGeneral(chartData);
                  showErrorView = false;
                }
              }
            }));
    showLoading();
    tradeRoomUseCase.symbolId = accountId;
    addSubscription(
        tradeRoomUseCase.execute(
            new ErrorSubscriber<Room>() {
              @Override
              public void onNext(Room r) {
                // The room goes to the view unmapped and, unlike the other results, without a null
                // check.
                view.setTradeRoom(r);
                showErrorView = false;
              }
            }));
    combinedAccountUseCase.userId = accountId;
    addSubscription(
        combinedAccountUseCase.execute(
            new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                Map responses = (Map) o;
                // Only a CapitalAccount.class entry is used here; a map holding just
                // DerivedResponse.class, for example, changes nothing.
                if (responses != null && responses.containsKey(CapitalAccount.class)) {
                  CapitalAccount account = (CapitalAccount) responses.get(CapitalAccount.class);
                  AccountSummary accountSummary = CapitalAccountMapper.convert(account);
                  view.setCapitalAccount(accountSummary);
                  showErrorView = false;
                }
              }
            },
            new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                // Failures in the combined stream become a message from ErrorMessages using the
                // view's context.
                Throwable throwable = (Throwable) o;
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), throwable));
              }
            }));
  }

  @Override
  public void onPause() {
    super.onPause();
    unsubscribe();
  }
}
