package com.zlw.tradeking.domain.user;

import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.util.HashMap;
import java.util.List;

import rx.b_2;

/**
 * Every method returns an observable, so no request starts until something subscribes.
 */
public interface UserRepository {

    b_2<TapeSnapshot> fetchUser(final String userId);

    b_2<List<TimeTrendData>> fetchList(final String userId);

    /**
     * The index argument is the paging cursor; QueryRecordsUseCase passes -1 unless the caller
     * sets cursor.
     */
    b_2<List<KlineData>> fetchRecords(final String userId, final long startTime, final int pageSize, final long index);

    b_2<InstrumentDigits> fetchDetail(final String symbol);

    b_2<List<TradeTime>> fetchItems(final String itemId);

    b_2<List<Exchange>> fetchAccounts();

    b_2<Object> updateSetting(final String account, final long balance);

    b_2<Object> fetchHistory(final String account);

    b_2<Boolean> hasSession();

    b_2<Object> removeItem(final String symbol);

    /**
     * The map's keys and values are left untyped here.
     */
    b_2<HashMap<String, Object>> fetchConfig();

    b_2<Boolean> isAccountValid(final String user);
}
