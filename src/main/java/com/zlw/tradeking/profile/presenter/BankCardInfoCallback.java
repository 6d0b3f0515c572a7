/*
 * Passes the bank card data returned for WithdrawPresenter.getBankCardInfo to the presenter's
 * RealizeApplyView through showResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.profile.ui.view.RealizeApplyView;

final public class BankCardInfoCallback extends ViewPresenter<RealizeApplyView>.ErrorSubscriber<BankCardInfoResult> {

    final WithdrawPresenter presenter;

    public BankCardInfoCallback (WithdrawPresenter presenter) {
        // Binds this inner ErrorSubscriber to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BankCardInfoResult data) {
      ((RealizeApplyView) this.presenter.view).showResult(data);
    }
}
