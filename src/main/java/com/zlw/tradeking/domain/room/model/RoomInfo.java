/*
 * A plain room descriptor with public fields that all default to zero.
 */
package com.zlw.tradeking.domain.room.model;

public final class RoomInfo {
    public int flag;
    public long rid; // 房间ID
    public int pid;
    public int rtype; // 房间类型
}
