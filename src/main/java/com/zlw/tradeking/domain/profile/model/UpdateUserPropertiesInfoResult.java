/*
 * Reply to updating a user's ID details. Its status sits in lc, not rc.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 用户修改各个ID信息识别返回的数据
 */
public class UpdateUserPropertiesInfoResult extends GsonModel {

    public int lc;
    /**
     * 更新成功  9表示重复操作
     */
    public String reoper;

    public int getLc() {
        return lc;
    }

    public void setLc(int lc) {
        this.lc = lc;
    }

    /**
     * reoper is a String, so a repeated operation arrives as text and is compared as
     * "9".equals(reoper), not as an int.
     */
    public String getReoper() {
        return reoper;
    }

    public void setReoper(String reoper) {
        this.reoper = reoper;
    }

}
