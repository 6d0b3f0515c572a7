/*
 * Passes a non-null CapitalAccount straight to a TradeRoomPresenter2's view, without conversion;
 * null values are skipped.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.trade.view.TradeRoomView;

public final class TradeRoomCapitalSubscriber extends ViewPresenter<TradeRoomView>.ErrorSubscriber<CapitalAccount> {

    final TradeRoomPresenter2 presenter;

    public TradeRoomCapitalSubscriber(TradeRoomPresenter2 presenter) {
        // Makes the given presenter the enclosing instance, so inherited error handling acts on
        // it.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CapitalAccount capitalAccount) {
        if (capitalAccount != null) {
            presenter.view.setCapitalAccount(capitalAccount);
        }
    }
}
