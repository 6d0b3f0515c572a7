/*
 * Loads a time-trend chart for one symbol. loadTrend stores the start time and symbol, shows the
 * digit count from the app's tradeDigits, and requests the trade times; only when that list is
 * non-empty does it call loadTradeTime for the trend data. Each trend result then starts a
 * latest-point request through the symbol lookup use case, and its points go to the view as they
 * arrive. A bus subscription runs clearSubscription and then loadTradeTime on each PageStopEvent
 * or Event. release() repeats loadTrend with the stored values, and onDestroy() runs
 * clearSubscription after the base cleanup.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.event.Event;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.PageStopEvent;
import com.zlw.tradeking.domain.lookup.request.GetItemListUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserListUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.lookup.request.SymbolLookupRequest;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.market.view.TimeTrendView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.Subscriber;

public final class TimeTrendPresenter  extends RxViewPresenter<TimeTrendView> {

    private TradeKingApp app;
    private final GetItemListUseCase tradeTimeUseCase;
    private final GetUserListUseCase timeTrendUseCase;
    final SymbolLookupRequest digitsUseCase;
    private final SessionUseCase settingsUseCase;
    private final EventBus eventBus;

    /**
     * Saved only so release() can call loadTrend again with the same value; nothing else here
     * reads it.
     */
    private long startTime;
    /**
     * Set by loadTrend and read by findDigits, loadTradeTime and the latest-point request; it is
     * null before the first loadTrend.
     */
    String symbol;

    public TimeTrendPresenter(TradeKingApp app, GetItemListUseCase tradeTimeUseCase,
                              GetUserListUseCase timeTrendUseCase, SymbolLookupRequest digitsUseCase,
                              SessionUseCase settingsUseCase, EventBus eventBus) {
        this.app = app;
        this.tradeTimeUseCase = tradeTimeUseCase;
        this.timeTrendUseCase = timeTrendUseCase;
        this.digitsUseCase = digitsUseCase;
        this.settingsUseCase = settingsUseCase;
        this.eventBus = eventBus;
    }

    public void loadTrend(long startTime, String symbol) {
        this.startTime = startTime;
        this.symbol = symbol;

        // Digits are shown only when the app has a tradeDigits map; findDigits returns 0 when the
        // symbol has no usable entry.
        HashMap<String, Object> tradeDigits = app.tradeDigits;
        if (tradeDigits != null) {
            view.setDigits(findDigits(tradeDigits));
        }

        this.showErrorView = true;
        showLoading();
        // The use case reads its id from this public field, so the field must be set before
        // execute.
        tradeTimeUseCase.categoryId = this.symbol;
        addSubscription(tradeTimeUseCase.execute(new ErrorSubscriber<List<TradeTime>>() {
            @Override
            public void onNext(List<TradeTime> result) {
                view.setTradeTime(result);

                // A null or empty list still reaches the view first, but the trend data is
                // requested only when trading times exist.
                if (result == null || result.isEmpty()) return;

                loadTradeTime();
            }
        }));

        // Each loadTrend call, including the one made from release(), adds another bus
        // subscription.
        addSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                // Either event type triggers the same steps: the settings use case runs, then the
                // trend data is requested again.
                if (event instanceof PageStopEvent
                        || event instanceof Event) {
                    clearSubscription();
                    loadTradeTime();
                }
            }
        }));

    }

    /**
     * Finds the map entry whose key equals the symbol and truncates its Double value to int; for
     * example, 2.0 gives 2 and 4.7 gives 4. An empty symbol or no matching key gives 0. A null
     * symbol, a null value or a value that is not a Double also gives 0, through the caught
     * exception.
     */
    private int findDigits(HashMap<String, Object> digits) {
        try {
            if (!symbol.isEmpty()) {
                for (Map.Entry<String, Object> entry : digits.entrySet()) {
                    if (symbol.equals(entry.getKey())) {
                        return (int)((Double) entry.getValue()).doubleValue();
                    }
                }
            }
        } catch (Exception e) {e.printStackTrace();}
        return 0;
    }

    /**
     * Requests the trend points for the current symbol. Each result replaces the view's data,
     * clears showErrorView and starts a latest-point request, which is kept with
     * collectSubscription rather than addSubscription.
     */
    public void loadTradeTime() {
        showLoading();
        timeTrendUseCase.userId = symbol;
        addSubscription(timeTrendUseCase.execute(new ErrorSubscriber<List<TimeTrendData>>() {

            @Override
            public void onNext(List<TimeTrendData> result) {
                view.setTimeTrendData(result);

                // Cleared once trend data arrives, after loadTrend has set it to true.
                TimeTrendPresenter.this.showErrorView = false;

                digitsUseCase.symbol = symbol;
                // This request starts inside onNext, so every trend emission starts one more
                // latest-point request.
                collectSubscription(digitsUseCase.execute(new Action1<Object>() {
                    @Override
                    public void call(Object data) {
                        // Only TimeTrendData emissions reach the view; anything else from this use
                        // case is ignored.
                        if (data instanceof TimeTrendData) {
                            view.setLatestTimeTrend((TimeTrendData) data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable errorMessage) {
                        showMessage(ErrorMessages.getErrorMessage(view.getContext(), errorMessage));
                    }
                }));

            }
        }));

    }

    /**
     * Runs the settings use case with a subscriber that ignores every result.
     */
    public void clearSubscription() {
        // The returned subscription is not stored, so it is not among the subscriptions the
        // presenter adds.
        settingsUseCase.execute(new Subscriber() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void release() {
        // The base release runs first, then loadTrend reruns with the saved start time and symbol.
        super.release();
        loadTrend(startTime, symbol);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The settings use case runs once more after the base teardown has finished.
        clearSubscription();
    }

}
