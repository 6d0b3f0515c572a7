package com.zlw.tradeking.profile.event;

/**
 * 刷新
 */
public final class RefreshEvent {
}
