/*
 * Status and message reply that VerifyCodeUseCase emits after a code check.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class VerifyResult extends GsonModel {
    public int status;
    public String msg;
}
