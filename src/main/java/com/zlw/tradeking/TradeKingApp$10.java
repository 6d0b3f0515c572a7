/*
 * Takes the market connection's count from the app's init latch; TradeKingApp$9 calls it on error
 * too.
 */
package com.zlw.tradeking;

final class TradeKingApp$10 implements rx.functions.Action0 {

        final TradeKingApp app;

TradeKingApp$10(TradeKingApp application) {
        super();
        this.app = application;
        }

public final void call() {
        app.initLatch.countDown();
        }
}
