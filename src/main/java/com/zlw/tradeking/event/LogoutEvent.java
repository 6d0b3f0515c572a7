package com.zlw.tradeking.event;

/**
 * Posted when the user signs out.
 */
public final class LogoutEvent {
}
