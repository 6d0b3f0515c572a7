/*
 * One candlestick bar. Open, high, low and close are each paired with a change field, and volume
 * and open interest have their changes too, followed by type and time fields. Identity rests on
 * datetime alone, so calls such as List.contains or indexOf find a bar by its timestamp.
 */
package com.zlw.tradeking.domain.trade;

public class KlineData {

    public float close;
    public float closechg;
    public float open;
    public float openchg;
    public float high;
    public float highchg;
    public float low;
    public float lowchg;
    public long volume;
    public long volumechg;
    public long openinterest;
    public long openinterestchg;
    public float pricechg;
    /**
     * Rate of change is held as a string, unlike the float pricechg.
     */
    public String pricechgrate;
    public int datatype;
    public long timeremain;
    public long datetime;

    @Override
    public String toString() {
        return "KlineData{" +
                "close=" + close +
                ", closechg=" + closechg +
                ", open=" + open +
                ", openchg=" + openchg +
                ", high=" + high +
                ", highchg=" + highchg +
                ", low=" + low +
                ", lowchg=" + lowchg +
                ", volume=" + volume +
                ", volumechg=" + volumechg +
                ", openinterest=" + openinterest +
                ", openinterestchg=" + openinterestchg +
                ", pricechg=" + pricechg +
                ", pricechgrate='" + pricechgrate + '\'' +
                ", datatype=" + datatype +
                ", timeremain=" + timeremain +
                ", datetime=" + datetime +
                '}';
    }

    /**
     * Two bars are equal when their datetime values match, whatever their prices. For example,
     * bars with datetime 1000 and close 5 versus 6 compare equal. The getClass check means only
     * objects of exactly the same class can match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final KlineData that = (KlineData) o;

        return datetime == that.datetime;

    }

    public final long getDatetime() {
        return datetime;
    }
}
