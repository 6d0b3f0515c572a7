/*
 * Declares Retrofit calls for quotes, candlestick and time-trend data, each posting a SoapRequest
 * to the strategy engine path and returning an RxJava Observable.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.trade.KlineResult;
import com.zlw.tradeking.domain.trade.TapeQuote;
import com.zlw.tradeking.domain.trade.TimeTrendResponse;

import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface MarketService {

    @POST("/axis2/services/StrategyEngine")
    Observable<TapeQuote> getTape(@Body SoapRequest request);

    /**
     * getKlines and getHisKlines share both the path and the KlineResult type, so only the
     * SoapRequest the caller builds tells them apart.
     */
    @POST("/axis2/services/StrategyEngine")
    Observable<KlineResult> getKlines(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<KlineResult> getHisKlines(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<TimeTrendResponse> getTimeTrend(@Body SoapRequest request);

    /**
     * This method and market both return a string-keyed map of untyped values that callers must
     * cast.
     */
    @POST("/axis2/services/StrategyEngine")
    Observable<HashMap<String, Object>> getDecimalDigits(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<HashMap<String, Object>> market(@Body SoapRequest request);

}
