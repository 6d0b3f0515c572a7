/*
 * Response with an rc code and UserSummary entries under the datas key.
 */
package com.zlw.tradeking.domain.dto;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class UserSummaryListResponse extends GsonModel {
    public int rc;
    public List<UserSummary> datas;
}
