/*
 * Response with an rc code and UserInfo entries under the data key.
 */
package com.zlw.tradeking.domain.dto;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class UserListResponse extends GsonModel {
    public int rc;
    public List<UserInfo> data;

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<UserInfo> getData() {
        return this.data;
    }
}
