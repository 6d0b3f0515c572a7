package com.zlw.tradeking.event;

import com.zlw.tradeking.domain.trade.InstrumentInfo;

/**
 * Carries the instrument the market screen now shows.
 */
public final class InstrumentChangedEvent {
    /**
     * Unset at construction: set it before posting, or listeners get null.
     */
    public InstrumentInfo instrument;
}
