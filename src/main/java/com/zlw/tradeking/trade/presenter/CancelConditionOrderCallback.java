/*
 * Subscriber that passes a non-null OrderResponse2 to its ConditionOrdersPresenter's view as the
 * ordering result; errors are left to the inherited ErrorSubscriber.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.view.ConditionOrderView;

public final class CancelConditionOrderCallback extends ViewPresenter<ConditionOrderView>.ErrorSubscriber<OrderResponse2> {
    final ConditionOrdersPresenter presenter;

    public CancelConditionOrderCallback(ConditionOrdersPresenter presenter) {
        // ErrorSubscriber is an inner class of ViewPresenter, so the presenter supplies its
        // enclosing instance.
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
