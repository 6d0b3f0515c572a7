/*
 * Forwards a Boolean result to the ProfilePresenter's QrCodeUserInfoView through onResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.profile.ui.view.QrCodeUserInfoView;

final public class UserFollowCallback extends ViewPresenter<QrCodeUserInfoView>.ErrorSubscriber<Boolean> {

    final ProfilePresenter presenter;

    public UserFollowCallback (ProfilePresenter presenter) {
        // Makes the given ProfilePresenter the enclosing instance of this inner subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean data) {
        ((QrCodeUserInfoView) this.presenter.view).onResult(data);
    }
}
