package com.zlw.tradeking.domain.trade;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 成交对象
 */
public final class TradeFill {
    public int aid;// 条件单号
    public int status;
    public int comment;// 委托状态信息
    public long did;// 系统成交号
    public long dtime;// 成交时间
    public long oid;// 委托号
    public long otime;// 委托时间
    public int pricetype;// 价格类型
    public int dir;// 买卖方向
    public int co;// 开平
    public String iid;// 合约ID
    public float dprice;// 成交价
    public float price;
    public int vol;// 委托数量
    public float tfee;// 委托手续费
    public float profitpoint;// 盈亏点
    public float offsetprofit;// 平仓盈亏
    /**
     * Same "htime;" key as in Order; only a payload key with the trailing semicolon fills it.
     */
    @SerializedName("htime;")
    public long htime;
}
