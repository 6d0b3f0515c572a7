/*
 * Subscriber for the tape snapshots of TradeInstrumentPresenter. It forwards tapeData to the view,
 * and errors are left to the inherited ErrorSubscriber.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.market.view.TradeInstrumentMarketView;

public class TradeInstrumentTapeSubscriber extends ViewPresenter<TradeInstrumentMarketView>.ErrorSubscriber<TapeSnapshot> {
    final TradeInstrumentPresenter presenter;

    public TradeInstrumentTapeSubscriber(TradeInstrumentPresenter presenter) {
        // ErrorSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(TapeSnapshot event) {
        // Drops both a null snapshot and a snapshot without tapeData, so the view receives only
        // non-null tape data from here.
        if (event == null || event.tapeData == null) return;

        presenter.view.setTapeData(event.tapeData);
    }
}
