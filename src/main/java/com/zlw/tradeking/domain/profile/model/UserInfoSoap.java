package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One user of the ulist that the profile service returns.
 */
public class UserInfoSoap extends GsonModel {
    public long uid;
    public String nname;
    public String avatar;
    /**
     * sex is a number here, while UserInfoRest sends gender as text. birthday and startrade are
     * epoch ms.
     */
    public int sex;
    public String tel;
    /** 生日, epoch ms */
    public long birthday;
    public int city;
    public int province;
    public String introduce;
    public String qq;
    public String email;
    /** 开始交易时间, epoch ms */
    public long startrade;
    public String vip;
    public int state;
}
