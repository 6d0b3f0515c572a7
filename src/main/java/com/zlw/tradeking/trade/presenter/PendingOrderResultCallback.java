/*
 * Subscriber that passes a non-null OrderResponse2 to its PendingOrdersPresenter's view as the
 * ordering result. Null responses are dropped, and errors are left to ErrorSubscriber.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.view.PendingOrderView;

public final class PendingOrderResultCallback extends ViewPresenter<PendingOrderView>.ErrorSubscriber<OrderResponse2> {
    final PendingOrdersPresenter presenter;

    public PendingOrderResultCallback(PendingOrdersPresenter pendingOrdersPresenter) {
        // Supplies the enclosing presenter that the inner ErrorSubscriber class requires.
        pendingOrdersPresenter.super();
        this.presenter = pendingOrdersPresenter;
    }

    @Override
    public void onNext(OrderResponse2 orderResponse) {
        if (orderResponse != null) {
            this.presenter.view.setOrderingResult(orderResponse);
        }
    }
}
