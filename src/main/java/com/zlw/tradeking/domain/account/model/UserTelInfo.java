/*
 * Telephone record with result code, phone, long user id, user name and mark.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class UserTelInfo extends GsonModel {
    public int rc;
    public String tel;
    public long uid;
    public String uname;
    public String mark;
}
