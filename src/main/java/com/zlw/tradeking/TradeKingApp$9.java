package com.zlw.tradeking;

import rx.h_2;

/**
 * Subscriber for the market connection; it ignores every event.
 */
final class TradeKingApp$9 extends h_2 {
    final TradeKingApp app;

    TradeKingApp$9(TradeKingApp app) {
        super();
        this.app = app;
    }

    @Override
    public final void a(Object t) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(Throwable paramThrowable) {
    }
}
