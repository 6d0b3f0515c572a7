/*
 * Reply holding the RoomScanResult rows in rlist, together with a user id, the oriReq text and a
 * status code rc.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public class AllRoomScanResult extends GsonModel {
    public List<RoomScanResult> getRlist() {
        return rlist;
    }

    public void setRlist(List<RoomScanResult> rlist) {
        this.rlist = rlist;
    }

    public List<RoomScanResult> rlist;
    /**
     * uid is a long, so ids beyond the int range fit.
     */
    public long uid;
    public String oriReq;
    /**
     * No constants for rc are declared here, so its meaning rests with the code that reads it.
     */
    public int rc;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getOriReq() {
        return oriReq;
    }

    public void setOriReq(String oriReq) {
        this.oriReq = oriReq;
    }

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
