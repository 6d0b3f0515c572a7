/*
 * Result code and telephone; only tel has a getter, so rc is read directly.
 */
package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

public final class TelBindResult extends GsonModel {
    public int rc;
    public String tel;
    public final String getTel() {
        return this.tel;
    }
}
