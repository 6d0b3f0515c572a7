/*
 * A read-only view of a user's identity plus a settable follow flag.
 */
package com.zlw.tradeking.domain.room.model;

public interface UserProfileView {
    long getUid();

    String getNickName();

    int getSex();

    int getCity();

    void setFollowed(boolean followed);

    boolean isFollowed();
}
