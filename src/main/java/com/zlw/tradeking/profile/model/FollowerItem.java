package com.zlw.tradeking.profile.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

/**
 * Display item for a follower, made by FollowerMapper from a FollowerInfo; the rates are
 * formatted text. Role 1 means the user follows this follower back.
 */
public class FollowerItem implements UserProfileView {
    public long uid;                //uid
    public String nickName;         //用户名
    public String remark;           //个人签名
    public String introduce;        //交易风格
    public String winRate;          //胜率
    public String yieldRate;        //收益率
    public String totalEarn;        //总浮盈
    public String maxLoss;          //最大浮亏
    public int city;                //市
    public int pro;                 //省
    public int sex;                 //性别
    /**
     * Any value other than 1 reads as not followed.
     */
    public int role;                //关注状态
    public int rtype;               //炒资号类型
    public String maxLRate;         //资金亏损率

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public int getCity() {
        return city;
    }

    @Override
    public void setFollowed(boolean followed) {
        // setFollowed(false) writes 0, replacing whatever other role value was there.
        role = followed ? 1 : 0;
    }

    @Override
    public boolean isFollowed() {
        // Only role 1 counts as followed, so other nonzero values return false.
        return role == 1;
    }
}
