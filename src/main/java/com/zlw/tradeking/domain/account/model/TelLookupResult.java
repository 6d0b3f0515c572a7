/*
 * Result code and telephone that GetTelUseCase emits, read through public fields.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class TelLookupResult extends GsonModel {
    public int rc;
    public String tel;
}
