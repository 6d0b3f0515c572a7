/*
 * ErrorSubscriber for Room values tied to a TradeRoomPresenter2; its onNext takes no action.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.view.TradeRoomView;

public final class RoomSubscriber extends ViewPresenter<TradeRoomView>.ErrorSubscriber<Room> {

    final TradeRoomPresenter2 presenter;

    public RoomSubscriber(TradeRoomPresenter2 presenter) {
        // Ties the inherited error handling to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Room room) {
    }
}
