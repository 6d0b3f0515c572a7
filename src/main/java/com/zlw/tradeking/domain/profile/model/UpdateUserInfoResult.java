package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Answer of the user info update; status 100 means the update was stored.
 */
public class UpdateUserInfoResult extends GsonModel {
    /** 状态, 100 成功 */
    public int status;
    /** 说明 */
    public String msg;

    /**
     * Success is 100 here, not 0 as in the rc answers.
     */
    public int getStatus() {
        return status;
    }
}
