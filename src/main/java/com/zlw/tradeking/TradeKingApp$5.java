package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the second startup query; it ignores every event.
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
    }
}
