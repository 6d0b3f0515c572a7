/*
 * Response holding a status code, a message and a list of AdItem entries.
 */
package com.zlw.tradeking.domain.dto;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class AdListResponse extends GsonModel {
    public int status;
    public String msg;
    public List<AdItem> data;
}
