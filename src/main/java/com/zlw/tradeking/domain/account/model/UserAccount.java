/*
 * Mutable account record that does not extend GsonModel. The constructor sets name and password,
 * while openId, avatar and type start null and are filled through setters.
 */
package com.zlw.tradeking.domain.account.model;

public final class UserAccount {
    public String name;
    public String password;
    public String openId;
    public String avatar;
    public String type;

    /**
     * Name and password have no setters, but the fields are public, so direct assignment can still
     * change them.
     */
    public UserAccount(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public final String getName() {
        return name;
    }

    public final String getPassword() {
        return password;
    }

    public final String getOpenId() {
        return openId;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
