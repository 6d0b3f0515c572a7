/*
 * Subscriber for the instrument list request, bound to one presenter. It passes each received
 * exchange list straight to that presenter's view, with no null check.
 */
package com.zlw.tradeking.explore.presenter;

import java.util.List;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.explore.view.InstrumentsView;

public final class InstrumentListPresenter$1 extends ViewPresenter<InstrumentsView>.ErrorSubscriber<List<Exchange>> {
    final InstrumentListPresenter presenter;

    public InstrumentListPresenter$1(InstrumentListPresenter presenter) {
        // The qualified super call gives ErrorSubscriber, a non-static inner class of
        // ViewPresenter, the presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }
    
    @Override
    public final void onNext(List<Exchange> result) {
        presenter.view.setInstruments(result);
    }
}
