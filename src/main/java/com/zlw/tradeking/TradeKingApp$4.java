/*
 * Ends the first startup query: it takes its init latch count, then starts the service ready
 * check, which holds another count.
 */
package com.zlw.tradeking;

final class TradeKingApp$4 implements rx.functions.Action0 {
    final TradeKingApp app;

    TradeKingApp$4(TradeKingApp app) {
        super();
        this.app = app;
    }

    public final void call() {
        app.initLatch.countDown();
        TradeKingApp.checkServiceReady(app);
    }
}
