package com.zlw.tradeking.event;

/**
 * Posted when the user stops following userId.
 */
public final class UnfollowEvent {
    public final long userId;

    /**
     * userId is the user no longer followed; this pairs with FollowEvent.
     */
    public UnfollowEvent(long userId) {
        this.userId = userId;
    }
}
