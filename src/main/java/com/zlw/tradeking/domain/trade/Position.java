/*
 * One position on an instrument: average price, margin, direction, floating profit, held lots and
 * frozen lots. fresh is true for every new instance, and nothing in this class sets it false.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public class Position extends GsonModel {

    public float avgprice;//成交均价

    public float deposit;//保证金

    public int dir;//多：1 ；空：-1

    public float floatprofit;//浮动盈亏

    public String iid;//合约ID

    public int vol;//持仓手数

    public int volfcls;//冻结手数

    public boolean fresh = true;//是否最新一条记录

    public final String getIid() {
        return iid;
    }

    public final int getDir() {
        return dir;
    }

    public final int getVol() {
        return vol;
    }
}
