/*
 * Rebuilds a minute-by-minute time-trend series for one instrument from a raw TimeTrendResponse.
 * It uses the trading sessions that TradeTimeResultMapper stored in productsMap, assigning each
 * point to the session minute it falls in. A minute with no point gets a filler copied from a
 * neighbouring point with its volumes reset. The list is stored in instrumentsMap, and the caller
 * receives the cache's getPositions stream. A null or empty response yields an empty list and
 * leaves the cache untouched.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TimeTrendResponse;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class TimeTrendBuilder implements Func1<TimeTrendResponse, Observable<List<TimeTrendData>>> {
    TimeTrendBuilder(MarketDataRepository repository, String instrument) {
        this.repository = repository;
        this.instrument = instrument;
    }

    public Observable<List<TimeTrendData>> call(TimeTrendResponse response) {

        if (response != null) {
            List<TimeTrendData> dataList = response.getData();
            if (dataList != null && !dataList.isEmpty()) {
                ReferenceCache referenceCache = this.repository.cache;
                String key = this.instrument;
                Map<String, LinkedList<TimeTrendData>> items = referenceCache.instrumentsMap;
                // The sessions for this instrument must already be in productsMap, as fetchItems
                // puts them there; without an entry items1 is null.
                List<TradeTime> items1 = referenceCache.productsMap.get(key);
                int dataListSize = dataList.size();
                // position walks dataList from its last index toward index 0 across all minutes
                // and sessions, so each point is consumed once. closeTime is the output index of
                // the current minute.
                int position = dataListSize - 1;
                LinkedList<TimeTrendData> linkedList = new LinkedList<>();
                int closeTime = 0;
                int openH = items1.size();

                // Walks every trading session minute by minute, reading the points from the newest backwards
                for (int close = 0; close < openH; ++close) {
                    TradeTime trade = items1.get(close);
                    long open = trade.getOpen();
                    long close1 = trade.getClose();
                    // Whole minutes only: a session from 0 to 150000 ms gives 2 minutes, and the
                    // last half minute has no slot.
                    int type = (int) ((close1 - open) / 60000L);

                    minutes:
                    for (int did = 0; did < type; ++did) {
                        long startTime = open + 60000L;
                        long endTime = startTime > close1 ? close1 : startTime;
                        boolean super_set = false;

                        while (position >= 0) {
                            TimeTrendData dataItem = dataList.get(position);
                            long amountVal = dataItem.getDatetime();
                            // A point at or past this minute's end, and not in the future, closes
                            // the minute without being consumed, so the next minute sees it again.
                            if (amountVal >= endTime && amountVal <= System.currentTimeMillis()) {
                                if (!super_set) {
                                    TimeTrendData lastItem;
                                    TimeTrendData itemData;
                                    // Filler for an empty minute: a copy of the point at
                                    // position+1, or of this point when nothing has been consumed
                                    // yet, with volume and volume change reset.
                                    if (position == dataListSize - 1) {
                                        lastItem = dataItem;
                                        itemData = new TimeTrendData();
                                        itemData.setAverageprice(lastItem.getAverageprice());
                                        itemData.setClose(lastItem.getClose());
                                        itemData.setDatetime(lastItem.getDatetime());
                                        itemData.setOpeninterest(lastItem.getOpeninterest());
                                        itemData.setOpeninterestchg(lastItem.getOpeninterestchg());
                                        itemData.setPreclose(lastItem.getPreclose());
                                        itemData.setPresettlement(lastItem.getPresettlement());
                                        itemData.setPricechg(lastItem.getPricechg());
                                        itemData.setPricechgrate(lastItem.getPricechgrate());
                                        itemData.resetVolume();
                                        itemData.resetVolumechg();
                                        linkedList.add(itemData);
                                    } else {
                                        lastItem = dataList.get(position + 1);
                                        itemData = new TimeTrendData();
                                        itemData.setAverageprice(lastItem.getAverageprice());
                                        itemData.setClose(lastItem.getClose());
                                        itemData.setDatetime(lastItem.getDatetime());
                                        itemData.setOpeninterest(lastItem.getOpeninterest());
                                        itemData.setOpeninterestchg(lastItem.getOpeninterestchg());
                                        itemData.setPreclose(lastItem.getPreclose());
                                        itemData.setPresettlement(lastItem.getPresettlement());
                                        itemData.setPricechg(lastItem.getPricechg());
                                        itemData.setPricechgrate(lastItem.getPricechgrate());
                                        itemData.resetVolume();
                                        itemData.resetVolumechg();
                                        linkedList.add(itemData);
                                    }
                                }

                                open = endTime;
                                ++closeTime;
                                continue minutes;
                            }

                            --position;
                            // Points older than the minute's start are consumed and dropped. The
                            // first in-range point is inserted at closeTime, and each later one in
                            // the same minute overwrites it, so the last one read wins.
                            if (amountVal < open) {
                                continue;
                            }

                            if (!super_set) {
                                linkedList.add(closeTime, dataItem);
                                super_set = true;
                            } else {
                                linkedList.set(closeTime, dataItem);
                            }
                        }

                        // Reached when the points run out; the list is stored and the method
                        // returns, skipping all remaining minutes and sessions. Example: one
                        // session from 0 to 180000, with datetimes 30000, 50000 and 130000 read in
                        // that order. Minute 0 ends holding 50000, minute 1 gets a filler copied
                        // from 50000, and minute 2 holds 130000 before this return fires.
                        items.put(key, linkedList);
                        return this.repository.cache.getPositions(this.instrument);
                    }
                }

                // Reached only when every minute was closed before the points ran out, or when no
                // session has a whole minute.
                items.put(key, linkedList);
                return this.repository.cache.getPositions(this.instrument);
            }
        }

        return Observable.just(new ArrayList());
    }

    final MarketDataRepository repository;
    final String instrument;
}
