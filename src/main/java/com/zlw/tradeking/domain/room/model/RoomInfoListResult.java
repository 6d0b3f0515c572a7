/*
 * Wraps a list of RoomInfo; getRoomInfos hands back the field itself, which may be null.
 */
package com.zlw.tradeking.domain.room.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class RoomInfoListResult extends GsonModel {
    public List<RoomInfo> rinfos; // 房间详情列表

    public List<RoomInfo> getRoomInfos() {
        return rinfos;
    }

}
