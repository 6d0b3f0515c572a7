/*
 * Handles items from the trade room's event stream. An InstrumentInfo may switch the selected
 * instrument, a FollowEvent reloads follow info, and any other type is ignored. On a switch it
 * first runs unsubscribeUseCase for the old iid, with a subscriber that discards every outcome. It
 * then stores the new instrument in presenter.currentInstrument and loads its PositionSummary,
 * keyed by presenter.accountId and the new iid.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.PositionSummary;

import rx.functions.Action1;
import rx.Subscriber;

public final class TradeRoomEventAction implements Action1<Object> {

    final TradeRoomPresenter2 presenter;

    public TradeRoomEventAction(TradeRoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        if (o instanceof InstrumentInfo) {
            InstrumentInfo instrument = (InstrumentInfo) o;
            String iid = instrument.iid;
            // Example: if the current iid is "A", a new "A" does nothing, while "B" unsubscribes
            // "A" and loads "B". With no current instrument, only the load runs.
            if (presenter.currentInstrument == null || !presenter.currentInstrument.iid.equals(iid)) {
                // unsubscribe old instrument
                if (presenter.currentInstrument != null) {
                    InstrumentInfo oldInstrument = presenter.currentInstrument;
                    presenter.unsubscribeUseCase.accountId = oldInstrument.iid;
                    // Not registered with addSubscription, so this request is not tied to the
                    // presenter's subscription list, and its result and error are dropped.
                    presenter.unsubscribeUseCase.execute(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean result) {

                        }
                    });
                }
                // Stored before the statistics request, so TradeRoomUpdateAction already filters
                // pushed summaries by the new iid.
                presenter.currentInstrument = instrument;
                presenter.instrumentUseCase.roomId = presenter.accountId;
                presenter.instrumentUseCase.settingKey = iid;
                // The summary is shown only if it is non-null.
                presenter.addSubscription(presenter.instrumentUseCase.execute(presenter.new ErrorSubscriber<PositionSummary>() {
                    @Override
                    public void onNext(PositionSummary statistics) {
                        if (statistics != null) {
                            presenter.view.setTradeInstrumentStatistics(statistics);
                        }
                    }
                }));
            }
        } else if (o instanceof FollowEvent) {
            // Each FollowEvent adds another follow-info subscription to the presenter.
            presenter.loadFollowInfo();
        }
    }
}
