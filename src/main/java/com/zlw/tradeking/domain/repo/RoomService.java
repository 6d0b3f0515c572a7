/*
 * Contract for room, trade and user operations, each returning an rx Observable; each request use
 * case calls one method, forwarding its public fields as arguments.
 */
package com.zlw.tradeking.domain.repo;

import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.ChartData;
import com.zlw.tradeking.domain.trade.TradeInfo;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.BatchResult;
import com.zlw.tradeking.domain.trade.SimpleResult;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderResponse2;

import java.util.List;

import rx.Observable;

public interface RoomService {

    Observable<Boolean> isServiceReady();

    Observable<BatchResult> getRoomPage(int totalPage, int count);

    /**
     * UserStatusRequest passes its userType as the first argument and its userId as the second.
     */
    Observable<OrderResponse2> getUserStatus(int trackingType, long i);

    Observable<Boolean> isRoomFavorite(long roomId);

    Observable<List<Order>> listRoomMembers(long roomId, int type, int page);

    /**
     * TradeListRequest passes fromId, toId, timestamp and symbol into these four parameters by
     * position, so period receives the start id and uid receives the symbol.
     */
    Observable<List<TradeInfo>> listTradeRecords(long period, long optionTypeId, long n, String uid);

    Observable<ReturnCodeResult> getRoomNotice(long roomId, String awardId);

    Observable<OrderResponse2> submitRoomEntry(Order someOrder);

    /**
     * VerifyCodeRequest forwards its code field as this argument.
     */
    Observable<Boolean> verifyCode(String subscriptionId);

    Observable<SimpleResult> batchQuoteRooms(List<Long> merge);

    Observable<Boolean> hasUnreadNotice();

    Observable<Long> getRoomRevision(long userId);

    /**
     * RoomReportRequest supplies its reportKey as the second argument.
     */
    Observable<InstrumentInfo> getRoomReport(long roomId, String p);

    Observable<OrderResponse> getUserProfileByName(String binding);

    Observable<RoomMember> getTradeSummary();

    /**
     * Called by RoomDetailRequest with its roomId, which is -1 if the caller never set it.
     */
    Observable<Room> getRoomDetail(long provided);

    /**
     * RoomSettingRequest supplies its settingKey as the second argument.
     */
    Observable<PositionSummary> getRoomSetting(long roomId, String awardId);

    Observable<Room> getDefaultRoom();

    Observable<Room> getRoomInfo(long roomId);

    Observable<FundDetail> getLatestStatus();

    /**
     * RoomPolicyRequest passes its roomId here.
     */
    Observable<TradeStatisticsRecord> getRoomPolicy(long merge);

    Observable<CapitalAccount> getRoomAccount(long roomId);

    /**
     * RoomHistoryRequest reads its list from this method.
     */
    Observable<List<InstrumentInfo>> listRoomReports(long roomId);

    Observable<List<InstrumentInfo>> listRoomHistory(long roomId);

    Observable<List<Position>> listRoomAlerts(long roomId);

    Observable<List<Order>> listRoomEvents(long roomId);

    Observable<OrderResponse2> refreshRoom(long roomId);

    Observable<OrderResponse2> closeRoom(long roomId);

    Observable<Object> fetchRoomSnapshot(long roomId);

    Observable<ChartData> getRoomStats(long roomId);

    Observable<Object> fetchRoomMeta(long roomId);
}
