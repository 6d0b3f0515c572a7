/*
 * Declares Retrofit calls to an account service. Registration, password reset, password check and
 * profile update send form-encoded fields. Third-party login posts a LoginResponse object as the
 * body for the converter to serialize. Each call returns an RxJava Observable.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.domain.account.model.LoginResponse;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;
import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface SsoService {

    /**
     * register takes time as a String, while updatePwd and verifyPwd take a long that Retrofit
     * writes as decimal text. Callers therefore supply time in different Java types for each call.
     */
    @FormUrlEncoded
    @POST("/api/appusers/reg")
    Observable<StatusResponse> register(@Field("mobile") String mobile,
                                 @Field("passwords") String passwords,
                                 @Field("client_id") String clientId,
                                 @Field("time") String time,
                                 @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/apppwd/resetpwd")
    Observable<StatusResult> updatePwd(@Field("username") String username,
                                  @Field("passwords") String passwords,
                                  @Field("client_id") String clientId,
                                  @Field("time") long time,
                                  @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/apppwd/checkpwd")
    Observable<VerifyResult> verifyPwd(@Field("username") String username,
                                @Field("passwords") String passwords,
                                @Field("client_id") String clientId,
                                @Field("time") long time,
                                @Field("sign") String sign);

    /**
     * Only one form field, para, is sent. Any structure in it must already be encoded into the
     * jData string by the caller.
     */
    @FormUrlEncoded
    @POST("api/appusers/update")
    Observable<UpdateUserInfoResult> updateUser(@Field("para") String jData);

    /**
     * Unlike the other calls, this one is not form-encoded. The whole LoginResponse object becomes
     * the request body.
     */
    @POST("api/app_third_login")
    Observable<UserProfileResponse> thirdLogin(@Body LoginResponse response);

}
