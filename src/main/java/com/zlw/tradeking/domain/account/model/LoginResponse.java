/*
 * Carries a login reply: a login_type string and a nested profile of openid, nickname, avatar and
 * sign. The setters only assign, so nothing checks that data has been set.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class LoginResponse extends GsonModel {
    public String login_type;

    public LoginProfile data;

    public final void setLoginType(String type) {
        this.login_type = type;
    }

    public final void setData(LoginProfile profile) {
        this.data = profile;
    }

    /**
     * Static nested, so a profile can be built on its own; every field is null until its setter
     * runs.
     */
    public static final class LoginProfile {
        public String openid;
        public String nickname;
        public String avatar;
        public String sign;
        public LoginProfile() {
        }
        public final void setOpenid(String openId) {
            this.openid = openId;
        }
        public final void setNickname(String name) {
            this.nickname = name;
        }
        public final void setAvatar(String url) {
            this.avatar = url;
        }
        public final void setSign(String sign) {
            this.sign = sign;
        }
    }
}
