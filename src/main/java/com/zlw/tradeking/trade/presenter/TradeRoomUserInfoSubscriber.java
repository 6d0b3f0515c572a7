/*
 * Shows a non-null UserInfo on a TradeRoomPresenter2's view; null values are skipped, and errors
 * use the inherited ErrorSubscriber handling.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.trade.view.TradeRoomView;

public final class TradeRoomUserInfoSubscriber extends ViewPresenter<TradeRoomView>.ErrorSubscriber<UserInfo> {

    final TradeRoomPresenter2 presenter;

    public TradeRoomUserInfoSubscriber(TradeRoomPresenter2 presenter) {
        // Makes the given presenter the enclosing instance of the inner ErrorSubscriber.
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
