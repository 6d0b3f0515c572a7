/*
 * Mutable row model that PendingOrdersPresenter fills per order, with display-ready price and
 * volume strings.
 */
package com.zlw.tradeking.trade.model;

public final class PendingOrderModel {

    public String iid;
    public long did;
    public int co;
    public int dir;
    public String price;
    public String volume;

}
