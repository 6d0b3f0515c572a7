package com.zlw.tradeking.explore.ui.callback;

/**
 * Marker interface for activities hosting back-handled MVP fragments.
 */
public interface ScopedHostInterface {

}
