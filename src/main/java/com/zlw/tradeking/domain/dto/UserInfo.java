/*
 * Profile fields for one user, as held in UserListResponse data.
 */
package com.zlw.tradeking.domain.dto;

public final class UserInfo {
    public long uid;
    public String avatar;
    public String nname;
    public int rtype;
    public int sex;
    public float indival;
    public int role;
    public String name;
    public String appid;
}
