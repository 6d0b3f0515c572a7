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

import rx.b_2;

/**
 * Trading and account calls; each one returns a b_2 stream with the parsed result.
 */
public interface TradeApi {

    /**
     * Takes an order id but returns a RoomListResult.
     */
    b_2<RoomListResult> cancelOrder(long oid);

    b_2<List<RoomInfo>> getPositions(long roomId);

    b_2<FollowStats> getOrderStatus(long roomId);

    /**
     * 获取token
     */
    b_2<String> getToken();

    /**
     * 查询账户
     */
    b_2<UserInfo> getAccount(long uid);

    /**
     * 跟随历史
     */
    b_2<AllFollowersResult> getFollowersByName(int page, int pageSize, String alias);


    /**
     * 心跳接口
     */
    b_2<Object> keepAlive();

    /**
     * params is passed through as given, with type and direction sent alongside it.
     */
    b_2<UserListPage> queryHistory(Map<String, Object> params, int type, int direction);

    /**
     * 上传图像
     */
    b_2<Boolean> uploadAvatar(File file);

    /**
     * 更新用户信息
     */
    b_2<UpdateUserInfoResult> updateUserInfo(UserInfo userInfo);

    b_2<UserInfo> getUserInfo(long uid);

    b_2<RoomListResult> placeOrders(long roomId, List<RoomRef> refList);

    /**
     * Same as placeOrders, plus a type value.
     */
    b_2<RoomListResult> placeOrdersWithType(long roomId, int type, List<RoomRef> refList);

    /**
     * 查询品种
     */
    b_2<RoomPage> searchInstruments(int type, String pid, int page, int pageSize, boolean queryAll);

    /**
     * 获取关注列表
     */
    b_2<AllAttenTionResult> getAttentionsFiltered(int page, int pageSize, String eidAndKeyword);

    /**
     * The meaning of required is not visible from this signature.
     */
    b_2<AllAttenTionResult> getAttentions(int page, int size, int required);

    b_2<AllFollowersResult> getFollowers(int page, int pageSize);

    b_2<Boolean> logout();
}
