package com.zlw.tradeking.profile.mapper;

import com.zlw.tradeking.domain.profile.model.AllRoomScanResult;
import com.zlw.tradeking.domain.profile.model.RoomScanResult;
import com.zlw.tradeking.profile.model.RoomItem;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改房间，房间列表
 */
public final class RoomScanMapper {
    /**
     * Shared formatter singleton; this class calls its rate and amount formats.
     */
    private PriceFormatter container = PriceFormatter.getInstance();   //根据给定的数字，得到字符串

    // 转换房间扫描
    public final List<RoomItem> convertRoomScans(AllRoomScanResult roomScans) {
        // A null input gives an empty list, never null.
        List<RoomItem> roomItemList = new ArrayList<>();
        if (roomScans != null) {
            // Only roomScans is null-checked; a null list from getRlist() makes the loop throw.
            List<RoomScanResult> roomScanList = roomScans.getRlist();        //房间列表

            for (RoomScanResult room : roomScanList) {
                RoomItem roomItem = new RoomItem();
                roomItem.avatar = room.avatar;             //头像地址编号
                roomItem.role = room.role;                 //是否已关注，0，未关注，1，已关注，8,关注中，5，已取消关注
                roomItem.roomNumber = room.rnum;           //房间编号
                roomItem.roomName = room.rname;            //房间名称
                roomItem.roomType = room.rtype;            //房间类型
                roomItem.rcDate = room.rcdate;             //炒资日期
                roomItem.userName = room.uname;            //用户名
                roomItem.sex = room.sex;                   //性别，1，男，2，女
                roomItem.city = room.city;                 //市代号
                roomItem.province = room.province;         //省份代号
                // Yield, win rate and max loss rate go through formatMoney, which
                // here uses the rate format; balance uses the amount format.
                roomItem.yieldRate = formatMoney(room.yrate);   //收益率
                roomItem.balance = container.formatAmount(room.balance);   //账户权益
                roomItem.winRate = formatMoney(room.wrate);     //获利率
                roomItem.uid = room.uid;                   //炒资号UID
                roomItem.roomId = room.rid;                //炒资号房间id
                roomItem.maxLossRate = formatMoney(room.maxlrate);  //最大回撤率
                roomItemList.add(roomItem);
            }
        }

        return roomItemList;
    }

    /**
     * Despite its name, this calls formatRate, not formatAmount.
     */
    private String formatMoney(float num) {
        return container.formatRate(num);
    }

}
