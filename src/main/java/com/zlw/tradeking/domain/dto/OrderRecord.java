/*
 * Shape of one order entry, whose public fields Gson fills by matching each field name to a JSON
 * key.
 */
package com.zlw.tradeking.domain.dto;

import com.google.gson.annotations.SerializedName;

public final class OrderRecord {
    public long oid;
    public long otime;
    public String iid;
    public int dir;
    public String pid;
    public String did;
    public int otype;
    /**
     * tradingday and did are Strings here but long in OperationItem, so moving values between the
     * two types needs conversion.
     */
    public String tradingday;
    public int datatype;
    public float price;
    public float dprice;
    public int vol;
    public int volfcls;
    public int ds;
    public long dtime;
    public int dvol;
    public int action;
    public int status;
    public int tvol;
    public int comment;
    public float profitpoint;
    public int actiontype;
    public String rid;
    // JSON key includes a trailing semicolon
    @SerializedName("htime;")
    public int htime;
    public float offsetprofit;
    public long uid;
    public String nname;
    public String avatar;
    public int rtype;
    public int sex;
    public int co;
    public int com;
    public int num;
    public float frozen;
    public long aid;
    public long user;
}
