/*
 * Carries a list of PidRoomRc entries and an overall result code; getRc only exposes rc.
 */
package com.zlw.tradeking.domain.room.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class RoomListResult extends GsonModel {
    public List<PidRoomRc> pids;

    public int rc; // 结果码

    public int getRc() {
        return rc;
    }

}
