/*
 * Forwards an OrderResponse unchanged to the RoomChangePresenter's view. As an inner
 * ErrorSubscriber bound by presenter.super(), it takes its error handling from that presenter.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

public final class CollectFeesAction extends ViewPresenter<RoomChangeView>.ErrorSubscriber<OrderResponse> {

    final RoomChangePresenter presenter;

    public CollectFeesAction(RoomChangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderResponse limitResult) {
        presenter.view.showResult(limitResult);
    }

}
