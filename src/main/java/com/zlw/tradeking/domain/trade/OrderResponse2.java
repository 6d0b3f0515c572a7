/*
 * Base reply pairing an Order with a returncode that starts at 0; OrderSubmitResponse and
 * OrderCancelResponse extend it unchanged.
 */
package com.zlw.tradeking.domain.trade;

public class OrderResponse2 {

    public Order order;

    public int returncode = 0;

    public final void setReturncode(int returncode) {
        this.returncode = returncode;
    }
}
