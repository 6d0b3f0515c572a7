/*
 * Subscriber with the same body as CancelConditionOrderCallback. A non-null OrderResponse2 goes to
 * the ConditionOrdersPresenter's view as the ordering result, and null is ignored.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.view.ConditionOrderView;

public final class SubmitConditionOrderCallback extends ViewPresenter<ConditionOrderView>.ErrorSubscriber<OrderResponse2> {
    final ConditionOrdersPresenter presenter;

    public SubmitConditionOrderCallback(ConditionOrdersPresenter presenter) {
        // Supplies the enclosing presenter that the inner ErrorSubscriber class requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderResponse2 orderResponse) {
        if (orderResponse != null) {
            presenter.view.setOrderingResult(orderResponse);
        }
    }
}
