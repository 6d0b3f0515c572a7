package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * The bank card the fees are paid out to.
 */
public class BankCardInfoResult extends GsonModel {
    /** 返回码 */
    public int rc;
    /** 银行卡号 */
    public String bcard;

    public int getRc() {
        return rc;
    }

    /**
     * Null when the answer carries no bcard field.
     */
    public String getBcard() {
        return bcard;
    }
}
