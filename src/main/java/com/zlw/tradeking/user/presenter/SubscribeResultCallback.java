/*
 * Forwards the result of a subscribe request made from a user's profile to the profile view,
 * without any checks.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.user.view.UserFacadeView;

public final class SubscribeResultCallback extends ViewPresenter<UserFacadeView>.ErrorSubscriber<RoomListResult> {
    
    final UserProfilePresenter presenter;

    public SubscribeResultCallback( UserProfilePresenter presenter ) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext( RoomListResult result ) {
        // A null result is passed through as is, while the follow callbacks drop a null result.
        presenter.view.setSubscribeResult(result);
    }
}
