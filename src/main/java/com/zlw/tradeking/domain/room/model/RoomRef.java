/*
 * Links a pid to a room id, and the constructor always fixes jtype at 2.
 */
package com.zlw.tradeking.domain.room.model;

/**
 * 房间引用关系
 */
public final class RoomRef {
    public int pid;
    public long rid; // 房间ID
    public int jtype; // 关联类型

    public RoomRef(int pid, long rid) {
        this.pid = pid;
        this.rid = rid;
        jtype = 2;
    }

}
