/*
 * View contract receiving a list of RoomItem, plus UserSubscribeView callbacks.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.profile.model.RoomItem;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

public interface RoomScanView extends UserSubscribeView {
    void setRoomScan(List<RoomItem> roomItems);
}
