/*
 * Forwards the AllLandingPhoneResult requested by findAllLandingPhone unchanged to the presenter's
 * view; errors fall to the inherited ErrorSubscriber handling.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.profile.ui.view.LandingPhoneView;

/**
 * 获取所有登陆设备
 */
public final class AllLandingPhoneSubscriber extends ViewPresenter<LandingPhoneView>.ErrorSubscriber<AllLandingPhoneResult> {
    final LandingPhonePresenter presenter;

    public AllLandingPhoneSubscriber(LandingPhonePresenter presenter) {
        // The qualified super call binds this inner ErrorSubscriber to the given presenter
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(AllLandingPhoneResult allLandingPhoneResult) {
        presenter.view.showLandingPhones(allLandingPhoneResult);
    }

}
