/*
 * Declares Retrofit calls for room scans, fee histories, withdrawals, bank-card checks, trade
 * charts, rankings, a lottery and room-change records. Each call posts a SoapRequest to the
 * SimStat path and returns an RxJava Observable. All fifteen methods share that path, so the body
 * built by the caller is what separates one operation from another. Each declared result type is
 * the class the converter is asked to build from the reply.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.ChartData;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.AllRoomScanResult;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.profile.model.DelRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SimStatService {

    @POST("/axis2/services/SimStat")
    Observable<AllRoomScanResult> roomScan(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<BankCardInfoResult> bankCardInfo(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<ApplyRealizeResult> applyRealize(@Body SoapRequest request);

    /**
     * roomFeeAllHostory, roomFeeAllRealize and roomFeeAllOut each map the reply to a different
     * result class. Switching which of these a caller uses also changes the model it receives.
     */
    @POST("/axis2/services/SimStat")
    Observable<RoomFeeAllCollectResult> roomFeeAllHostory(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<RoomFeeAllRealizeResult> roomFeeAllRealize(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<RoomFeeAllPayResult> roomFeeAllOut(@Body SoapRequest request);

    /**
     * Returns FundDetail from the trade package, not a profile result class like the neighbouring
     * fee calls.
     */
    @POST("/axis2/services/SimStat")
    Observable<FundDetail> roomFee(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<VerifyRealizAccountResult> verifyRealize(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<ChartData> tradeGeneral(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<RoomPage> loadRankingUsers(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<VerifyBankCardResult> verifyBankCard(@Body SoapRequest request);

    /**
     * Declared as Object, so the reply is untyped and callers must cast it.
     */
    @POST("/axis2/services/SimStat")
    Observable<Object> lottery(@Body SoapRequest request);

    /**
     * The three room-change calls share the path. Pairing a body with the wrong method would make
     * the converter build the wrong result class.
     */
    @POST("/axis2/services/SimStat")
    Observable<SearchRoomChangeResult> searchRoomChange(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<AddRoomChangeResult> addRoomChange(@Body SoapRequest request);

    @POST("/axis2/services/SimStat")
    Observable<DelRoomChangeResult> delRoomChange(@Body SoapRequest request);

}
