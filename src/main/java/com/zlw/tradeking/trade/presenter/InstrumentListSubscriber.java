/*
 * Subscriber that hands each received list of exchanges directly to its InstrumentPresenter's
 * AddInstrumentView.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.trade.view.AddInstrumentView;

import java.util.List;

public final class InstrumentListSubscriber extends ViewPresenter<AddInstrumentView>.ErrorSubscriber<List<Exchange>> {
    final InstrumentPresenter presenter;

    public InstrumentListSubscriber(InstrumentPresenter instrumentPresenter) {
        // The qualified super call supplies the enclosing ViewPresenter that the inner
        // ErrorSubscriber needs.
        instrumentPresenter.super();
        this.presenter = instrumentPresenter;
    }

    @Override
    public void onNext(List<Exchange> exchanges) {
        this.presenter.view.setAllInstruments(exchanges);
    }
}
