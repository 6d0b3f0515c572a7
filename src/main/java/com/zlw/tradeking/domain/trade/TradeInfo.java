/*
 * One trade record holding both the opening and closing sides: prices, timestamps and user ids for
 * each, plus lots, status, fee, profit points and closing profit. compareTo orders records by
 * otime ascending, so Collections.sort puts the earliest opening first. Comparable is implemented
 * raw, so compareTo casts its argument: a non-TradeInfo argument throws ClassCastException and a
 * null one throws NullPointerException.
 */
package com.zlw.tradeking.domain.trade;

public final class TradeInfo implements Comparable {

    public int co;  //0 卖出（平仓），1 买入（开仓），详见前面枚举定义

    public float dprice;  //委托价格 取值0~1000000000.00        //科学计数

    public long dtime; //报单时间戳（单位毫秒）

    public long oid; //开仓用户ID

    public float offsetprofit; //平仓盈亏 取值-1000000000.0～1000000000.0

    public long did; //平仓用户ID

    public int vol; //手数

    public long otime; //开仓时间戳（单位毫秒）

    public int status;  //订单状态 ：全部成交 = 0，部分成交还在队列中 = 1，部分成交不在队列中 = 2，未成交还在队列中 = 3，未成交不在队列中 = 4，撤单 = 5，六种状态

    public float tfee;   //手续费 取值0~1000000000.0        //科学计数

    public int dir;  //0-多；1-空

    public float price;  //开仓价格 取值0~1000000000.0 科学计数

    public String iid; //合约ID

    public float profitpoint; //盈亏点 取值-10000000.00～1000000.00

    public int comment;   //注释 0-小购仓点 1-中购仓点 2-大购仓点 3-急跟订单 4-平仓点


    public TradeInfo() {
    }

    /**
     * Parameter order differs from field order. status, vol and comment are consecutive ints, and
     * tfee, profitpoint and offsetprofit are consecutive floats, so swapping two of them still
     * compiles and stores the values in the wrong fields.
     */
    public TradeInfo(int co, int dir, String iid, long oid, long otime, float price, long did, float dprice, long dtime, int status, int vol, int comment, float tfee, float profitpoint, float offsetprofit) {
        this.co = co;
        this.dir = dir;
        this.iid = iid;
        this.oid = oid;
        this.otime = otime;
        this.price = price;
        this.did = did;
        this.dprice = dprice;
        this.dtime = dtime;
        this.status = status;
        this.vol = vol;
        this.comment = comment;
        this.tfee = tfee;
        this.profitpoint = profitpoint;
        this.offsetprofit = offsetprofit;
    }

    @Override
    public final String toString() {
        return "TradeInfo{" +
                "co=" + co +
                ", dir=" + dir +
                ", iid='" + iid + '\'' +
                ", oid=" + oid +
                ", otime=" + otime +
                ", price=" + price +
                ", did=" + did +
                ", dprice=" + dprice +
                ", dtime=" + dtime +
                ", status=" + status +
                ", vol=" + vol +
                ", comment=" + comment +
                ", tfee=" + tfee +
                ", profitpoint=" + profitpoint +
                ", offsetprofit=" + offsetprofit +
                '}';
    }


    /**
     * Long.compare returns -1, 0 or 1 without the overflow that a subtraction cast to int could
     * hit; otime 1000 against 2000 gives -1. Equal otime gives 0, so a TreeSet keeps only one of
     * two records opened in the same millisecond.
     */
    @Override
    public final int compareTo(Object obj) {
        TradeInfo tradeInfo = (TradeInfo) obj;
        return Long.compare(otime, tradeInfo.otime);
    }
}
