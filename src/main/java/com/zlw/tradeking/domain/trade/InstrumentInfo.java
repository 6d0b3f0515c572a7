/*
 * Serializable parameters for one contract; getIid is the only accessor, and every other field is
 * read and written directly.
 */
package com.zlw.tradeking.domain.trade;

import java.io.Serializable;

public final class InstrumentInfo implements Serializable{

    public float deprate; //保证金

    public int volmul; //合约乘数

    public float step; //价格步长

    public float price; //当前价格

    public String iid;//合约id

    public String iname; //合约名称

    public final String getIid() {
        return iid;
    }

}
