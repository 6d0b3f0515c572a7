/*
 * Row model for a nearby user, shown through UserProfileView. The interface getters read its
 * fields: getUid returns id rather than uid, getCity returns rtype, and follow state is encoded in
 * status.
 */
package com.zlw.tradeking.news.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class NearbyDynamicItem implements UserProfileView {

    public long id;
    public String avatar;
    public int gender;
    public String time;
    /**
     * 昵称
     */
    public String nickName;
    public String distance;
    public String company;
    public String appId;
    public String uid;
    /**
     * 1 表示已关注
     */
    public int status;
    public int rtype;

    @Override
    public final long getUid() {
        return id;
    }

    @Override
    public final String getNickName() {
        return nickName;
    }

    @Override
    public final int getSex() {
        return gender;
    }

    @Override
    public final boolean isFollowed() {
        return status == 1;
    }

    @Override
    public final void setFollowed(boolean isFollow) {
        // Unfollowing stores 5, not 0; isFollowed tests only for 1, so every other value reads as
        // not followed.
        status = isFollow ? 1 : 5;
    }

    @Override
    public final int getCity() {
        return rtype;
    }
}
