/*
 * Declares one Retrofit call that sends an SMS by POSTing five form-encoded fields to a PHP
 * endpoint. It returns the parsed StatusCount as an RxJava Observable.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.domain.account.model.StatusCount;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface SendSmsService {

    @FormUrlEncoded
    @POST("/smsSend.api.php")
    Observable<StatusCount> sendSms(@Field("p") String p,
                                   @Field("username") String username,
                                   @Field("pwd") String pwd,
                                   @Field("charSetStr") String charSetStr,
                                   @Field("msg") String msg);
}
