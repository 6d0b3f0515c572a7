/*
 * Declares the rx.Observable calls that the marketdata request classes wrap; the calls with
 * parameters take values those requests copy from their public fields when building the stream,
 * and getLatestTimestamp feeds the 60-second buffering in LatencyRequest.
 */
package com.zlw.tradeking.domain.marketdata;

import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.domain.dto.UserInfo;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;

import java.util.List;

import rx.Observable;

/**
 * Each call returns an rx.Observable stream; the requests in this package wrap one method each.
 */
public interface MarketDataApi {

    Observable<AdListResponse> getSummary();

    /**
     * QuoteRequest passes -1 here when its quoteId is left unset.
     */
    Observable<OperationListResponse> getQuote(int id);

    Observable<OrderListResponse> getCandles(int start, int end, int limit);

    Observable<Object> refresh();

    Observable<OrderListResponse> getCandlesPrior(int start, int end, int limit);

    Observable<List<OrderRecord>> getWatchlist();

    Observable<List<UserInfo>> getPositions();

    Observable<UserSummaryListResponse> getBalance();

    Observable<Long> getLatestTimestamp();

}
