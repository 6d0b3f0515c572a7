package com.zlw.tradeking.domain.trade;

/**
 * One tick in a quote history. Unlike TapeData, tickpricedelta here is a long.
 */
public final class TickHistory {

    public float lastprice;//最新成交价

    public String updatetime;//行情更新时间

    public long tickopeninterestchg;//期货：持仓量差额

    public long tickpricedelta;//期货：价格差

    public long tickvolume;//最新成交量

    public int chgreason;//触及原因

}
