/*
 * Forwards the data of a non-null BatchResult to a JoinRoomPresenter's view as its joined users;
 * errors go through the inherited ErrorSubscriber handling.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.BatchResult;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeView;

public final class BatchResultSubscriber extends ViewPresenter<TradeRoomWelcomeView>.ErrorSubscriber<BatchResult> {

    final JoinRoomPresenter presenter;

    public BatchResultSubscriber(JoinRoomPresenter presenter) {
        // Binds the inner ErrorSubscriber to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BatchResult result) {
        if (result != null) {
            presenter.view.setJoinedUsers(result.data);
        }
    }
}
