/*
 * Pairs a pid with a per-room result code; both fields start at zero.
 */
package com.zlw.tradeking.domain.room.model;

public final class PidRoomRc {
    public int pid;
    public int roomrc; // 房间结果码
}
