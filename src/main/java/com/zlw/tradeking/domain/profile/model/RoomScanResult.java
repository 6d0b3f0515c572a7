package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One recent visitor of a room (room scan list).
 */
public class RoomScanResult extends GsonModel {
    public long uid;
    public String uname;
    public String avatar;
    public int role;
    /**
     * rid is the numeric id. rnum, the room number, is text.
     */
    public int rid;
    /** 房间号 */
    public String rnum;
    public String rname;
    public int rtype;
    /** 浏览时间 */
    public long rcdate;
    public int sex;
    public int city;
    public int province;
    /**
     * These four values arrive as floats.
     */
    public float yrate;
    public float balance;
    public float wrate;
    public float maxlrate;
}
