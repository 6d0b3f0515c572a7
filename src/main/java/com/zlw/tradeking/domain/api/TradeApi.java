/*
 * Declares the remote trading and account calls as an interface: cancelling and placing orders,
 * reading positions, order status, account and user info, followers, attentions, history and
 * instrument search. Each method returns an rx.Observable typed with the model the caller
 * receives. Callers subscribe to get that value or an error. Implementations decide how requests
 * are sent.
 */
package com.zlw.tradeking.domain.api;

import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Trading and account calls; each one returns a Observable stream with the parsed result.
 */
public interface TradeApi {

    /**
     * Cancels by order id (oid) and emits a RoomListResult, not a dedicated cancel model.
     */
    Observable<RoomListResult> cancelOrder(long oid);

    /**
     * Emits a list of RoomInfo for the given room id.
     */
    Observable<List<RoomInfo>> getPositions(long roomId);

    Observable<FollowStats> getOrderStatus(long roomId);

    /**
     * 获取token
     */
    Observable<String> getToken();

    /**
     * 查询账户
     */
    Observable<UserInfo> getAccount(long uid);

    /**
     * 跟随历史
     */
    Observable<AllFollowersResult> getFollowersByName(int page, int pageSize, String alias);


    /**
     * 心跳接口
     */
    Observable<Object> keepAlive();

    /**
     * The map carries free-form query parameters, while type and direction are passed as separate
     * ints.
     */
    Observable<UserListPage> queryHistory(Map<String, Object> params, int type, int direction);

    /**
     * 上传图像
     */
    Observable<Boolean> uploadAvatar(File file);

    /**
     * 更新用户信息
     */
    Observable<UpdateUserInfoResult> updateUserInfo(UserInfo userInfo);

    /**
     * Has the same parameter and result type as getAccount.
     */
    Observable<UserInfo> getUserInfo(long uid);

    /**
     * Takes a room id and a list of RoomRef entries, so one call can carry several refs.
     */
    Observable<RoomListResult> placeOrders(long roomId, List<RoomRef> refList);

    /**
     * Same as placeOrders but with an extra int type argument.
     */
    Observable<RoomListResult> placeOrdersWithType(long roomId, int type, List<RoomRef> refList);

    /**
     * 查询品种
     */
    Observable<RoomPage> searchInstruments(int type, String pid, int page, int pageSize, boolean queryAll);

    /**
     * 获取关注列表
     */
    Observable<AllAttenTionResult> getAttentionsFiltered(int page, int pageSize, String eidAndKeyword);

    /**
     * Unlike getAttentionsFiltered, this variant takes an int required flag instead of a combined
     * keyword string.
     */
    Observable<AllAttenTionResult> getAttentions(int page, int size, int required);

    /**
     * Has the paging pair of getFollowersByName, without the alias filter.
     */
    Observable<AllFollowersResult> getFollowers(int page, int pageSize);

    /**
     * Emits a Boolean, as uploadAvatar does.
     */
    Observable<Boolean> logout();
}
