/*
 * Pairs an integer count with a status; both default to zero.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class StatusCount extends GsonModel {
    public int count;
    public int status;
}
