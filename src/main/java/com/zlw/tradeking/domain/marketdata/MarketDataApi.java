package com.zlw.tradeking.domain.marketdata;

import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.domain.dto.UserInfo;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;

import java.util.List;

import rx.b_2;

/**
 * Each call returns an rx.b_2 stream; the requests in this package wrap one method each.
 */
public interface MarketDataApi {

    b_2<AdListResponse> getSummary();

    b_2<OperationListResponse> getQuote(int id);

    /**
     * getCandles and getCandlesPrior take the same three int arguments, in the order start, end,
     * limit.
     */
    b_2<OrderListResponse> getCandles(int start, int end, int limit);

    b_2<Object> refresh();

    b_2<OrderListResponse> getCandlesPrior(int start, int end, int limit);

    b_2<List<OrderRecord>> getWatchlist();

    b_2<List<UserInfo>> getPositions();

    b_2<UserSummaryListResponse> getBalance();

    /**
     * LatencyRequest treats this stream's items as lists of Long values, not as single values.
     */
    b_2<Long> getLatestTimestamp();

}
