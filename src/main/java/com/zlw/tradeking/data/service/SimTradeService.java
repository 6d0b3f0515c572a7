package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.trade.AccountFund;
import com.zlw.tradeking.domain.trade.model.AddInstrumentResult;
import com.zlw.tradeking.domain.trade.model.ConditionOrderListResult;
import com.zlw.tradeking.domain.trade.model.DeputeListResult;
import com.zlw.tradeking.domain.trade.model.HisTradeResult;
import com.zlw.tradeking.domain.trade.model.InstStatResult;
import com.zlw.tradeking.domain.trade.model.OpenInterestResult;
import com.zlw.tradeking.domain.trade.model.OrderListResult;
import com.zlw.tradeking.domain.trade.model.RegisterRoomResult;
import com.zlw.tradeking.domain.trade.model.RemoveInstrumentResult;
import com.zlw.tradeking.domain.trade.model.RoomDetailResult;
import com.zlw.tradeking.domain.trade.model.RoomIdResult;
import com.zlw.tradeking.domain.trade.model.RoomInstrumentResult;
import com.zlw.tradeking.domain.trade.model.RoomStatResult;
import com.zlw.tradeking.domain.trade.model.TradeResult;
import com.zlw.tradeking.domain.trade.model.UpdateRoomResult;
import com.zlw.tradeking.domain.profile.model.RoomFreeResult;

import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * Every trading, order and room call shares the SimTrade path. The operation is carried only
 * inside the SoapRequest body. Several methods reuse one result type, so a wrong body still
 * compiles and only fails or misparses at runtime.
 */
public interface SimTradeService {

    @POST("/axis2/services/SimTrade")
    Observable<AccountFund> accountInfo(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<TradeResult> trade(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<OrderListResult> getAllOrder(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<HisTradeResult> getHisTrade(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<DeputeListResult> getAllDepute(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RegisterRoomResult> registerRoom(@Body SoapRequest request);


    /**
     * registerRoomFast shares RegisterRoomResult with registerRoom. Only the request body differs.
     */
    @POST("/axis2/services/SimTrade")
    Observable<RegisterRoomResult> registerRoomFast(@Body SoapRequest request);


    /**
     * The result is a raw map, so callers cast values by key.
     */
    @POST("/axis2/services/SimTrade")
    Observable<HashMap<String, Object>> simTrade(@Body SoapRequest request);


    /**
     * roomInit and roomDetail both parse into RoomDetailResult, so the body alone distinguishes
     * them.
     */
    @POST("/axis2/services/SimTrade")
    Observable<RoomDetailResult> roomInit(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomFreeResult> roomFree(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomStatResult> roomStat(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<InstStatResult> getInstStat(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomInstrumentResult> roomInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<UpdateRoomResult> updateRoom(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomIdResult> getRidByUid(@Body SoapRequest request);


    /**
     * Declared as Object, so callers must inspect the parsed shape before casting.
     */
    @POST("/axis2/services/SimTrade")
    Observable<Object> roomCard(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<AddInstrumentResult> addInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RemoveInstrumentResult> removeInstrument(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<ConditionOrderListResult> getAllConditionOrder(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<OpenInterestResult> getOpenInterestInfo(@Body SoapRequest request);


    @POST("/axis2/services/SimTrade")
    Observable<RoomDetailResult> roomDetail(@Body SoapRequest request);


}
