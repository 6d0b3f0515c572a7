package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One follower as the attention service returns it; the rates and amounts are float.
 */
public class FollowerInfo extends GsonModel {
    /** 用户ID */
    public long uid;
    /** 昵称 */
    public String nname;
    /** 备注 */
    public String remark;
    /** 个性签名 */
    public String introduce;
    /** 胜率 */
    public float winrate;
    /** 收益率 */
    public float yieldrate;
    /** 收益额 */
    public float totalearn;
    /** 最大亏损额 */
    public float maxloss;
    /** 市 */
    public int city;
    /** 省 */
    public int pro;
    /** 性别 */
    public int sex;
    /** 关注状态 */
    public int role;
    /** 炒资号类型 */
    public int rtype;
    /** 资金回撤率 */
    public float maxlrate;

    /**
     * Only uid and nname have getters. The rates, amounts and codes are read from the fields
     * directly.
     */
    public long getUid() {
        return uid;
    }

    /**
     * The nickname, which is kept separately from the remark.
     */
    public String getNname() {
        return nname;
    }
}
