/*
 * Caches a freshly loaded exchange list in the shared ReferenceCache and then prunes it in place.
 * For every product of every exchange, the first instrument whose type is 2 is taken out of that
 * product's instrument list. The same list object is returned, so the cache and the caller both
 * see the pruned data. A null input yields an empty list and leaves the cache alone.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.Instrument;
import com.zlw.tradeking.domain.trade.Product;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

final class InstrumentFilter implements Func1<List<Exchange>, List<Exchange>> {
    InstrumentFilter(MarketDataRepository repository) {
        this.repository = repository;
    }

    public List<Exchange> call(List<Exchange> exchanges) {
        List<Exchange> result;
        if (exchanges != null) {
            ReferenceCache referenceCache = this.repository.cache;
            result = exchanges;
            // The cache keeps a reference to the very list that the loop below mutates, so nothing
            // separates the cached data from the returned data.
            referenceCache.exchanges = result;
            if (referenceCache.exchanges != null && !result.isEmpty()) {
                for (Exchange exchange : referenceCache.exchanges) {
                    List<Product> products = exchange.getProduct();
                    if (products != null && !products.isEmpty()) {
                        for (Product product : products) {
                            List<Instrument> instruments = product.getInstrument();
                            if (instruments != null && !instruments.isEmpty()) {
                                // Removes the first instrument of type 2
                                Instrument found = null;
                                Iterator<Instrument> iterator = instruments.iterator();
                                while (iterator.hasNext()) {
                                    Instrument instrument = iterator.next();
                                    if (instrument.getType() == 2) {
                                        found = instrument;
                                        break;
                                    }
                                }

                                if (found != null) {
                                    // Removal happens after the iteration has stopped, so the
                                    // iterator is never used on a changed list. Only one match per
                                    // product goes: instrument types 1, 2, 2 become 1, 2.
                                    instruments.remove(found);
                                }
                            }
                        }
                    }
                }
            }

            return result;
        } else {
            result = Collections.EMPTY_LIST;
            return result;
        }
    }

    final MarketDataRepository repository;
}
