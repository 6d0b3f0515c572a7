/*
 * Flat user and room profile record. rid starts at -1 while every other numeric field starts at 0.
 * Unlike RoomMember, whose rnum is a long, rnum here is a String, so moving values between the two
 * needs a conversion.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class UserInfo extends GsonModel {

    public int sex;

    public String uname;

    public long uid;

    public  long roid;

    public  long rid = -1;

    public  long aid;

    public  int role;

    public  long rmc;

    public  int city;

    public int rtype;

    public String rname;

    public int province;

    public long rcdate;

    public String rnum;

    public String rbrief;

    public int rfee;

    public int rkval;


}
