/*
 * Mapping function that turns a flat MarketCatalog into a tree. Instruments are grouped by pid and
 * attached to each product, then products are grouped by eid and attached to each exchange, and
 * the catalog's own exchanges list is returned. It changes the catalog's product and exchange
 * objects in place rather than copying them.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.Instrument;
import com.zlw.tradeking.domain.trade.MarketCatalog;
import com.zlw.tradeking.domain.trade.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

final class TradeTimeRepository$1 implements Func1 {
    final TradeTimeRepository repository;

    TradeTimeRepository$1(TradeTimeRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object obj) {
        MarketCatalog marketCatalog = (MarketCatalog) obj;
        List<Instrument> instruments = marketCatalog.instruments;
        Map instrumentsByPid = new HashMap();
        for (Instrument instrument : instruments) {
            String pid = instrument.pid;
            List list;
            // Grouping keeps catalog order within each pid, and HashMap accepts a null pid as an
            // ordinary key.
            if (instrumentsByPid.containsKey(pid)) {
                list = (List) instrumentsByPid.get(pid);
                list.add(instrument);
            } else {
                list = new ArrayList();
                list.add(instrument);
                instrumentsByPid.put(pid, list);
            }
        }
        List<Product> products = marketCatalog.products;
        Map productsByEid = new HashMap();
        for (Product product : products) {
            String eid = product.eid;
            // A product whose pid matches no instrument gets null, not an empty list: given
            // instruments with pids p1, p1 and p2, a product with pid p1 gets a two-item list and
            // one with pid p3 gets null.
            product.setInstrument((List) instrumentsByPid.get(product.pid));
            List productList;
            if (productsByEid.containsKey(eid)) {
                productList = (List) productsByEid.get(eid);
                productList.add(product);
            } else {
                productList = new ArrayList();
                productList.add(product);
                productsByEid.put(eid, productList);
            }
        }
        List<Exchange> exchanges = marketCatalog.exchanges;
        for (Exchange exchange : exchanges) {
            // Likewise, an exchange with no matching products gets null.
            exchange.setProduct((List) productsByEid.get(exchange.eid));
        }
        return exchanges;
    }
}
