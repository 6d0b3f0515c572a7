/*
 * Takes the service ready check's count from the app's init latch, after completion or on error.
 */
package com.zlw.tradeking;

final class TradeKingApp$8 implements rx.functions.Action0 {
    final TradeKingApp app;

    TradeKingApp$8(TradeKingApp app) {
        super();
        this.app = app;
    }

    public final void call() {
        app.initLatch.countDown();
    }
}
