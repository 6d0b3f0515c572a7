/*
 * Subscriber that sets the add-instrument view's loading state from each Boolean result. It then
 * posts an InstrumentSelectEvent on the presenter's event bus when that bus has observers.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.InstrumentSelectEvent;
import com.zlw.tradeking.trade.view.AddInstrumentView;

public final class InstrumentResultSubscriber extends ViewPresenter<AddInstrumentView>.ErrorSubscriber<Boolean> {
    final InstrumentPresenter presenter;

    public InstrumentResultSubscriber(InstrumentPresenter instrumentPresenter) {
        instrumentPresenter.super();
        this.presenter = instrumentPresenter;
    }

    @Override
    public void onNext(Boolean result) {
        // The result is unboxed directly, so it must not be null.
        this.presenter.view.setLoading(result.booleanValue());
        EventBus bus = this.presenter.eventBus;
        // only post when someone is listening
        if (bus.subject.hasObservers()) {
            bus.post(new InstrumentSelectEvent());
        }

    }
}
