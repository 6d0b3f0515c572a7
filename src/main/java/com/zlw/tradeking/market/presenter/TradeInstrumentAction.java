/*
 * Data callback for TradeInstrumentPresenter. It casts each emission to InstrumentInfo and passes
 * it to the view without a null check, so a null value reaches setTradeInstrument as it is.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.domain.trade.InstrumentInfo;

import rx.functions.Action1;

public class TradeInstrumentAction implements Action1 {
    final TradeInstrumentPresenter presenter;

    public TradeInstrumentAction(TradeInstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        InstrumentInfo tradeInstrument = (InstrumentInfo) object;
        presenter.view.setTradeInstrument(tradeInstrument);
    }
}
