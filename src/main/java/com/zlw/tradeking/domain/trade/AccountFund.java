/*
 * Account fund snapshot: static and dynamic equity, available funds, margin, closing and floating
 * profit, frozen amount, yuan amount and fee as public floats, plus a risk-policy string. There is
 * no logic, so any consistency among these values rests on whoever fills them.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public class AccountFund extends GsonModel {

    /**
     * 静态权益
     */
    public float balance;

    /**
     * 动态权益
     */
    public float floatbalance;

    /**
     * 可用资金
     */
    public float available;

    /**
     * 保证金
     */
    public float deposit;

    /**
     * 平仓盈亏
     */
    public float closeprofit;

    /**
     * 浮动盈亏
     */
    public float floatprofit;

    /**
     * 冻结金额
     */
    public float frozen;

    /**
     * 运营商风控策略
     */
    public String risk;

    /**
     * 人民币金额
     */
    public float rnum;

    /**
     * 手续费
     */
    public float tfee;

}
