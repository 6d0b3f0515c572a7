package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the service ready check. A failure ends the step as completion does: its count is
 * taken, so the splash does not wait for ever.
 */
final class TradeKingApp$7 extends Subscriber {
    final TradeKingApp app;

    TradeKingApp$7(TradeKingApp app) {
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
        new TradeKingApp$8(app).call();
    }
}
