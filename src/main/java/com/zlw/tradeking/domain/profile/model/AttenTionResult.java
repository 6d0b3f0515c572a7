/*
 * Gson-mapped card for one followed user. It holds the id, nickname, remark, avatar and signature,
 * a room id, and trading statistics stored as floats. It also holds province, city and sex as int
 * codes, plus an rtype code. Every field is public and also has a plain getter and setter, so
 * reads through either path see the same value.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

public class AttenTionResult extends GsonModel {
    /**
     * 用户ID
     */
    public long uid;

    /**
     * 昵称
     */
    public String nname;

    /**
     * 备注
     */
    public String remark;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 个性签名
     */
    public String introduce;
    /**
     * 房间id值
     */
    public long gid;
    /**
     * 胜率
     */
    public float winrate;
    /**
     * 收益率
     */
    public float yieldrate;
    /**
     * 收益额
     */
    public float totalearn;
    /**
     * 最大亏损额
     */
    public float maxloss;

    /**
     * 地区
     */
    public int city;

    /**
     * 省
     */
    public int pro;

    /**
     * 性别
     */
    public int sex;

    /**
     * 三个月收益率
     */
    public float threemonthrate;

    /**
     * 收益
     */
    public float maxlrate;


    /**
     * No rtype codes are defined in this class; the value is stored and returned unchanged.
     */
    public int rtype;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * gid is a long room id, kept apart from the user id in uid.
     */
    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    /**
     * Returns the float field widened to double, while the setter takes a float, so a value passed
     * through this pair keeps only float precision: 0.1f comes back as about 0.10000000149.
     */
    public double getWinrate() {
        return winrate;
    }

    public void setWinrate(float winrate) {
        this.winrate = winrate;
    }

    public float getYieldrate() {
        return yieldrate;
    }

    public void setYieldrate(float yieldrate) {
        this.yieldrate = yieldrate;
    }

    public float getTotalearn() {
        return totalearn;
    }

    public void setTotalearn(float totalearn) {
        this.totalearn = totalearn;
    }

    public float getMaxloss() {
        return maxloss;
    }

    public void setMaxloss(float maxloss) {
        this.maxloss = maxloss;
    }

    /**
     * city and pro are held as int codes, not names; this class does no lookup on them.
     */
    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getPro() {
        return pro;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * maxlrate and threemonthrate are stored floats only; nothing here derives them from
     * totalearn, yieldrate or maxloss.
     */
    public float getMaxlrate() {
        return maxlrate;
    }

    public void setMaxlrate(float maxlrate) {
        this.maxlrate = maxlrate;
    }

    public float getThreemonthrate() {
        return threemonthrate;
    }

    public void setThreemonthrate(float threemonthrate) {
        this.threemonthrate = threemonthrate;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

}
