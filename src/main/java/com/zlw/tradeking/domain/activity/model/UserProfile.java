/*
 * Holds a user's profile and trading statistics, and exposes part of them through the
 * UserProfileView interface. The interface getters return the public fields directly. The follow
 * state is not kept in a separate boolean; it is encoded in the role field.
 */
package com.zlw.tradeking.domain.activity.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class UserProfile implements UserProfileView {

    /**
     * 用户ID
     */
    public long uid;

    public long starttrade;

    public int rtype;

    /**
     * 角色，1 为已关注，取消关注时置为 5
     */
    public int role;

    public String introduce;

    public int fancount;

    public String qq;

    /**
     * 年收益
     */
    public float yrate;

    public String appid;

    /**
     * 胜率
     */
    public float wrate;

    /**
     * 用户手机账号
     */
    public String tel;

    public int location;

    public float rfee;

    public float maxlrate;

    /**
     * 用户头像
     */
    public String avatar;

    public int city;

    public int sex;

    public String uname;

    public float tearn;

    @Override
    public final long getUid() {

        return uid;
    }

    @Override
    public final String getNickName() {

        return uname;
    }

    @Override
    public final int getSex() {

        return sex;
    }

    /**
     * Only the exact value 1 reads as followed, so 5 and every other role value give false.
     */
    @Override
    public final boolean isFollowed() {

        return role == 1;
    }

    /**
     * Overwrites role completely, so any earlier role value is lost. Calling setFollowed(false)
     * and then isFollowed() gives false, because 5 is not 1.
     */
    @Override
    public final void setFollowed(final boolean followed) {
        role = followed ? 1 : 5;
    }

    @Override
    public final int getCity() {

        return rtype;
    }
}
