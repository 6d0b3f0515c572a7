/*
 * Holds one page of rooms with its paging counters, and lets rooms from later pages be merged into
 * the stored list.
 */
package com.zlw.tradeking.domain.model;

import java.util.List;

public final class RoomPage extends com.zlw.tradeking.domain.GsonModel {
    public int page;
    public int rc;
    public int ptotal;

    public List<GroupRoom> rlist;
    public String oriReq;

    public List<GroupRoom> getRoomList() {

        return rlist;
    }

    public void addRooms(List<GroupRoom> list) { // 仅在列表已存在时追加
        // A null argument makes addAll throw a NullPointerException.
        if (rlist != null)
            rlist.addAll(list);


    }
}
