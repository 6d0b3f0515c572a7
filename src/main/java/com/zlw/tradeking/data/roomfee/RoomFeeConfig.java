/*
 * Bundles the injected session and service manager with the oper codes and data key that
 * RoomFeeRepositoryImpl reads when it builds room-change, room-free and detail requests.
 */
package com.zlw.tradeking.data.roomfee;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class RoomFeeConfig {
    final UserState session;
    final ServiceManager services;

    public RoomFeeConfig(UserState session, ServiceManager services) {
        this.session = session;
        this.services = services;
    }


    String addRoomChangeOper = "addRoomChange";
    String dataKey = "data";
    String searchRoomChangeOper = "searchRoomChange";
    String delRoomChangeOper = "delRoomChange";
    Object roomFreeOper = "roomFree";
    /**
     * Static, unlike the other oper values, so it is read through the class rather than through an
     * instance.
     */
    static final Object detailOper = "detail";
}
