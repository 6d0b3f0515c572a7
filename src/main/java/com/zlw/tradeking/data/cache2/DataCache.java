/*
 * In-memory caches in plain HashMaps: user info, follow stats and room lists keyed by uid, plus
 * string-keyed RoomPage maps. The DataCache$ subscription classes read them and clear them. evict
 * drops only summaries and records for a uid and keeps its quote.
 */
package com.zlw.tradeking.data.cache2;

import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataCache {

    public Map<Long, UserInfo> quotes = new HashMap<>(2);

    /**
     * Keyed by getUid, so a second quote for the same uid replaces the first.
     */
    public final void putQuote(UserInfo quote) {
        quotes.put(quote.getUid(), quote);
    }

    Map<Long, FollowStats> summaries = new HashMap<>(2);

    // Drops the cached stats and records of the given user.
    public final void evict(long uid) {
        summaries.remove(uid);
        records.remove(uid);
    }

    Map<Long, List<RoomInfo>> records = new HashMap<>(2);

    // Keyed by type, then by string key.
    Map<Integer, Map<String, RoomPage>> typedItems = new HashMap<>(3);

    Map<String, RoomPage> itemsByKeyA = new HashMap<>();

    Map<String, RoomPage> itemsByKeyB = new HashMap<>();

    Map<String, RoomPage> itemsByKeyC = new HashMap<>();

}
