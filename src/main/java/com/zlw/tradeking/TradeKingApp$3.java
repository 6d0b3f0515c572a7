package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the first startup query. A failure ends the step as completion does: its count is
 * taken and the service ready check starts with the current services, so the splash does not wait
 * for ever.
 */
final class TradeKingApp$3 extends Subscriber {
    final TradeKingApp app;

    TradeKingApp$3(TradeKingApp app) {
        super();
        this.app = app;
    }

    @Override
    public final void onNext(Object t) {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable paramThrowable) {
        new TradeKingApp$4(app).call();
    }
}
