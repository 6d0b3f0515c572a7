/*
 * Smaller user record holding only avatar, nname, uid and rtype.
 */
package com.zlw.tradeking.domain.dto;

public final class UserSummary {
    public String avatar;
    public String nname;
    public long uid;
    public int rtype;
}
