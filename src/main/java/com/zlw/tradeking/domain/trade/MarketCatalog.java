/*
 * Gson-mapped market catalogue with exchanges, products and instruments as three separate lists;
 * datatype here is a String.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class MarketCatalog extends GsonModel {
    public List<Exchange> exchanges;// 交易所
    public List<Product> products;// 品种
    public List<Instrument> instruments;// 合约
    public String datatype;
}
