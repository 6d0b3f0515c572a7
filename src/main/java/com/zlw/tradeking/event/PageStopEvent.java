package com.zlw.tradeking.event;

/**
 * Posted when the market page stops.
 */
public final class PageStopEvent {
}
