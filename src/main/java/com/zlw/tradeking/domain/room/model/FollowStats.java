/*
 * A mutable holder for follow state, starting as not followed with zero follower and following
 * counts.
 */
package com.zlw.tradeking.domain.room.model;

public final class FollowStats {
    /**
     * 是否关注
     */
    public boolean followed = false;

    /**
     * 跟随者数量
     */
    public int followers = 0;

    /**
     * 关注数量
     */
    public int followings = 0;
}
