/*
 * Activity description. Gson's SerializedName binds id, name, info, start and end to the JSON keys
 * actionid, actionname, actioninfo, startdate and enddate. name and info start as empty strings,
 * so an object built without those keys never holds null there.
 */
package com.zlw.tradeking.domain.trade;

import com.google.gson.annotations.SerializedName;
import com.zlw.tradeking.domain.GsonModel;

public final class ActivityAction extends GsonModel {

    @SerializedName("actionid")
    public  long id;

    @SerializedName("actionname")
    public  String name="";

    @SerializedName("actioninfo")
    public  String info="";

    @SerializedName("startdate")
    public  long start;

    @SerializedName("enddate")
    public  long end;

    public  int state;

    public  int type;

    public  String address;

    public int count;

    public long balance;

    public int nature;

    public String url;
}
