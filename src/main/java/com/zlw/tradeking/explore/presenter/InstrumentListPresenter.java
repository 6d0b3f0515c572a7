/*
 * Loads the exchange list through the market movers use case and shows it. getInstrumentList
 * subscribes an InstrumentListPresenter$1, which writes the result into the view, and registers
 * the subscription with addSubscription.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import com.zlw.tradeking.explore.view.InstrumentsView;

public final class InstrumentListPresenter extends ViewPresenter<InstrumentsView> {

    public final MarketMoversUseCase instrumentUseCase;

    public InstrumentListPresenter(MarketMoversUseCase instrumentUseCase) {
        this.instrumentUseCase = instrumentUseCase;
    }

    public final void getInstrumentList() {
        addSubscription(instrumentUseCase.execute(new InstrumentListPresenter$1(this)));
    }
}
