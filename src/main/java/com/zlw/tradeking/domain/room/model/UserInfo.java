/*
 * A user record that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, or every value after the first
 * mismatch is read into the wrong field. A new instance starts with uid -1 and province 1. An
 * instance rebuilt from a parcel takes whatever values were written, including those defaults when
 * they were never changed.
 */
package com.zlw.tradeking.domain.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 用户信息
 */
public final class UserInfo extends GsonModel implements Parcelable {
    /**
     * Starts at -1, unlike the other numeric fields, which start at 0 (province starts at 1).
     */
    public long uid = -1; // 用户UID
    public String avatar; // 用户头像
    public String nickName; // 昵称
    public int sex; // 性别
    public String tel; // 电话
    public long birthday; // 生日
    public int city; // 城市ID
    public int province = 1; // 省份ID
    public String qq; // QQ
    public String email; // 邮箱
    public int startTradeYear; // 开始交易年份
    public String introduce; // 简介
    public String vip; // 会员级别
    public int state; // 状态

    public UserInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. When you add a field, add it to
     * both methods at the same position.
     */
    protected UserInfo(Parcel in) {
        uid = in.readLong();
        avatar = in.readString();
        nickName = in.readString();
        sex = in.readInt();
        tel = in.readString();
        birthday = in.readLong();
        city = in.readInt();
        province = in.readInt();
        qq = in.readString();
        email = in.readString();
        startTradeYear = in.readInt();
        introduce = in.readString();
        vip = in.readString();
        state = in.readInt();
    }

    /**
     * Android's Parcelable mechanism requires this static CREATOR field to rebuild instances and
     * to allocate typed arrays of them.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeString(tel);
        dest.writeLong(birthday);
        dest.writeInt(city);
        dest.writeInt(province);
        dest.writeString(qq);
        dest.writeString(email);
        dest.writeInt(startTradeYear);
        dest.writeString(introduce);
        dest.writeString(vip);
        dest.writeInt(state);
    }

    @Override
    public String toString() {
        // Builds a one-line debug string listing all fourteen fields.
        return "UserInfo{" +
                "uid=" + uid +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", tel='" + tel + '\'' +
                ", birthday=" + birthday +
                ", city=" + city +
                ", province=" + province +
                ", qq='" + qq + '\'' +
                ", email='" + email + '\'' +
                ", startTradeYear=" + startTradeYear +
                ", introduce='" + introduce + '\'' +
                ", vip='" + vip + '\'' +
                ", state=" + state +
                '}';
    }
}
