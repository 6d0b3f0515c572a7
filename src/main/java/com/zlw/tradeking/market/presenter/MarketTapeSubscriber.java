/*
 * Subscriber for the tape snapshot request of MarketInstrumentPresenter. It passes each snapshot's
 * tapeData to the view, and errors go to the inherited ErrorSubscriber.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.market.view.TradeMarketView;

public class MarketTapeSubscriber extends ViewPresenter<TradeMarketView>.ErrorSubscriber<TapeSnapshot> {
    final MarketInstrumentPresenter presenter;

    public MarketTapeSubscriber(MarketInstrumentPresenter presenter) {
        // ErrorSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(TapeSnapshot event) {
        // The snapshot is not checked for null here, so reading tapeData from a null snapshot
        // throws a NullPointerException.
        presenter.view.setTapeData(event.tapeData);
    }
}
