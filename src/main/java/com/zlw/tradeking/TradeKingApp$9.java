package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the market connection. A failure ends the step as completion does: its count is
 * taken, so the splash does not wait for ever.
 */
final class TradeKingApp$9 extends Subscriber {
    final TradeKingApp app;

    TradeKingApp$9(TradeKingApp app) {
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
        new TradeKingApp$10(app).call();
    }
}
