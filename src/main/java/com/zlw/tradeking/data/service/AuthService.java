/*
 * Declares Retrofit calls for login, phone-number lookup and binding, landing phones and profile
 * data, all posting a SoapRequest body to one login service path and returning RxJava Observables.
 * Because every method shares the path, the request body is the only part of the request that
 * differs between operations. The declared return type tells the converter what to build from the
 * reply.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.account.model.TelLookupResult;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.account.model.UserTelInfo;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;
import com.zlw.tradeking.domain.profile.model.UserInfoSoapWrap;

import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface AuthService {

    @POST("/axis2/services/ZLBLogin")
    Observable<UserInfo> login(@Body SoapRequest request);

    /**
     * The reply is read into a string-keyed map of untyped values, so callers must look up keys
     * and cast values themselves.
     */
    @POST("/axis2/services/ZLBLogin")
    Observable<HashMap<String, Object>> updateUser(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<TelLookupResult> verifyTel(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<TelBindResult> getRoomTel(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<UserTelInfo> getTelByAcc(@Body SoapRequest request);

    /**
     * Has the same path and result type as loadProfileData, so the SoapRequest the caller builds
     * is the only thing separating the two calls.
     */
    @POST("/axis2/services/ZLBLogin")
    Observable<UserInfoSoapWrap> userInfo(@Body SoapRequest request);

    /**
     * Declared as Object, so no model class is produced and callers must inspect and cast the
     * converted value.
     */
    @POST("/axis2/services/ZLBLogin")
    Observable<Object> searchCarousel(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<AllLandingPhoneResult> getLandingPhone(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<DeleteLandingPhoneResult> deleteLandingPhone(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<UserInfoSoapWrap> loadProfileData(@Body SoapRequest request);

    @POST("/axis2/services/ZLBLogin")
    Observable<UpdateTelResult> updateTel(@Body SoapRequest request);

}
