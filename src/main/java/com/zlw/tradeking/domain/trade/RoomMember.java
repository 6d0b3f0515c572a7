/*
 * Room member record. Gson's SerializedName fills returnCode from the returncode key. bindTel
 * starts true, and disableBindTel can only turn it false, never back to true.
 */
package com.zlw.tradeking.domain.trade;

import com.google.gson.annotations.SerializedName;
import com.zlw.tradeking.domain.GsonModel;

public final class RoomMember extends GsonModel {


    public long aid;

    public long rcdate;

    public int role;

    public long rid;

    public long roid;

    public long rnum;

    public long rkval;

    public int rtype;

    public String rname;

    public boolean bindTel = true;

    @SerializedName("returncode")
    public int returnCode;

    public final void disableBindTel() {
        this.bindTel = false;
    }

}
