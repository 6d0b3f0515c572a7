/*
 * Display row for a followed user, filled by AttentionMapper with preformatted text stats and raw
 * ids and codes. As a UserProfileView it returns uid, sex and nickname straight from its fields.
 * It stores no follow flag, so isFollowed always answers false and setFollowed changes nothing.
 */
package com.zlw.tradeking.profile.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class FollowerItem2 implements UserProfileView {

    public long uid;                //uid
    public String nickName;         //用户名
    public String remark;           //个人签名
    public String introduce;        //交易风格
    public String winRate;          //胜率
    public String yieldRate;        //收益率
    public String totalEarn;        //总浮盈
    public String maxLoss;          //最大浮亏率
    public int city;                //市
    public int pro;                 //在线状态，1，在线，0，不在线
    public int sex;                 //性别，1，男，2，女
    public long gid;                // 分组ID（暂无）
    public int rtype;               //炒资号类型
    public String maxLRate;         //最大资金回撤率
    public String threeMonthRate;   //三个月收益率
    /**
     * Set by AttentionMapper from the raw yield being above zero, not from the formatted yieldRate
     * text.
     */
    public boolean hasYield; //有无收益率

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public void setFollowed(boolean value) {

    }

    @Override
    public boolean isFollowed() {
        return false;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public int getCity() {
        return rtype;
    }


    @Override
    public String getNickName() {
        return nickName;
    }
}
