/*
 * Error callback that turns a Throwable into display text through ErrorMessages and shows it with
 * the presenter's showMessage.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.error.ErrorMessages;

import rx.functions.Action1;

public final class TradeRoomErrorAction implements Action1<Throwable> {

    final TradeRoomPresenter2 presenter;

    public TradeRoomErrorAction(TradeRoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        // Reads view.getContext(), so the presenter's view must be attached when an error arrives.
        String message = ErrorMessages.getErrorMessage(presenter.view.getContext(), throwable);
        presenter.showMessage(message);
    }
}
