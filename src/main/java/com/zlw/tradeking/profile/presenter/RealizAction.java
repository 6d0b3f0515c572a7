/*
 * Forwards a VerifyBankCardResult unchanged to the RoomChangePresenter's view. It is bound by
 * presenter.super(), so failures take that presenter's ErrorSubscriber path.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

// 是否绑卡
public final class RealizAction extends ViewPresenter<RoomChangeView>.ErrorSubscriber<VerifyBankCardResult> {
    final RoomChangePresenter presenter;

    public RealizAction(RoomChangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerifyBankCardResult limitResult) {
        presenter.view.showResult(limitResult);
    }
}
