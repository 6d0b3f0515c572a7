package com.zlw.tradeking.event;

/**
 * Carries the chart tab the market page shows now.
 */
public final class PositionChangedEvent {
    /**
     * Stays 0 unless set before posting.
     */
    public int position;
}
