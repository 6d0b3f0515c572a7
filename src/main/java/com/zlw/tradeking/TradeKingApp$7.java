package com.zlw.tradeking;

import rx.Subscriber;

/**
 * Subscriber for the service ready check; it ignores every event.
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
    }
}
