package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * The user info body sent to the SSO update call (field names as the service reads them).
 */
public class UserInfoRest extends GsonModel {
    public long userid;
    public String nickname;
    public String avatar;
    /** 男 / 女 */
    public String gender;
    /**
     * The birthday is sent as separate year, month and day numbers.
     */
    public int year;
    public int month;
    public int day;
    public int city;
    public int province;
    public String intro;
    public String qq;
    /**
     * The underscore stays because the service reads the field name as written.
     */
    public int trade_year;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
