/*
 * Forwards the DeleteLandingPhoneResult from deleteLandingPhone to the presenter's view and does
 * not reload the device list itself. It is bound to its presenter by presenter.super(), so errors
 * use that presenter's ErrorSubscriber handling.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;
import com.zlw.tradeking.profile.ui.view.LandingPhoneView;

/**
 * 删除登陆设备
 */
public final class DeleteLandingPhoneSubscriber extends ViewPresenter<LandingPhoneView>.ErrorSubscriber<DeleteLandingPhoneResult> {

    final LandingPhonePresenter presenter;

    public DeleteLandingPhoneSubscriber(LandingPhonePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(DeleteLandingPhoneResult deleteLandingPhoneResult) {
        presenter.view.showDeleteResult(deleteLandingPhoneResult);
    }

}
