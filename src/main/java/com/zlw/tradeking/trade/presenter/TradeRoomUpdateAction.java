/*
 * Applies one update map, keyed by class, to the trade room view. Each known key is handled on its
 * own, so a single map can update several parts at once, and unknown keys and a null map are
 * ignored. A CapitalAccount is always shown, a Position only when it is fresh, and a
 * PositionSummary only when its iid matches the current instrument. The three order result types
 * are shown only in the user's own room.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.OrderCancelResponse;
import com.zlw.tradeking.domain.trade.OrderSubmitResponse;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;

import java.util.Map;

import rx.functions.Action1;

public final class TradeRoomUpdateAction implements Action1<Map<Class<?>, Object>> {

    final TradeRoomPresenter2 presenter;

    public TradeRoomUpdateAction(TradeRoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Map<Class<?>, Object> data) {
        if (data != null) {
            if (data.containsKey(CapitalAccount.class)) {
                presenter.view.setCapitalAccount((CapitalAccount) data.get(CapitalAccount.class));
            }
            if (data.containsKey(Position.class)) {
                Position position = (Position) data.get(Position.class);
                // A Position with fresh false is dropped, and the view keeps its previous
                // position.
                if (position.fresh) {
                    presenter.view.setPosition(position);
                }
            }
            if (data.containsKey(PositionSummary.class)) {
                PositionSummary positionSummary = (PositionSummary) data.get(PositionSummary.class);
                // Example: with current iid "X", a summary for "Y" is dropped; while
                // currentInstrument is null, every summary is dropped.
                if (presenter.currentInstrument != null &&
                        presenter.currentInstrument.iid.equals(positionSummary.iid)) {
                    presenter.view.setTradeInstrumentStatistics((PositionSummary) data.get(PositionSummary.class));
                }
            }
            // Example: with tradeRoomId 42 and session.userId 42, order results are shown; with
            // userId 7 they are skipped, while capital and position updates above still apply.
            if (presenter.tradeRoomId == -1 || presenter.session.userId == presenter.tradeRoomId) {
                if (data.containsKey(OrderSubmitResponse.class)) {
                    presenter.view.setOrderingResult((OrderSubmitResponse) data.get(OrderSubmitResponse.class));
                }
                if (data.containsKey(OrderCancelResponse.class)) {
                    presenter.view.setOrderingResult((OrderCancelResponse) data.get(OrderCancelResponse.class));
                }
                if (data.containsKey(DerivedResponse.class)) {
                    presenter.view.setOrderingResult((DerivedResponse) data.get(DerivedResponse.class));
                }
            }
        }
    }
}
