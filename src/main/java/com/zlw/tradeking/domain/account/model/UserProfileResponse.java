/*
 * Profile reply holding names, a locale string, a long user id and a status/message pair;
 * getLocale returns lc, and the numeric fields default to 0 when unset.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class UserProfileResponse extends GsonModel {
    public String nickname;
    public String username;
    public String lc;
    public long userid;
    public int status;
    public String msg;

    public UserProfileResponse() {
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getLocale() {
        return this.lc;
    }

    public final long getUserid() {
        return this.userid;
    }
}
