/*
 * Holds the dependencies and state for a single-instrument market view. It takes three use cases
 * and the event bus in its constructor and keeps them, together with currentKey and
 * tradeInstrumentId, in public fields that the action and subscriber classes reach through the
 * presenter. It defines no methods beyond the constructor and starts no requests itself.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomReportRequest;
import com.zlw.tradeking.market.view.TradeInstrumentMarketView;

public final class TradeInstrumentPresenter extends RxViewPresenter<TradeInstrumentMarketView> {

    public final RoomReportRequest tradeInstrumentUseCase;
    public final GetUserUseCase quoteUseCase;
    public final GetLatestUserUseCase statisticsUseCase;
    public final EventBus eventBus;

    /**
     * Plain public fields that start as null and 0; nothing in this class reads or writes them.
     */
    public String currentKey;
    public long tradeInstrumentId;

    /**
     * Constant string held per instance and not read anywhere in this class.
     */
    public final String tag = "TradeInstrumentMarketPresenter";

    public TradeInstrumentPresenter(RoomReportRequest tradeInstrumentUseCase,
                                    GetUserUseCase quoteUseCase,
                                    GetLatestUserUseCase statisticsUseCase,
                                    EventBus eventBus) {
        this.tradeInstrumentUseCase = tradeInstrumentUseCase;
        this.quoteUseCase = quoteUseCase;
        this.statisticsUseCase = statisticsUseCase;
        this.eventBus = eventBus;
    }

}
