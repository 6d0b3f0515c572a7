/*
 * Display model for one nearby-feed entry. The presenter in this package fills it: price, profit,
 * volume, distance and hold time are stored as ready-to-show strings, and direction codes are
 * stored as raw ints. As a UserProfileView, getUid widens the int uid, getCity returns rtype, and
 * status 1 means followed.
 */
package com.zlw.tradeking.news.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class TradeNewsItem implements UserProfileView {

    /**
     * 是否盈利
     * */
    public boolean profitable;
    /**
     * 时间
     * */
    public String time;
    /**
     * 头像
     * */
    public String avatar;
    public int co;
    /**
     * 方向
     * */
    public int direction;
    /**
     * 距离
     * */
    public String distance;
    public String instrumentId;
    /**
     * 昵称
     * */
    public String nickName;
    public String profit;
    /**
     * 订单号
     * */
    public int orderId;
    public String positionId;
    /**
     * 价格
     * */
    public String price;
    /**
     * 1 表示已关注
     * */
    public int status;
    public int gender;
    /**
     * 用户id
     * */
    public int uid;
    /**
     * 量
     * */
    public String volume;
    public String holdTime;
    public int rtype;

    @Override
    public final int getSex() {
        return gender;
    }

    @Override
    public final long getUid() {
        return uid;
    }

    @Override
    public final String getNickName() {
        return nickName;
    }

    @Override
    public final boolean isFollowed() {
        return status == 1;
    }

    @Override
    public final void setFollowed(boolean isFollow) {
        // setFollowed(false) stores 5, while the presenter copies a server role value into status;
        // in both cases only 1 counts as followed.
        status = isFollow ? 1 : 5;
    }

    @Override
    public final int getCity() {
        return rtype;
    }
}
