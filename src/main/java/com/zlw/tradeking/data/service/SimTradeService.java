/*
 * Declares Retrofit calls for simulated trading: account funds, orders, fills, positions,
 * condition orders, room registration and setup, instrument lists and statistics. Each call posts
 * a SoapRequest to the SimTrade path and returns an RxJava Observable. The path is the same for
 * all of them, so the request body is the only part that differs between operations. The declared
 * return type selects the class the converter builds.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.trade.AccountFund;
import com.zlw.tradeking.domain.trade.ReturnCodeResponse;
import com.zlw.tradeking.domain.trade.OrderRecordResult;
import com.zlw.tradeking.domain.trade.OrderDetailResult;
import com.zlw.tradeking.domain.trade.PositionResult;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.QuoteResult;
import com.zlw.tradeking.domain.trade.TradeFillResult;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.trade.UserInfo;
import com.zlw.tradeking.domain.trade.CancelResult;
import com.zlw.tradeking.domain.trade.ProfitInstruments;
import com.zlw.tradeking.domain.trade.TradeStatistics;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.profile.model.RoomFreeResult;

import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SimTradeService {

    @POST("/axis2/services/SimTrade")
    Observable<AccountFund> accountInfo(@Body SoapRequest request);


    /**
     * trade converts into OrderResponse2, while updateRoom converts into OrderResponse. These are
     * two distinct classes despite the similar names.
     */
    @POST("/axis2/services/SimTrade")
    Observable<OrderResponse2> trade(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<TradeFillResult> getAllOrder(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<PositionResult> getHisTrade(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<OrderDetailResult> getAllDepute(@Body SoapRequest request);


    /**
     * registerRoom and registerRoomFast both yield RoomMember, so only the body the caller builds
     * distinguishes them.
     */
    @POST("/axis2/services/SimTrade")
    Observable<RoomMember> registerRoom(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomMember> registerRoomFast(@Body SoapRequest request);


    /**
     * The reply is a string-keyed map of untyped values that callers must cast.
     */
    @POST("/axis2/services/SimTrade")
    Observable<HashMap<String, Object>> simTrade(@Body SoapRequest request);


    /**
     * roomInit and roomDetail convert into the trade-package UserInfo, not the account-model
     * UserInfo returned by AuthService.login. The import decides which class is filled.
     */
    @POST("/axis2/services/SimTrade")
    Observable<UserInfo> roomInit(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomFreeResult> roomFree(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<TradeStatistics> roomStat(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<PositionSummary> getInstStat(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<ProfitInstruments> roomInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<OrderResponse> updateRoom(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<CancelResult> getRidByUid(@Body SoapRequest request);


    /**
     * Declared as Object, so the reply is untyped.
     */
    @POST("/axis2/services/SimTrade")
    Observable<Object> roomCard(@Body SoapRequest request);


    /**
     * addInstrument yields ReturnCodeResponse, but removeInstrument yields ReturnCodeResult, so
     * the two halves of this pair are parsed into different classes.
     */
    @POST("/axis2/services/SimTrade")
    Observable<ReturnCodeResponse> addInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<ReturnCodeResult> removeInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<OrderRecordResult> getAllConditionOrder(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<QuoteResult> getOpenInterestInfo(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<UserInfo> roomDetail(@Body SoapRequest request);


}
