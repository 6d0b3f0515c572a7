/*
 * Hands each UpdateUserInfoResult delivered for a UserInfoPresenter request to the UserInfoView's
 * showUpdateResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.profile.ui.view.UserInfoView;

public final class UpdateUserInfoSubscriber
        extends ViewPresenter<UserInfoView>.ErrorSubscriber<UpdateUserInfoResult> {

    final UserInfoPresenter presenter;

    public UpdateUserInfoSubscriber(UserInfoPresenter presenter) {
        // ErrorSubscriber is inner to ViewPresenter, so the presenter is passed as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(UpdateUserInfoResult object) {
        UpdateUserInfoResult order = (UpdateUserInfoResult) object;
        // The view is read from the presenter on delivery, so it must be attached by then.
        presenter.view.showUpdateResult(order);
    }

}
