package com.zlw.tradeking.event;

/**
 * Posted when a sign-in ends, with whether the user is now logged in.
 */
public final class LoginEvent {
    public final boolean loggedIn;

    /**
     * false is posted too, when a sign-in ends without logging in.
     */
    public LoginEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
