/*
 * Error callback for TradeInstrumentPresenter, handled the same way as MarketErrorAction. It casts
 * the emission to Throwable, converts it to text with ErrorMessages and the view's context, and
 * shows that text through the presenter.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.error.ErrorMessages;

import rx.functions.Action1;

public class TradeInstrumentErrorAction implements Action1 {

    final TradeInstrumentPresenter presenter;

    public TradeInstrumentErrorAction(TradeInstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        Throwable errorMessage = (Throwable) object;
        presenter.showMessage(ErrorMessages.getErrorMessage(presenter.view.getContext(), errorMessage));
    }
}
