/*
 * Shows a non-null UserInfo on a JoinRoomPresenter's view; null values are skipped, and errors use
 * the inherited ErrorSubscriber handling.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeView;

public final class JoinRoomUserInfoSubscriber extends ViewPresenter<TradeRoomWelcomeView>.ErrorSubscriber<UserInfo> {

    final JoinRoomPresenter presenter;

    public JoinRoomUserInfoSubscriber(JoinRoomPresenter presenter) {
        // Ties the inner ErrorSubscriber to this presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.view.setUserInfo(userInfo);
        }
    }
}
