/*
 * Shape of one entry in an operation list, whose public fields Gson fills wherever a field name
 * matches its JSON key.
 */
package com.zlw.tradeking.domain.dto;

import com.google.gson.annotations.SerializedName;
import com.zlw.tradeking.domain.GsonModel;

public final class OperationItem extends GsonModel {
    public long did;
    public int dir;
    public String iid;
    public long otime;
    public int oid;
    public String pid;
    public int otype;
    public long tradingday;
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
    /**
     * profitpoint is a String here while OrderRecord declares it float, so code reading both types
     * must treat this field differently.
     */
    public String profitpoint;
    public int actiontype;
    public String rid;
    // JSON key includes a trailing semicolon
    @SerializedName("htime;")
    public int htime;
    public float offsetprofit;
    public int passnolook;
    public float lng;
    public float lat;
    public float disval;
    public int nolook;
    public int touid;
    public String avatar;
    public String nname;
    public int user;
    public int role;
    public int rtype;
    public int sex;
    public int co;
    public int com;
    public float frozen;
    public int aid;
}
