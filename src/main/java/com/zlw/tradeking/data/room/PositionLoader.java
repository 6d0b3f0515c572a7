/*
 * On subscription, looks up the instrument list cached under one id and emits the first entry
 * whose iid equals the requested iid. It emits null when the list is missing, empty or has no
 * match, then completes.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.InstrumentInfo;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class PositionLoader implements Observable.OnSubscribe<InstrumentInfo> {

    final TradeDataCache cache;
    final long id;
    final String iid;

    PositionLoader(TradeDataCache cache, long id, String iid) {
        this.cache = cache;
        this.id = id;
        this.iid = iid;
    }

    @Override
    public final void call(Subscriber<? super InstrumentInfo> subscriber) {
        List<InstrumentInfo> positions = this.cache.positionsById.get(id);
        InstrumentInfo position = null;
        if (positions != null && !positions.isEmpty()) {
            for (InstrumentInfo item : positions) {
                // Matching uses String equals, so it is exact and case-sensitive.
                if (item.getIid().equals(iid)) {
                    position = item;
                    break;
                }
            }
        }
        subscriber.onNext(position);
        subscriber.onCompleted();
    }
}
