package com.zlw.tradeking.event;

/**
 * Posted when the app comes back to the foreground while a trade screen lives; listeners reload.
 */
public class Event {
}
