/*
 * Receives a room id and, unless it is -1, loads that Room through the presenter's
 * accountStatsUseCase and shows it with view.setTradeRoom.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeView;

public final class JoinRoomIdSubscriber extends ViewPresenter<TradeRoomWelcomeView>.ErrorSubscriber<Long> {

    final JoinRoomPresenter presenter;

    public JoinRoomIdSubscriber(JoinRoomPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Long id) {
        // -1 marks "no room", so no request is made.
        if (id != -1) {
            // The id is set on the shared use case before execute, and the nested subscriber is
            // registered on the presenter.
            presenter.accountStatsUseCase.symbolId = id;
            presenter.addSubscription(presenter.accountStatsUseCase.execute(presenter.new ErrorSubscriber<Room>() {
                @Override
                public void onNext(Room room) {
                    presenter.view.setTradeRoom(room);
                }
            }));
        }
    }
}
