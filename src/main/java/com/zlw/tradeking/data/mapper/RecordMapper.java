/*
 * Builds a Room from a UserInfo, passing rid to the constructor and copying the rest through
 * setters. Null input gives null.
 */
package com.zlw.tradeking.data.mapper;

import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.UserInfo;

public final class RecordMapper {
    public static Room toRecord(UserInfo userInfo) {
        Room room = null;
        if (userInfo != null) {
            room = new Room(userInfo.rid);
            room.setAid(userInfo.aid);
            room.setRmc(userInfo.rmc);
            // Names differ between the two types: rnum, rname, rtype and rcdate become room
            // number, room name, type and create time.
            room.setRoomNumber(userInfo.rnum);
            room.setRoomName(userInfo.rname);
            room.setRole(userInfo.role);
            room.setType(userInfo.rtype);
            room.setCreateTime(userInfo.rcdate);
            room.setBrief(userInfo.rbrief);
            room.setRfee(userInfo.rfee);
        }
        return room;
    }
}
