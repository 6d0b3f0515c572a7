package com.zlw.tradeking;

/**
 * Default handler for uncaught exceptions: stores the crash time, then ends the process.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final TradeKingApp app;

    CrashHandler(TradeKingApp app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        // The time is stored before the process ends, because a step placed after killApp would
        // not run.
        app.setLastCrashTime(System.currentTimeMillis());
        TradeKingApp.killApp();
    }
}
