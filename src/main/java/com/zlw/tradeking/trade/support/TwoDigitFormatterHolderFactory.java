package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new TradeRoomMapper on every call.
 */
public enum TwoDigitFormatterHolderFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new TradeRoomMapper();
    }

    public static a.a.a_2<TradeRoomMapper> getInstance() {
        return INSTANCE;
    }
}
