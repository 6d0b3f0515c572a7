package com.zlw.tradeking.profile.event;

/**
 * 清空
 */
public final class ClearEvent {
}
