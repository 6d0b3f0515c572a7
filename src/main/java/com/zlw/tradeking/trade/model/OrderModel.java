package com.zlw.tradeking.trade.model;

/**
 * One row of the all-orders list, built by OrdersPresenter from an Order with times, prices and
 * volumes preformatted as strings.
 */
public final class OrderModel {

    public String iid;
    public int co;
    public int dir;
    public int status;
    public long did;
    public String dtimeStr;
    public long oid;
    public String otimeStr;
    public String price;
    public String dprice;
    public String volume;
    public String volumeProgress;
    public int totalVolume;

}
