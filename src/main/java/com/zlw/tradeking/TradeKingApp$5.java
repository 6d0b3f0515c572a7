package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the second startup query. A failure ends the step as completion does: its count
 * is taken and the market connects with the current client, so the splash does not wait for ever.
 */
final class TradeKingApp$5 extends Subscriber {
    final TradeKingApp app;

    TradeKingApp$5(TradeKingApp app) {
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
        new TradeKingApp$6(app).call();
    }
}
