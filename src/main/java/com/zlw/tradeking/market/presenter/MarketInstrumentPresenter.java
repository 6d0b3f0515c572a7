/*
 * Drives a market screen for one room id. loadInstrument stores the id, subscribes to the event
 * bus, then starts the instrument list, positions and statistics requests, and each of them pushes
 * its results into TradeMarketView. Every request writes its parameters into a public field of a
 * shared use-case object and then calls execute, so the field must be set before execute, and a
 * later call overwrites the earlier value. subscribeForMarketInstrument records the selected
 * instrument, which the list, event and statistics callbacks use or compare by iid. All
 * subscriptions go through addSubscription, and release() runs the full load again with the stored
 * id.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.InstrumentChangedEvent;
import com.zlw.tradeking.event.InstrumentSelectEvent;
import com.zlw.tradeking.event.PositionChangedEvent;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountSummaryListUseCase;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequest;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.market.view.TradeMarketView;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public final class MarketInstrumentPresenter extends ViewPresenter<TradeMarketView> {

    public final RoomSettingRequest instrumentListUseCase;
    final AccountSummaryListUseCase trendUseCase;
    private final RoomHistoryRequest instrumentUseCase;
    public final QuoteUseCase positionUseCase;
    public final GetUserUseCase quoteUseCase;
    private final AlertListUseCase statisticsUseCase;
    private final GroupByClassUseCase positionsUseCase;
    public final GetLatestUserUseCase tradePositionUseCase;
    public final EventBus eventBus;

    /**
     * Room id stored by loadInstrument; it stays -1 until then, and it is the value written into
     * roomId, chainId, accountId, quoteId and positionsUseCase.userId before each request.
     */
    public long instrumentId = -1;
    /**
     * Instrument last passed to subscribeForMarketInstrument. While it is null, every
     * InstrumentChangedEvent updates the view and loadStatistics never shows a summary.
     */
    public InstrumentInfo selectedInstrument = null;

    /**
     * Source of tradeDigits, which is handed to the view with each position list.
     */
    TradeKingApp app;

    public MarketInstrumentPresenter(TradeKingApp app, RoomHistoryRequest instrumentUseCase,
                                     AccountSummaryListUseCase trendUseCase, QuoteUseCase positionUseCase,
                                     GetUserUseCase quoteUseCase,
                                     AlertListUseCase statisticsUseCase, RoomSettingRequest instrumentListUseCase,
                                     GroupByClassUseCase positionsUseCase,
                                     GetLatestUserUseCase tradePositionUseCase,
                                     EventBus eventBus) {
        this.app = app;
        this.instrumentUseCase = instrumentUseCase;
        this.trendUseCase = trendUseCase;
        this.positionUseCase = positionUseCase;
        this.quoteUseCase = quoteUseCase;
        this.statisticsUseCase = statisticsUseCase;
        this.instrumentListUseCase = instrumentListUseCase;
        this.positionsUseCase = positionsUseCase;
        this.tradePositionUseCase = tradePositionUseCase;
        this.eventBus = eventBus;
    }

    public void loadInstrument(long instrumentId) {
        this.instrumentId = instrumentId;

        // Subscribes before the requests start, so events posted while they run reach this
        // presenter; each call to loadInstrument subscribes again.
        subscribeEvents();

        // Set before loading and cleared only in onNext, so it stays true until an instrument list
        // has arrived for this load.
        this.showErrorView = true;
        showLoading();
        // The use case reads its room id from this field, so it has to be written before execute.
        instrumentUseCase.roomId = this.instrumentId;
        addSubscription(instrumentUseCase.execute(new ErrorSubscriber<List<InstrumentInfo>>() {
            @Override
            public void onNext(List<InstrumentInfo> result) {
                // The list is shown together with selectedInstrument, which is null until an
                // instrument is chosen.
                view.setTradeInstruments(result, selectedInstrument);
                showErrorView = false;
            }
        }));

        // Positions and statistics are requested right after the list request is started, not from
        // its onNext.
        loadPositions();
        loadStatistics();
    }

    /**
     * Requests the room's positions through the AlertListUseCase. loadStatistics calls this again
     * whenever a statistics update contains a Position entry.
     */
    public void loadPositions() {
        statisticsUseCase.chainId = instrumentId;
        addSubscription(statisticsUseCase.execute(new ErrorSubscriber<List<Position>>() {
            @Override
            public void onNext(List<Position> positions) {
                // A null list leaves the view untouched; a non-null one is shown with the app's
                // tradeDigits.
                if (positions != null) {
                    view.setTradePositions(positions, app.tradeDigits);
                }
            }
        }));
    }

    /**
     * Handles three event types from the shared bus and ignores all others. A select event reloads
     * the instrument list through the account-summary use case, a changed event may move the
     * view's current instrument, and a position event passes the index to the view.
     */
    public void subscribeEvents() {
        addSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof InstrumentSelectEvent) {
                    trendUseCase.accountId = instrumentId;
                    addSubscription(trendUseCase.execute(new ErrorSubscriber<List<InstrumentInfo>>() {
                        @Override
                        public void onNext(List<InstrumentInfo> result) {
                            view.setTradeInstruments(result, selectedInstrument);
                            showErrorView = false;
                        }
                    }));
                } else if (event instanceof InstrumentChangedEvent) {
                    InstrumentInfo instrument = ((InstrumentChangedEvent) event).instrument;

                    final String iid = instrument.iid;
                    // The view is told only when nothing is selected or the iids differ; for
                    // example, with selected iid A an event for iid A does nothing, and an event
                    // for iid B updates the view.
                    if (selectedInstrument == null || !iid.equals(selectedInstrument.iid)) {
                        view.setCurrentTradeInstrument(instrument);
                    }
                } else if (event instanceof PositionChangedEvent) {
                    final int position = ((PositionChangedEvent) event).position;

                    view.setPosition(position);
                }
            }
        }));
    }

    /**
     * Runs the group-by-class use case for the room. Each emission is a map keyed by class, and
     * data and errors are handled by two separate Action1 objects instead of an ErrorSubscriber.
     */
    public void loadStatistics() {
        positionsUseCase.userId = instrumentId;
        addSubscription(positionsUseCase.execute(new Action1() {

            @Override
            public void call(Object data) {
                Map<Class<?>, Object> map = (Map<Class<?>, Object>) data;

                if (map != null) {
                    if (map.containsKey(PositionSummary.class)) {
                        PositionSummary summary = (PositionSummary) map.get(PositionSummary.class);

                        // A summary for any other iid is dropped; for example, with X selected, a
                        // summary for Y never reaches the view.
                        if (selectedInstrument != null && selectedInstrument.iid.equals(summary.iid)) {
                            view.setTradeInstrumentStatistics(summary);
                        }
                    }

                    // The value stored under Position.class is not read; the key's presence alone
                    // triggers a fresh loadPositions request.
                    if (map.containsKey(Position.class)) {
                        loadPositions();
                    }
                }
            }
        }, new Action1() {

            @Override
            public void call(Object object) {
                // Same handling as MarketErrorAction: the Throwable is turned into text with the
                // view's context and shown.
                Throwable errorMessage = (Throwable)object;
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), errorMessage));
            }
        }));

    }

    /**
     * Follows the chosen instrument: its tape snapshot, then its live tape stream and its trade
     * statistics in this room.
     */
    public void subscribeForMarketInstrument(InstrumentInfo instrument) {
        // Stored first, so later list, change and statistics callbacks compare against this
        // instrument.
        selectedInstrument = instrument;
        quoteUseCase.userId = instrument.iid;
        addSubscription(quoteUseCase.execute(new MarketTapeSubscriber(this)));
        tradePositionUseCase.userId = instrument.iid;
        // This use case reports through two actions, MarketTapeAction for data and
        // MarketErrorAction for errors, while the quote use case above uses one subscriber for
        // both.
        addSubscription(tradePositionUseCase.execute(new MarketTapeAction(this), new MarketErrorAction(this)));
        // Uses both the room id and the iid; before loadInstrument has run, the room id sent here
        // is still -1.
        instrumentListUseCase.roomId = instrumentId;
        instrumentListUseCase.settingKey = instrument.iid;
        addSubscription(instrumentListUseCase.execute(new MarketStatisticsSubscriber(this)));
    }

    /**
     * Removes the instrument from this room; the view gets the result with the list position.
     */
    public void removeTradeInstrument(InstrumentInfo instrument, int position) {
        // The list position is not sent with the request; the subscriber keeps it and returns it
        // to the view along with the result.
        positionUseCase.quoteId = instrumentId;
        positionUseCase.symbol = instrument.iid;
        addSubscription(positionUseCase.execute(new RemovedInstrumentSubscriber(this, position)));
    }

    @Override
    public void release() {
        // The base release runs first, then everything reloads with the stored room id, which also
        // subscribes to the event bus again.
        super.release();
        loadInstrument(instrumentId);
    }

}
