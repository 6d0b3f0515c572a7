/*
 * Ends the second startup query: it takes its init latch count, then starts the market connection,
 * which holds another.
 */
package com.zlw.tradeking;

final class TradeKingApp$6 implements rx.functions.Action0 {
    final TradeKingApp app;

    TradeKingApp$6(TradeKingApp app) {
        super();
        this.app = app;
    }

    public final void call() {
        app.initLatch.countDown();
        TradeKingApp.connectMarket(app);
    }
}
