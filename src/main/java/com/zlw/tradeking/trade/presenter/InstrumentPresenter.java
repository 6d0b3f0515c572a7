/*
 * Presenter for the add-instrument screen that only stores its collaborators.
 * InstrumentListSubscriber and InstrumentResultSubscriber do the work through its view and its
 * event bus.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import com.zlw.tradeking.domain.quote.usecase.VerifyCodeRequest;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.trade.view.AddInstrumentView;

public final class InstrumentPresenter extends ViewPresenter<AddInstrumentView> {
    /**
     * Package-private so InstrumentResultSubscriber can post selection events on it.
     */
    final EventBus eventBus;
    public final MarketMoversUseCase instrumentRepo;
    public final VerifyCodeRequest settingsRepo;

    public InstrumentPresenter(EventBus eventBus, MarketMoversUseCase instrumentRepo, VerifyCodeRequest settingsRepo) {
        this.eventBus = eventBus;
        this.instrumentRepo = instrumentRepo;
        this.settingsRepo = settingsRepo;
    }
}
