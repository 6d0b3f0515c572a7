/*
 * Status code and message held in public fields, with no accessors.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class StatusResult extends GsonModel {
    public int status;
    public String msg;
}
