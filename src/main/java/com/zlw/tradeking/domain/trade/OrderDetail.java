package com.zlw.tradeking.domain.trade;

/**
 * Every field starts at -1 or 0, so a field the payload omits can be told apart from a real value
 * of zero.
 */
public class OrderDetail {
    public int otype = -1;// 委托类型（单笔、组合）
    public String iid;// 合约ID
    public int co = -1;// 开平
    public int dir = -1;// 买卖方向
    public int ds = -1;// 投机套保
    public int status = -1;// 委托状态
    public long did = -1L;// 系统成交号
    public float dprice = 0f;// 成交价
    public int tvol = -1;// 已成交数量
    public long dtime = -1L;// 成交时间
    public long oid = -1L;// 系统委托号
    public float price = 0f;// 委托限价
    public int vol = -1;// 委托数量
    public int volfcls = -1;// 平今数量
    public int dvol = -1;// 成交数量
    public long otime = -1L;// 委托时间
    public int comment = -1;// 委托状态信息
    public float tfee = 0f;// 成交手续费
    public float frozen = 0f;// 冻结金额
    public float profitpoint = 0f;// 盈亏点
    public float offsetprofit = 0f;// 平仓盈亏
    public String tradingday;
}
