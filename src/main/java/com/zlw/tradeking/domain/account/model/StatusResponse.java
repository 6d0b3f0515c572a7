/*
 * Status code and message reply; only status has a getter, and it stays 0 when unset.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class StatusResponse extends GsonModel {
    public int status;
    public String msg;

    public StatusResponse() {
    }

    public final int getStatus() {
        return this.status;
    }
}
