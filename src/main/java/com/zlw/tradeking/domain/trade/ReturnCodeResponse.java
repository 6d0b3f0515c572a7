/*
 * Reply holding only an operation return code, exposed through getReturnCode.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class ReturnCodeResponse extends GsonModel {

    public int returncode;//操作返回码

    public final int getReturnCode() {
        return returncode;
    }

}
