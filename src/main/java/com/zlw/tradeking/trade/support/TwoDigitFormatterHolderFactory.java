package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new TradeRoomMapper on every call.
 */
public enum TwoDigitFormatterHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new TradeRoomMapper();
    }

    public static dagger.internal.Factory<TradeRoomMapper> getInstance() {
        return INSTANCE;
    }
}
