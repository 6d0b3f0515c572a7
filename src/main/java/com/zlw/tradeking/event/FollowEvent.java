package com.zlw.tradeking.event;

/**
 * Posted when the user starts following userId.
 */
public final class FollowEvent {
    public final long userId;

    /**
     * userId is the user now followed, not the current user.
     */
    public FollowEvent(long userId) {
        this.userId = userId;
    }
}
