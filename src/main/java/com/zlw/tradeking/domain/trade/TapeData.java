/*
 * Market data for one instrument: best bid and ask with their volumes, day open, high, low and
 * price limits, settlement and previous close, open interest, and the latest tick's changes. It is
 * a plain class outside GsonModel with no setters, so fields are written directly. toString
 * reports all 26 fields and quotes only the four String fields.
 */
package com.zlw.tradeking.domain.trade;

/**
 * 行情源数据
 */
public class TapeData {

    public float ask1;//卖一

    public long ask1volume;//卖一量

    public float averageprice;//均价

    public float bid1;//买一

    public long bid1volume;//买一量

    public float daychange;//日内波动数

    /**
     * Held as text while daychange is a float, so the rate stays exactly as supplied and needs
     * parsing before any arithmetic.
     */
    public String daychangerate;//日内波动率

    public float dayopen;//开盘价

    public float highest;//最高价

    public String instrumentid;//合约ID

    public float lastprice;//最新成交价

    public float lowerlimit;//跌板

    public float lowest;//最低价

    public long openinterest;//期货：持仓量

    public long openinterestchg;//期货：持仓量差额

    public float presettlement;//期货：昨结算

    public float settlement;//期货：结算价

    /**
     * 前收盘
     */
    public float preclose;

    public String tradingday;//交易日

    public String updatetime;//最新成交时间

    public float upperlimit;//涨板

    public long volume;//期货：成交量

    public long tickopeninterestchg;//期货：持仓量差额

    public float tickpricedelta;//期货：价格差

    public long tickvolume;//最新成交量

    public int chgreason;//触及原因

    /**
     * The field order here differs from declaration order, starting with volume and ending with
     * preclose; a null String field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "TapeData{" +
                "volume=" + volume +
                ", instrumentid='" + instrumentid + '\'' +
                ", tradingday='" + tradingday + '\'' +
                ", averageprice=" + averageprice +
                ", bid1=" + bid1 +
                ", bid1volume=" + bid1volume +
                ", ask1=" + ask1 +
                ", ask1volume=" + ask1volume +
                ", daychange=" + daychange +
                ", daychangerate='" + daychangerate + '\'' +
                ", dayopen=" + dayopen +
                ", highest=" + highest +
                ", lastprice=" + lastprice +
                ", lowerlimit=" + lowerlimit +
                ", lowest=" + lowest +
                ", openinterest=" + openinterest +
                ", openinterestchg=" + openinterestchg +
                ", settlement=" + settlement +
                ", presettlement=" + presettlement +
                ", updatetime='" + updatetime + '\'' +
                ", upperlimit=" + upperlimit +
                ", tickopeninterestchg=" + tickopeninterestchg +
                ", tickpricedelta=" + tickpricedelta +
                ", tickvolume=" + tickvolume +
                ", chgreason=" + chgreason +
                ", preclose=" + preclose +
                '}';
    }

    /**
     * Both getters return the stored strings unparsed, so comparing two tradingday or updatetime
     * values compares text only.
     */
    public final String getTradingday() {
        return tradingday;
    }

    public final String getUpdatetime() {
        return updatetime;
    }
}
