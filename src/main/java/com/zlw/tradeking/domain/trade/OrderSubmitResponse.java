/*
 * Submit reply that adds nothing to OrderResponse2, so it holds only order and returncode.
 */
package com.zlw.tradeking.domain.trade;

public class OrderSubmitResponse extends OrderResponse2 {

}
