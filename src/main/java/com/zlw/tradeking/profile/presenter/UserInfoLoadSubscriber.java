/*
 * Hands each loaded UserInfo delivered for a UserInfoPresenter request to the UserInfoView's
 * setUserInfo.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.profile.ui.view.UserInfoView;

public final class UserInfoLoadSubscriber
        extends ViewPresenter<UserInfoView>.ErrorSubscriber<UserInfo> {

    final UserInfoPresenter presenter;

    public UserInfoLoadSubscriber(UserInfoPresenter presenter) {
        // Qualified super call making the presenter the enclosing instance of the inner
        // ErrorSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(UserInfo object) {
        UserInfo order = (UserInfo) object;
        presenter.view.setUserInfo(order);
    }

}
