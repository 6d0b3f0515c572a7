/*
 * Declares two Retrofit calls posting a SoapRequest to the dynamic services path. getNewsDynamic
 * yields a typed OrderListResponse, while getDynamic yields an untyped Object the caller must
 * cast.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.dto.OrderListResponse;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface DynamicService {

    @POST("/axis2/services/DynamicServices")
    Observable<OrderListResponse> getNewsDynamic(@Body SoapRequest request);

    @POST("/axis2/services/DynamicServices")
    Observable<Object> getDynamic(@Body SoapRequest request);

}
