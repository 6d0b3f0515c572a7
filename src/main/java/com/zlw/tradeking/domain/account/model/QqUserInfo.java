/*
 * Holds a user's nickname, picture URL, openid, location and two token strings in public fields;
 * there are no setters, and only three of the fields have getters.
 */
package com.zlw.tradeking.domain.account.model;

public class QqUserInfo {
    public String nickname;
    public String figureurl;
    public String openid;
    public String gender;
    public String province;
    public String city;
    public String access_token;
    public String pay_token;

    public QqUserInfo() {
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getFigureurl() {
        return this.figureurl;
    }
}
