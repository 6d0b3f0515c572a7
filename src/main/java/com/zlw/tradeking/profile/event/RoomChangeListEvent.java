/*
 * Bus event whose list of room change entries RoomChangePresenter saves, replacing any existing
 * entries.
 */
package com.zlw.tradeking.profile.event;

import com.zlw.tradeking.domain.profile.model.AddRoomChangeRequestInfo;

import java.util.List;

/**
 * 修改房间列表
 */
public final class RoomChangeListEvent  {
    public List<AddRoomChangeRequestInfo> roomChanges;
}
