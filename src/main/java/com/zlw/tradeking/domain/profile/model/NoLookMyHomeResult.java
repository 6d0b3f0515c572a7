package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One user whose home I do not look at.
 */
public class NoLookMyHomeResult extends GsonModel {
    /**
     * The same fields as NoLookHisHomeResult; only the list they come in differs.
     */
    public long uid;
    public String nname;
    /** 炒资号类型 */
    public int rtype;

    public long getUid() {
        return uid;
    }

    public String getNname() {
        return nname;
    }

    public int getRtype() {
        return rtype;
    }
}
