/*
 * Shows a non-null SimpleResult from a join action on a JoinRoomPresenter's view; null results are
 * ignored, and errors use the inherited ErrorSubscriber handling.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.SimpleResult;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeView;

public final class JoinActionResultSubscriber extends ViewPresenter<TradeRoomWelcomeView>.ErrorSubscriber<SimpleResult> {

    final JoinRoomPresenter presenter;

    public JoinActionResultSubscriber(JoinRoomPresenter presenter) {
        // Makes the given presenter the enclosing instance of the inner ErrorSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(SimpleResult result) {
        if (result != null) {
            presenter.view.setJoinActionResult(result);
        }
    }
}
