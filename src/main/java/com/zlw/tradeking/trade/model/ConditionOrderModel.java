/*
 * Mutable row model that ConditionOrdersPresenter fills from each fetched order. Price, volume,
 * times and the trigger condition are kept as display-ready strings beside the raw ids and codes.
 */
package com.zlw.tradeking.trade.model;

public final class ConditionOrderModel {
    public String iid;
    public int co;
    public int dir;
    public int status;
    public int otype;
    public String restime;
    public String price;
    public String volume;
    public long oid;
    public long ctime;
    public String ctimeStr;
    public String condition;
    public int expirydate;

    @Override
    public String toString() {
        // Builds a debug string that lists every field except expirydate.
        return "ConditionOrderModel{" +
                "iid='" + iid + '\'' +
                ", co=" + co +
                ", dir=" + dir +
                ", status=" + status +
                ", otype=" + otype +
                ", restime='" + restime + '\'' +
                ", price='" + price + '\'' +
                ", volume='" + volume + '\'' +
                ", oid=" + oid +
                ", ctime=" + ctime +
                ", ctimeStr='" + ctimeStr + '\'' +
                ", condition='" + condition + '\'' +
                '}';
    }
}
