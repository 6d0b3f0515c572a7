package com.zlw.tradeking.base;

/**
 * 基础View接口,所有的View接口都需要继承它
 */
public interface BaseView {

}
