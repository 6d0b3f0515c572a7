/*
 * Declares the data operations behind the lookup use cases, each returning an RxJava Observable.
 * Each shown use case calls exactly one of these methods and passes its public fields straight
 * through as arguments.
 */
package com.zlw.tradeking.domain.user;

import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface UserRepository {

    Observable<TapeSnapshot> fetchUser(final String userId);

    Observable<List<TimeTrendData>> fetchList(final String userId);

    /**
     * QueryRecordsUseCase passes its cursor field here as index. That value is -1 unless a caller
     * changes it.
     */
    Observable<List<KlineData>> fetchRecords(final String userId, final long startTime, final int pageSize, final long index);

    Observable<InstrumentDigits> fetchDetail(final String symbol);

    Observable<List<TradeTime>> fetchItems(final String itemId);

    Observable<List<Exchange>> fetchAccounts();

    /**
     * UpdateSettingUseCase passes settingName as account and settingValue as balance.
     */
    Observable<Object> updateSetting(final String account, final long balance);

    /**
     * The return type is Object, but GetLatestUserUseCase casts each emitted element to
     * TapeSnapshot. Implementations must therefore emit TapeSnapshot instances.
     */
    Observable<Object> fetchHistory(final String account);

    Observable<Boolean> hasSession();

    Observable<Object> removeItem(final String symbol);

    Observable<HashMap<String, Object>> fetchConfig();

    Observable<Boolean> isAccountValid(final String user);
}
