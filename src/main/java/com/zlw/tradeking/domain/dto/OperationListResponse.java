/*
 * Response carrying oper, an rc code and OperationItem entries under the datas key.
 */
package com.zlw.tradeking.domain.dto;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class OperationListResponse extends GsonModel {
    public String oper;
    public int rc;
    public List<OperationItem> datas;
}
