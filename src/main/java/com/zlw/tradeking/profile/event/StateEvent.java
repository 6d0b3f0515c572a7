/*
 * Event holding one int state in a public mutable field.
 */
package com.zlw.tradeking.profile.event;

/**
 * 修改状态
 */
public final class StateEvent {  //final使类不能被继承
    public int state;
}
