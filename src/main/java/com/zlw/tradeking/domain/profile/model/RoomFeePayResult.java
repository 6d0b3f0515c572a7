/*
 * Gson-mapped record of one room fee the user paid: the room owner, the pay date, the validity, a
 * status code and the amount.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One paid room fee record.
 */
public class RoomFeePayResult extends GsonModel {
    /** 房主 */
    public String uname;
    /** 付费日期 */
    public String pdate;
    /** 有效期 */
    public String valid;
    /** 状态 */
    public int ostatus;
    /** 金额 */
    public String total;

    public String getUname() {
        return uname;
    }

    public String getPdate() {
        return pdate;
    }

    public String getValid() {
        return valid;
    }

    public int getOstatus() {
        return ostatus;
    }

    /**
     * The amount stays a String, as the service sent it; nothing here parses it.
     */
    public String getTotal() {
        return total;
    }
}
