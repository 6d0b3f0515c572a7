/*
 * Gson-mapped reply listing OrderDetail records with actiontype and datatype codes; getData
 * returns the list as parsed.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class OrderDetailResult extends GsonModel {
    public int actiontype;
    public List<OrderDetail> data;// 委托记录
    public int datatype;

    public final List<OrderDetail> getData() {
        return data;
    }
}
