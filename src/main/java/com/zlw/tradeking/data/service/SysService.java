/*
 * Declares Retrofit calls for trading hours, the instrument catalog, addresses and digit settings.
 * Each call POSTs a SoapRequest to the strategy engine path that MarketService also uses and
 * returns an RxJava Observable.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.trade.DataResponse;
import com.zlw.tradeking.domain.trade.MarketCatalog;

import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SysService {

    @POST("/axis2/services/StrategyEngine")
    Observable<DataResponse> getTradeTime(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<MarketCatalog> searchAllInst(@Body SoapRequest request);

    /**
     * getAddresses yields a string-to-string map. getTradeDigits yields untyped values and product
     * yields an untyped Object, so callers must cast those.
     */
    @POST("/axis2/services/StrategyEngine")
    Observable<HashMap<String, String>> getAddresses(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<HashMap<String, Object>> getTradeDigits(@Body SoapRequest request);

    @POST("/axis2/services/StrategyEngine")
    Observable<Object> product(@Body SoapRequest request);

}
