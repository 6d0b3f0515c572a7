/*
 * Flat record of one room as a list entry, with public fields filled directly, that also acts as a
 * UserProfileView: the view's identity comes from the owner fields and its follow state from
 * arole.
 */
package com.zlw.tradeking.domain.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class GroupRoom implements UserProfileView {
    public String avatar;
    public int city;
    public String[] products;
    public int sex;
    public int location;
    public int arole;
    public int prerank;
    public long rid;
    public int rank;
    public float sval;
    public long ownerid;
    public int rownum;
    public String rnum;
    public int vip;
    public long rcreate;
    public String rname;
    public String ownername;
    public String rbrief;
    public int rtype;


    @Override
    public int getSex() {
        return sex;
    }

    /**
     * Only the value 1 reads as followed; any other value, including 0 on a freshly created
     * object, reads as not followed.
     */
    @Override
    public boolean isFollowed() {
        return arole == 1;  // 1=关注   5=未关注
    }

    @Override
    public void setFollowed(boolean isFollowed) {
        arole = isFollowed ? 1 : 5;
    }

    @Override
    public long getUid() {
        return ownerid;
    }

    @Override
    public String getNickName() {
        return ownername;
    }

    @Override
    public int getCity() {
        return rtype;  // 类型
    }
}
