/*
 * Drives a kline chart for one account and instrument. load fetches the account's trade list for
 * that instrument, and only after it arrives does it start the latest-kline subscription, the live
 * order subscription and the two-step kline fetch, then sort the history and hand it to the view.
 * trades gathers history copies and same-instrument live orders and is cleared only by release,
 * while klines holds the first kline page between the two fetches. Any Event on the event bus
 * clears the chart and klines and calls release, which runs load again with the stored account,
 * instrument and start time.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.domain.lookup.request.QueryRecordsUseCase;
import com.zlw.tradeking.domain.lookup.request.UpdateSettingUseCase;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.TradeInfo;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.TradeListRequest;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.event.Event;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.market.view.KlineView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * TapeKLine图表presenter
 *
 */

public final class TradeInfoPresenter extends RxViewPresenter<KlineView> {

    private TradeKingApp app;
    private final QueryRecordsUseCase klineUseCase;
    private final TradeListRequest orderUseCase;
    final UpdateSettingUseCase accountUseCase;
    final GroupByClassUseCase tradeInfoUseCase;
    private final EventBus eventBus;
    boolean loading;
    long accountId;
    long fromTime;
    String instrumentId;
    /**
     * Holds the first kline page while the second one is fetched; loadKlines empties it after
     * merging.
     */
    List<KlineData> klines = new ArrayList<>();
    /**
     * Trade rows for the chart, appended to both by the history copy loop and by the live order
     * callback.
     */
    List<TradeInfo> trades = new ArrayList<>();

    public TradeInfoPresenter(TradeKingApp app, QueryRecordsUseCase kLineUseCase,
                              TradeListRequest orderUseCase, UpdateSettingUseCase accountUseCase,
                              GroupByClassUseCase groupByClassUseCase, EventBus eventBus) {
        this.app = app;
        this.klineUseCase = kLineUseCase;
        this.orderUseCase = orderUseCase;
        this.accountUseCase = accountUseCase;
        tradeInfoUseCase = groupByClassUseCase;
        this.eventBus = eventBus;
    }

    public void load(long accountId, String instrumentId, long fromTime) {
        this.accountId = accountId;
        this.instrumentId = instrumentId;
        this.fromTime = fromTime;
        loading = true;
        // The digit count comes from the app-wide map keyed by instrument; when that map is null,
        // the view's digits are left as they were.
        HashMap<String, Object> tradeDigits = app.tradeDigits;
        if (tradeDigits != null) {
            view.setDigits(getDigits(tradeDigits));
        }
        showErrorView = loading;
        showLoading();
        orderUseCase.fromId = accountId;
        orderUseCase.symbol = instrumentId;
        orderUseCase.toId = 0;
        orderUseCase.timestamp = System.currentTimeMillis();
        // Everything below runs only inside this callback, so if the trade list never arrives, the
        // klines, the latest kline and the live orders are not loaded either.
        addSubscription(orderUseCase.execute(new ErrorSubscriber<List<TradeInfo>>() {
            @Override
            public void onNext(List<TradeInfo> infoList) {
                accountUseCase.settingName = TradeInfoPresenter.this.instrumentId;
                accountUseCase.settingValue = TradeInfoPresenter.this.fromTime;
                // Only KlineData values reach the view as the latest kline; other emissions are
                // ignored, and errors are shown as a message.
                collectSubscription(accountUseCase.execute(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof KlineData) {
                            view.setLastKline((KlineData) o);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TradeInfoPresenter.this.showMessage(
                                ErrorMessages.getErrorMessage(view.getContext(), throwable));
                    }
                }));
                tradeInfoUseCase.userId = TradeInfoPresenter.this.accountId;
                // Each event map is checked for a DerivedResponse entry, and its order is copied
                // field by field into a new TradeInfo only when its iid equals the current
                // instrument; the whole trades list is then passed to the view again. Errors from
                // this stream are ignored.
                addSubscription(tradeInfoUseCase.execute(new Action1<Map<Class<?>, Object>>() {
                    @Override
                    public void call(Map<Class<?>, Object> events) {
                        if (events != null && events.containsKey(DerivedResponse.class)) {
                            Order order = ((DerivedResponse) events.get(DerivedResponse.class)).order;
                            if (TradeInfoPresenter.this.instrumentId.equals(order.iid)) {
                                TradeInfo tradeInfo = new TradeInfo();
                                tradeInfo.co = order.co;
                                tradeInfo.dir = order.dir;
                                tradeInfo.iid = order.iid;
                                tradeInfo.oid = order.oid;
                                tradeInfo.otime = order.otime;
                                tradeInfo.price = order.price;
                                tradeInfo.comment = order.comment;
                                tradeInfo.did = order.did;
                                tradeInfo.dprice = order.dprice;
                                tradeInfo.dtime = order.dtime;
                                tradeInfo.profitpoint = order.profitpoint;
                                tradeInfo.offsetprofit = order.offsetprofit;
                                tradeInfo.vol = order.vol;
                                tradeInfo.tfee = order.tfee;
                                tradeInfo.status = order.status;
                                trades.add(tradeInfo);
                                view.setTradeInfoList(trades);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
                // Starts the two-step kline fetch with a page size of 200 and cursor -1.
                loadKlines(200, -1);
                if (infoList != null) {
                    // 比较器在时间相同时返回0，保持比较约定
                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                    // Collections.sort is stable, so trades with equal otime keep the order the
                    // use case returned them in; for example, otimes 30, 10, 20 end up as 10, 20,
                    // 30.
                    Collections.sort(infoList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            TradeInfo tradeInfo1 = (TradeInfo) o1;
                            TradeInfo tradeInfo2 = (TradeInfo) o2;
                            // The result is ascending by otime; equal times compare as equal.
                            if (tradeInfo1.otime > tradeInfo2.otime) {
                                return 1;
                            } else if (tradeInfo1.otime < tradeInfo2.otime) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    // trades receives copies built with the all-field constructor, while the view
                    // is given the sorted infoList itself, so later changes to trades leave the
                    // view's list untouched.
                    for (TradeInfo tradeInfo : infoList) {
                        TradeInfo info = new TradeInfo(tradeInfo.co, tradeInfo.dir, tradeInfo.iid, tradeInfo.oid,
                                tradeInfo.otime, tradeInfo.price, tradeInfo.did, tradeInfo.dprice,
                                tradeInfo.dtime, tradeInfo.status, tradeInfo.vol, tradeInfo.comment,
                                tradeInfo.tfee, tradeInfo.profitpoint, tradeInfo.offsetprofit);
                        trades.add(info);
                    }
                    view.setTradeInfos(infoList);
                }
            }
        }));
        // A new bus subscription is added on every load; any Event clears the chart and the kept
        // klines and then calls release, which reloads everything.
        addSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    view.clearChart();
                    klines.clear();
                    release();
                }
            }
        }));
    }

