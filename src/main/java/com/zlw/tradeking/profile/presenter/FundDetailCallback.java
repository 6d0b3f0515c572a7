/*
 * Hands the FundDetail loaded by WithdrawPresenter.getUserFund to the presenter's RealizeApplyView
 * through showResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.profile.ui.view.RealizeApplyView;

final public class FundDetailCallback extends ViewPresenter<RealizeApplyView>.ErrorSubscriber<FundDetail> {

    final WithdrawPresenter presenter;
    public FundDetailCallback (WithdrawPresenter presenter) {
        // presenter.super() sets the presenter as the enclosing instance of the inner
        // ErrorSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(FundDetail data) {
        ((RealizeApplyView) this.presenter.view).showResult(data);
    }
}
