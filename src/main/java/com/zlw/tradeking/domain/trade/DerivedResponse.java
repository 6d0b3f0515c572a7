package com.zlw.tradeking.domain.trade;

/**
 * 衍生服务API响应 Model
 */
public class DerivedResponse extends OrderResponse2 {

}
