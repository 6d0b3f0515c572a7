/*
 * Order reply: a return code, the echoed request text and a profitFlag.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class OrderResponse extends GsonModel {


    public int returncode;  //0 操作成功    -1 其他

    public String oriReq;//将此字段原样返回

    public int profitFlag;
}
