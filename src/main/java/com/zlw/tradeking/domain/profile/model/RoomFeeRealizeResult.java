/*
 * One row of room fee realize data. It records the user and the room id, a unit price, and counts
 * and amounts each split into total, locked and available parts. Three long values mark the last
 * update and the start and end of the term.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

public class RoomFeeRealizeResult extends GsonModel {
    /**
     * 用户ID
     */
    public int showid;
    /**
     * 用户名称
     */
    public String uname;
    /**
     * 大V房间ID
     */
    public int uid;
    /**
     * 单笔费用
     */
    public float price;
    /**
     * 实现总数
     */
    public int qty;
    /**
     * 锁定实现总数
     */
    public float blokedqty;
    /**
     * 可实现总数
     */
    public int ableqty;
    /**
     * 费用总数
     */
    public float total;
    /**
     * 锁定费用
     */
    public float blokedfund;
    /**
     * 可实现费用
     */
    public float ablefund;
    /**
     * 最后处理时间
     */
    public long updatedate;
    /**
     * 开始期限
     */
    public long todate;
    /**
     * 结束期限
     */
    public long enddate;

    /**
     * showid is the user id; RoomFeeAllRealizeResult carries a field of the same name.
     */
    public int getShowid() {
        return showid;
    }

    public void setShowid(int showid) {
        this.showid = showid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * uid is an int here, while AttenTionResult and AllRoomScanResult hold uid as a long.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Amounts are floats, so a product such as price 0.1f times qty 3 gives about 0.3000000119,
     * not exactly 0.3.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    /**
     * blokedqty is a float, although qty and ableqty are ints, so mixing it with them gives float
     * arithmetic: qty 10 minus blokedqty 2.0f yields 8.0f.
     */
    public float getBlokedqty() {
        return blokedqty;
    }

    public void setBlokedqty(float blokedqty) {
        this.blokedqty = blokedqty;
    }

    public int getAbleqty() {
        return ableqty;
    }

    public void setAbleqty(int ableqty) {
        this.ableqty = ableqty;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getBlokedfund() {
        return blokedfund;
    }

    public void setBlokedfund(float blokedfund) {
        this.blokedfund = blokedfund;
    }

    public float getAblefund() {
        return ablefund;
    }

    public void setAblefund(float ablefund) {
        this.ablefund = ablefund;
    }

    /**
     * updatedate, todate and enddate are longs, and this class fixes no unit for them.
     */
    public long getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(long updatedate) {
        this.updatedate = updatedate;
    }

    public long getTodate() {
        return todate;
    }

    public void setTodate(long todate) {
        this.todate = todate;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }
}
