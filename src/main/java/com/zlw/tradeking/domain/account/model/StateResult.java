/*
 * Integer state and message, read through getters even though both fields are also public.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class StateResult extends GsonModel {
    public int state;
    public String msg;
    public final int getState() {
        return this.state;
    }
    public final String getMsg() {
        return this.msg;
    }
}
