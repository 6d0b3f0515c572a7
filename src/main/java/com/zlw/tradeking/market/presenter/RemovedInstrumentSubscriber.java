/*
 * Subscriber for MarketInstrumentPresenter.removeTradeInstrument. It carries the list position
 * given by the caller and, when the removal result arrives, hands the position and the result to
 * the view together; errors go through the inherited ErrorSubscriber.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.market.view.TradeMarketView;

public class RemovedInstrumentSubscriber extends ViewPresenter<TradeMarketView>.ErrorSubscriber<ReturnCodeResult> {
    final MarketInstrumentPresenter presenter;
    /**
     * Index captured when the request is made and returned unchanged with the result, whatever
     * happens to the list in between.
     */
    final int position;

    public RemovedInstrumentSubscriber(MarketInstrumentPresenter presenter, int position) {
        // ErrorSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(ReturnCodeResult returnResult) {
        presenter.view.setRemovedInstrumentResult(position, returnResult);
    }
}
