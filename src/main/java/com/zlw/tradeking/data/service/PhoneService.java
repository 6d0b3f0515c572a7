/*
 * Declares Retrofit calls for user properties, location updates, nearby activity, recommendations,
 * following, blocking, home-page visibility lists and room listings. Each call posts a SoapRequest
 * to one phone services path and returns an RxJava Observable. No request is sent until that
 * Observable is subscribed to. Since the path is identical for every method, the SoapRequest body
 * is the only part of the request that differs between operations. The declared return type is
 * what the configured converter is asked to build from each reply.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.cache.trader.TraderStats;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.dto.UserListResponse;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.room.model.RoomInfoListResult;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface PhoneService {

    @POST("/axis2/services/PhoneServices")
    Observable<UserPropertiesInfoResult> userPropertiesInfo(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<UpdateUserPropertiesInfoResult> updateUserPor(@Body SoapRequest request);

    /**
     * The reply is declared as Object, so callers get an untyped value and must cast it before
     * reading anything from it.
     */
    @POST("/axis2/services/PhoneServices")
    Observable<Object> updateGPS(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<OperationListResponse> getNearbyDynamic(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<UserListResponse> recommend(@Body SoapRequest request);

    /**
     * Unlike recommend, which yields a UserListResponse, this call yields a
     * UserSummaryListResponse, so the two user lists are parsed into different classes.
     */
    @POST("/axis2/services/PhoneServices")
    Observable<UserSummaryListResponse> pidatte(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<RoomInfoListResult> getUserAppInfos(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<AllAttenTionResult> attention(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<AllFollowersResult> getSpectator(@Body SoapRequest request);

    /**
     * subscribeUserApp, followUser, unfollowUser and blockUser all convert into RoomListResult, so
     * a result object alone does not show which of these calls produced it.
     */
    @POST("/axis2/services/PhoneServices")
    Observable<RoomListResult> subscribeUserApp(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<UserListPage> loadExploreUsers(@Body SoapRequest request);

    /**
     * The reply is converted into TraderStats from the data cache package rather than a domain
     * model, so that class's fields decide what the converter fills in.
     */
    @POST("/axis2/services/PhoneServices")
    Observable<TraderStats> getFollowInfo(@Body SoapRequest request);

    /**
     * The two visibility lists each have a load call and a change call, and each of the four uses
     * its own result class.
     */
    @POST("/axis2/services/PhoneServices")
    Observable<AllNoLookHisHomeResult> loadNoLookHisHome(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<ChangeNoLookHisHomeResult> settingNoLookHisHome(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<RoomListResult> followUser(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<RoomListResult> unfollowUser(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<RoomListResult> blockUser(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<AllNoLookMyHomeResult> loadNoLookMyHome(@Body SoapRequest request);

    @POST("/axis2/services/PhoneServices")
    Observable<ChangeNoLookMyHomeResult> changeNoLookMyHome(@Body SoapRequest request);

}
