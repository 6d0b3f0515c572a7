/*
 * Social profile parsed by Gson, with getters for id, nickname and avatar only.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public class SocialUserInfo extends GsonModel {
    public String id;
    /**
     * Gson maps the JSON keys name and profile_image_url onto nickName and avatar, so renaming
     * these fields keeps the wire names.
     */
    @com.google.gson.annotations.SerializedName("name")
    public String nickName;
    @com.google.gson.annotations.SerializedName("profile_image_url")
    public String avatar;
    public String city;
    public String location;
    public String description;

    public final String getId() {
        return this.id;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getAvatar() {
        return this.avatar;
    }
}
