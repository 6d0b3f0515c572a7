/*
 * Room record built around a fixed rid, with aid starting at -1 until setAid is called. The
 * setters assign one field each without checks. inited is a one-way flag: markInited sets it,
 * isInited reads it, and nothing in this class clears it.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class Room extends GsonModel {

    /**
     * The -1 initializer runs first, but the only constructor always overwrites it with its
     * argument.
     */
    public long rid = -1;

    public long aid = -1;

    public long rmc;

    public String roomNumber;

    public String roomName;

    public int role;

    public int rfee;

    public int rkval;

    public long createTime;

    public String brief;

    public int type;

    public boolean inited = false;

    /**
     * There is no no-argument constructor, so every instance built in code must be given an rid;
     * no setter for rid exists, so the value can change afterwards only by writing the public
     * field.
     */
    public Room(long rid) {
        this.rid = rid;
    }

    public final long getRid() {
        return rid;
    }

    public final long getAid() {
        return aid;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final long getRmc() {
        return rmc;
    }

    public final void setRmc(long rmc) {
        this.rmc = rmc;
    }

    public final void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setBrief(String brief) {
        this.brief = brief;
    }

    public final void setRfee(int rfee) {
        this.rfee = rfee;
    }

    public final boolean isInited() {
        return inited;
    }

    public final void markInited() {
        this.inited = true;
    }
}
