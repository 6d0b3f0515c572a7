/*
 * Converts a TapeQuote from the tape request into a TapeSnapshot and seeds the shared cache with
 * it. Under the instrument, tradeTimes gets the snapshot's TapeData and ordersMap gets up to six
 * history ticks. MarketDataRepository.fetchHistory later compares live tapes against these entries
 * and extends them. A null quote gives an empty TapeSnapshot and writes nothing to the cache.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeQuote;
import com.zlw.tradeking.domain.trade.TapeSnapshot;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Func1;

final class TapeMapper implements Func1<TapeQuote, TapeSnapshot> {
    TapeMapper(MarketDataRepository repository, String instrument) {
        this.repository = repository;
        this.instrument = instrument;
    }

    public TapeSnapshot call(TapeQuote tapeQuote) {
        TapeSnapshot tapeSnapshot = null;
        if (tapeQuote != null) {
            TapeData tapeData = null;
            if (tapeQuote != null) {
                // Copies the quote field by field into TapeData; the quote's history goes to the
                // snapshot as a separate argument.
                tapeData = new TapeData();
                tapeData.volume = tapeQuote.volume;
                tapeData.instrumentid = tapeQuote.instrumentid;
                tapeData.tradingday = tapeQuote.tradingday;
                tapeData.averageprice = tapeQuote.averageprice;
                tapeData.bid1 = tapeQuote.bid1;
                tapeData.bid1volume = tapeQuote.bid1volume;
                tapeData.ask1 = tapeQuote.ask1;
                tapeData.ask1volume = tapeQuote.ask1volume;
                tapeData.daychange = tapeQuote.daychange;
                tapeData.daychangerate = tapeQuote.daychangerate;
                tapeData.dayopen = tapeQuote.dayopen;
                tapeData.highest = tapeQuote.highest;
                tapeData.lastprice = tapeQuote.lastprice;
                tapeData.lowerlimit = tapeQuote.lowerlimit;
                tapeData.lowest = tapeQuote.lowest;
                tapeData.openinterest = tapeQuote.openinterest;
                tapeData.openinterestchg = tapeQuote.openinterestchg;
                tapeData.settlement = tapeQuote.settlement;
                tapeData.presettlement = tapeQuote.presettlement;
                tapeData.updatetime = tapeQuote.updatetime;
                tapeData.upperlimit = tapeQuote.upperlimit;
                tapeData.tickopeninterestchg = tapeQuote.tickopeninterestchg;
                tapeData.tickpricedelta = tapeQuote.tickpricedelta;
                tapeData.tickvolume = tapeQuote.tickvolume;
                tapeData.chgreason = tapeQuote.chgreason;
                tapeData.preclose = tapeQuote.preclose;
                tapeSnapshot = new TapeSnapshot(tapeData, tapeQuote.history);
            }

            ReferenceCache referenceCache = this.repository.cache;
            String instrument = this.instrument;
            // Overwrites whatever a live tape stored before, so this response becomes the baseline
            // for the live stream's staleness check.
            referenceCache.tradeTimes.put(instrument, tapeSnapshot.getTapeData());
            // A new list replaces the earlier ticks instead of merging with them.
            LinkedList linkedList = new LinkedList();

            List list = tapeSnapshot.getHistoryList();
            if (list != null && !list.isEmpty()) {
                int size = list.size();
                // Caps the seeded ticks at six, the same limit the live stream keeps. A history of
                // 10 keeps indices 0 to 5 in order, one of 4 keeps all four, and a null or empty
                // history stores an empty list.
                if (size > 6) {
                    size = 6;
                }

                for (int i = 0; i < size; i++) {
                    linkedList.add(list.get(i));
                }
            }
            referenceCache.ordersMap.put(instrument, linkedList);
        } else {
            tapeSnapshot = new TapeSnapshot();
        }

        return tapeSnapshot;
    }

    final MarketDataRepository repository;
    final String instrument;
}
