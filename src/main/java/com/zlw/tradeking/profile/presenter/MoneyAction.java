/*
 * Forwards a VerifyRealizAccountResult unchanged to the RoomChangePresenter's view through
 * showResult. It is bound to the presenter by presenter.super(), so errors go through its
 * ErrorSubscriber handling.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

// 是否开通账户
public final class MoneyAction extends ViewPresenter<RoomChangeView>.ErrorSubscriber<VerifyRealizAccountResult> {
    final RoomChangePresenter presenter;

    public MoneyAction(RoomChangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerifyRealizAccountResult verifyRealizeAccountResult) {
        presenter.view.showResult(verifyRealizeAccountResult);
    }
}
