/*
 * Cancel reply that adds nothing to OrderResponse2, so it holds only order and returncode.
 */
package com.zlw.tradeking.domain.trade;

public class OrderCancelResponse extends OrderResponse2 {

}
