/*
 * Same single returncode field and getter as ReturnCodeResponse, plus an explicit empty
 * no-argument constructor.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

/**
 * returncode:0 操作成功
 * -1 其他
 * -50 参数错误
 * -113 参数错误
 * -54 权限错误
 */
public final class ReturnCodeResult extends GsonModel {

    public int returncode;

    public ReturnCodeResult() {

    }

    public final int getReturnCode() {
        return returncode;
    }
}
