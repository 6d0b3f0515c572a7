package com.zlw.tradeking.event;

/**
 * Posted when the instrument list has loaded and one can be selected.
 */
public final class InstrumentSelectEvent {
}
