package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Gson-mapped user info; getLocale returns the lc field, whose name differs from the getter name.
 */
public final class UserInfo extends GsonModel {
    public int rc;
    public String uname;
    public String lc;
    public int uid;
    /** The phone bound to the user; null when none is. */
    public String tel;
    public final int getUid() {
        return this.uid;
    }

    public final String getLocale() {
        return this.lc;
    }
}
