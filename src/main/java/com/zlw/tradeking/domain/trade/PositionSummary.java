/*
 * Per-instrument tally of floating and closing profit, long and short counts and win and loss
 * counts. Counters start at zero and winrate starts as the text 0.0%. Nothing here recomputes
 * winrate from wintimes and losstimes, so the caller must update it.
 */
package com.zlw.tradeking.domain.trade;

public class PositionSummary {

    public String iid;//合约ID

    public float floatprofit = 0f;//浮动盈

    public float offsetprofit = 0f;//平仓盈

    public int longtimes = 0;//多单数量

    public int shorttimes = 0;//空单数量

    public int wintimes = 0;//获利订单数量

    public int losstimes = 0;//亏损订单数量

    public String token;

    public String winrate = "0.0%";//胜率

    public boolean isOffsetProfit = false;

    public boolean isFloatprofit = false;

    public final String getIid() {
        return iid;
    }

    public PositionSummary() {

    }

    public PositionSummary(String iid) {
        this.iid = iid;
    }
}
