/*
 * Declares three Retrofit calls that each POST a SoapRequest body to the same Activity path and
 * return an RxJava Observable. The methods differ only in the result type the converter builds
 * from the reply.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.activity.model.ActivityPage;
import com.zlw.tradeking.domain.trade.BatchResult;
import com.zlw.tradeking.domain.trade.SimpleResult;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface ActivityService {

    @POST("/axis2/services/Activity")
    Observable<ActivityPage> getMatchList(@Body SoapRequest request);

    @POST("/axis2/services/Activity")
    Observable<BatchResult> goingAction(@Body SoapRequest request);

    @POST("/axis2/services/Activity")
    Observable<SimpleResult> onAction(@Body SoapRequest request);

}
