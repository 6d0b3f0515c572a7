/*
 * Holds session open and close times as two longs. toString formats both through the
 * SimpleDateFormat in format, and DateFormat reads a Number as epoch milliseconds in the default
 * time zone; under UTC, open 0 prints as 1970-01-01 00:00:00.
 */
package com.zlw.tradeking.domain.trade;

import java.text.SimpleDateFormat;

public final class TradeTime {

    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public long open;

    public long close;

    @Override
    public final String toString() {
        return "TradeTime{" +
                "open=" + format.format(open) +
                ", close=" + format.format(close) +
                '}';
    }

    public final long getOpen() {
        return open;
    }

    public final long getClose() {
        return close;
    }
}
