/*
 * Receives the result of WithdrawPresenter.applyRealize and hands it to that presenter's
 * RealizeApplyView through showResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.profile.ui.view.RealizeApplyView;

final public class ApplyRealizeCallback extends ViewPresenter<RealizeApplyView>.ErrorSubscriber<ApplyRealizeResult> {

    final WithdrawPresenter presenter;

    public ApplyRealizeCallback (WithdrawPresenter presenter) {
        // The qualified super call makes the given presenter the enclosing instance of this inner
        // ErrorSubscriber, so the subscriber acts for that presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApplyRealizeResult data) {
        ((RealizeApplyView) this.presenter.view).showResult(data);
    }
}
