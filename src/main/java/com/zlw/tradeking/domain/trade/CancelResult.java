/*
 * Gson-mapped cancel reply; the JSON key returncode fills returnCode through @SerializedName,
 * alongside rid.
 */
package com.zlw.tradeking.domain.trade;

import com.google.gson.annotations.SerializedName;
import com.zlw.tradeking.domain.GsonModel;

public final class CancelResult extends GsonModel {
    @SerializedName("returncode")
    public int returnCode;
    public long rid;
}
