/*
 * Order request and record. Most numeric fields start at -1 or 0 so an unset value can be told
 * from a real one. A field named htime is read from a key of its own spelling. getEffectiveTime
 * picks one timestamp according to order type and status.
 */
package com.zlw.tradeking.domain.trade;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 下单请求对象
 */
public final class Order {
    public int otype = 0;// 1: 组合委托， 0: 单笔委托
    public String iid;// 合约ID
    public int co = -1;// 开平
    public int dir = -1;// 买卖方向
    public int expirydate;
    public int pricetype = -1;// 价格类型
    public int status = -1;// 委托状态
    public int comment = -1;
    public long did = -1;// 系统成交号
    public float dprice = 0f;// 成交价
    public int tvol = -1;// 已成交数量
    public long dtime = -1L;// 成交时间
    public long oid = -1;// 系统委托号
    public float price = 0f;// 委托限价
    public int vol = -1;// 委托数量
    public long otime = -1;// 委托时间
    public float tfee = 0f;// 成交手续费
    public float frozen = 0f;// 冻结金额
    public float profitpoint = 0f;// 盈亏点
    public float offsetprofit = 0f;// 平仓盈亏

    public String tradingday;
    public int con = -1;// 发生错误次数
    public float conprice = 0;// 下次委托价

    public long ctime = -1L; // 委托成功时间
    /**
     * Gson reads this field from the JSON key spelled exactly htime; with the semicolon, not from
     * htime. Unlike its neighbours it has no -1 default, so it starts at 0.
     */
    @SerializedName("htime;")
    public long htime; // 历史委托时间
    public long restime = -1; // 平仓委托时间

    /**
     * Not printed by toString.
     */
    public boolean isPrepending = false; // 挂起状态标志位

    public final long getDid() {
        return did;
    }

    public int returncode;

    @Override
    public final String toString() {
        return "Order{" +
                "otype=" + otype +
                ", iid='" + iid + '\'' +
                ", co=" + co +
                ", dir=" + dir +
                ", pricetype=" + pricetype +
                ", status=" + status +
                ", comment=" + comment +
                ", did=" + did +
                ", dprice=" + dprice +
                ", tvol=" + tvol +
                ", dtime=" + dtime +
                ", oid=" + oid +
                ", price=" + price +
                ", vol=" + vol +
                ", otime=" + otime +
                ", tfee=" + tfee +
                ", frozen=" + frozen +
                ", profitpoint=" + profitpoint +
                ", offsetprofit=" + offsetprofit +
                ", tradingday='" + tradingday + '\'' +
                ", expirydate=" + expirydate +
                ", con=" + con +
                ", conprice=" + conprice +
                ", ctime=" + ctime +
                ", htime=" + htime +
                ", restime=" + restime +
                ", returncode=" + returncode +
                '}';
    }

    /**
     * No-arg constructor that leaves every field at its declared default, such as oid -1, price 0
     * and otype 0.
     */
    public Order() {
    }

    /**
     * @param iid      合约id
     * @param co       开平
     * @param dir      买卖方向
     * @param dprice   委托限价
     * @param pricetype 价格类型
     * @param vol      委托数量
     */
    public Order(String iid, int co, int dir, float dprice, int pricetype, int vol) {
        // Builds a single order (otype 0). Fields not passed keep their defaults, for example
        // status -1 and oid -1.
        this.otype = 0;
        this.iid = iid;
        this.co = co;
        this.dir = dir;
        this.dprice = dprice;
        this.pricetype = pricetype;
        this.vol = vol;
    }

    /**
     * Combined orders (otype 1) use ctime. Otherwise status 3 uses otime, and any other status
     * uses dtime. For example, otype 0, status 3 and otime 500 returns 500. The same order with
     * status 2 and no fill returns the dtime default, -1.
     */
    public final long getEffectiveTime() {
        final long effectiveTime;
        if (otype == 1) {
            effectiveTime = ctime;
        } else if (status == 3) {
            effectiveTime = otime;
        } else {
            effectiveTime = dtime;
        }
        return effectiveTime;
    }
}