    /**
     * Returns the instrument's digit count by truncating the map's Double value, so 2.0 gives 2
     * and 3.9 gives 3. An empty instrumentId, no matching key, a null or non-Double value, or a
     * null instrumentId all give 0, the last three through the caught exception.
     */
    private int getDigits(HashMap<String, Object> map) {
        try {
            if (!instrumentId.isEmpty()) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (instrumentId.equals(entry.getKey())) {
                        return (int) ((Double) entry.getValue()).doubleValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Fetches one kline page for the stored instrument and fromTime. With cursor -1 the page is
     * kept in klines and a second request uses that page's first datetime as its cursor; with any
     * other cursor, the received page is shown with any kept page appended after it. For example,
     * a first page starting at datetime T leads to a second call with cursor T, and the view then
     * gets the second page's bars followed by the first page's bars.
     */
    public void loadKlines(final int pageSize, final long cursor) {
        showLoading();
        klineUseCase.userId = instrumentId;
        klineUseCase.startTime = fromTime;
        klineUseCase.pageSize = pageSize;
        klineUseCase.cursor = cursor;
        addSubscription(klineUseCase.execute(new ErrorSubscriber<List<KlineData>>() {
            @Override
            public void onNext(List<KlineData> kLineBeans) {
                if (kLineBeans != null) {
                    // cursor 为 -1 时先取最新一页，再以其首条时间继续加载更早的数据
                    if (cursor == -1) {
                        klines = kLineBeans;
                        if (klines.size() > 0) {
                            loadKlines(pageSize, klines.get(0).datetime);
                        } else {
                            // An empty first page ends loading with no klines.
                            showKlines(klines);
                        }
                    } else {
                        if (!klines.isEmpty()) {
                            // Appends the kept page after the received one and empties klines, so
                            // a later call with a real cursor and no kept page shows only its own
                            // data.
                            kLineBeans.addAll(klines);
                            klines.clear();
                        }
                        showKlines(kLineBeans);
                    }
                } else {
                    // So does a null response.
                    showKlines(new ArrayList<KlineData>());
                }
            }
        }));
    }

    /**
     * Hands the klines to the view and ends the loading, which also clears the error view.
     */
    private void showKlines(List<KlineData> data) {
        view.setKlineData(data);
        loading = false;
        showErrorView = loading;
    }

    @Override
    public void release() {
        super.release();
        // trades is emptied here so that the reload does not stack a second copy of the history on
        // top of the first.
        trades.clear();
        // Drops all subscriptions and the trades, then reloads with the last arguments, so release
        // acts as a restart, not a teardown.
        load(accountId, instrumentId, fromTime);
    }
}
