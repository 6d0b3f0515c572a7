/*
 * Display row for one room from a room scan, filled by RoomScanMapper; rates and balance arrive as
 * preformatted strings. As a UserProfileView it keeps the follow state in role: setFollowed writes
 * 1 for true and 5 for false, and isFollowed reads role back.
 */
package com.zlw.tradeking.profile.model;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public final class RoomItem implements UserProfileView {

    public String avatar;           //头像地址编号
    /**
     * Only 1 counts as followed, so 0, 5 and 8 all read as not followed; for example, role 8 gives
     * isFollowed() false.
     */
    public int role;                //是否被关注，0，未关注，1，已关注，8，关注中，5，取消关注
    public String roomNumber;       //炒资号房间编号
    public String roomName;         //炒资号房间名称
    public int roomType;            //房间类型
    public long rcDate;             // 炒资日期
    public String userName;         // 用户昵称
    public int sex;                 // 性别 1：男 2：女
    public int city;                // 城市
    public int province;            // 省份
    public String yieldRate;        //收益率
    public String balance;          //账户权益
    public String winRate;          //获利率
    public long uid;                //炒资号的UID
    public int roomId;              //炒资号房间ID
    public String maxLossRate;      //最大回撤率

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public void setFollowed(boolean value) {
        role = value ? 1 : 5;
    }

    @Override
    public boolean isFollowed() {
        return role == 1 ? true : false;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public int getCity() {
        return roomType;
    }

    @Override
    public String getNickName() {
        return userName;
    }
}
