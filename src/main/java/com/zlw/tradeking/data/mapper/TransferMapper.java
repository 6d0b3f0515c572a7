/*
 * Empty, stateless class, and its factory creates instances of it.
 */
package com.zlw.tradeking.data.mapper;

public final class TransferMapper {

}
