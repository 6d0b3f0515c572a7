/*
 * Drives a user profile screen. load fetches the user's details, follow stats and trade room, and
 * the follow stats in turn fetch the user's rooms when the user is followed. Each request sets its
 * parameter on a shared use-case object just before execute, so it reads the presenter's userId or
 * tradeRoomId at that moment. The value -1 marks an unknown user or room id, and a known room id
 * skips both the room lookup and the enter-room call. Bus events reload the whole profile after a
 * login or the follow stats after a follow, and onDestroy leaves the room if one is known.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.event.LoginEvent;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCase;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.domain.social.request.RoomPidsUseCase;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.user.view.UserFacadeView;

import java.util.List;

import rx.functions.Action1;
import rx.Subscriber;

/**
 * 控制用户资料页面的逻辑
 * <p/>
 */
public final class UserProfilePresenter extends UserRelationPresenter<UserFacadeView> {

    private final GetUserDetailUseCase userInfoUseCase;
    private final GetMessageUseCase followInfoUseCase;
    final GetCommentsUseCase userAppInfosUseCase;
    private final QuoteIdUseCase tradeRoomIdUseCase;
    private final RoomDetailRequest tradeRoomUseCase;
    final RoomPolicyRequest tradeStatisticsUseCase;
    public final RoomPidsUseCase subscribeUseCase;
    private final OrderExistsUseCase leaveTradeRoomUseCase;
    final QuoteVolumeUseCase enterTradeRoomUseCase;
    final TradeStatisticsMapper tradeStatisticsMapper;
    private final EventBus bus2;
    /**
     * -1 means not known yet, and the first user-info reply then fills it in with the returned
     * uid.
     */
    public long userId = -1;
    public List<RoomInfo> userAppInfos;
    /**
     * Stays -1 until a room id is passed to load or found by the lookup. While it is -1, onDestroy
     * does not leave any room.
     */
    public long tradeRoomId = -1; //用户交易帐号roomId

    public UserProfilePresenter(EventBus bus, RoomInfoUseCase useCase, GetUserDetailUseCase userInfoUseCase,
                                GetMessageUseCase followInfoUseCase,
                                GetCommentsUseCase userAppInfosUseCase,
                                QuoteIdUseCase tradeRoomIdUseCase,
                                RoomDetailRequest tradeRoomUseCase,
                                RoomPolicyRequest tradeStatisticsUseCase,
                                RoomPidsUseCase subscribeUseCase,
                                OrderExistsUseCase leaveTradeRoomUseCase,
                                QuoteVolumeUseCase enterTradeRoomUseCase,
                                TradeStatisticsMapper tradeStatisticsMapper) {
        // The same bus goes to the parent, which keeps it as bus, and is also kept here as bus2.
        super(bus, useCase);
        this.bus2 = bus;
        this.userInfoUseCase = userInfoUseCase;
        this.followInfoUseCase = followInfoUseCase;
        this.userAppInfosUseCase = userAppInfosUseCase;
        this.tradeRoomIdUseCase = tradeRoomIdUseCase;
        this.tradeRoomUseCase = tradeRoomUseCase;
        this.tradeStatisticsUseCase = tradeStatisticsUseCase;
        this.subscribeUseCase = subscribeUseCase;
        this.leaveTradeRoomUseCase = leaveTradeRoomUseCase;
        this.enterTradeRoomUseCase = enterTradeRoomUseCase;
        this.tradeStatisticsMapper = tradeStatisticsMapper;
        addSubscription(this.bus2.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof LoginEvent) {
                    if (((LoginEvent) o).loggedIn) {
                        // After login the room id is reset to -1 and the same user is reloaded.
                        tradeRoomId = -1;
                        // Passing -1 sends load down the lookup path, so the room is found and
                        // entered again.
                        load(userId, tradeRoomId);
                    }
                } else if (o instanceof FollowEvent) {
                    // Reading the follow stats again also fetches the user's rooms if the user is
                    // now followed.
                    loadFollowInfo();
                }
            }
        }));
    }
    
    /**
     * Both ids are stored before any request is made, because the requests and callbacks below
     * read the fields.
     */
    public void load(long userId, long tradeRoomId) {
        this.userId = userId;
        this.tradeRoomId = tradeRoomId;
        
        // showErrorView is set before loading and is cleared only when follow stats arrive, in
        // loadFollowInfo.
        showErrorView = true;
        showLoading();
        
        userInfoUseCase.userId = this.userId;
        addSubscription(userInfoUseCase.execute(new ErrorSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo == null)
                    return;
                // The id is filled in only when load was called with -1. A known id is not
                // replaced by the reply's uid.
                if (UserProfilePresenter.this.userId == -1)
                    UserProfilePresenter.this.userId = userInfo.uid;
                view.setUserInfo(userInfo);
            }
        }));
        
        // Runs with the userId field as it is at this moment, before the user-info reply can fill
        // in a -1.
        loadFollowInfo();
        
        // Example: load(5, 12) loads room 12 directly and never calls the enter-room use case.
        // load(5, -1) looks the room up first and, if a room is found, loads and enters it.
        if (tradeRoomId != -1) {
            loadTradeRoom();
        } else {
            tradeRoomIdUseCase.quoteId = this.userId;
            addSubscription(tradeRoomIdUseCase.execute(new ErrorSubscriber<Long>() {
                @Override
                public void onNext(Long roomId) {
                    // A lookup result of -1 means the user has no room, so nothing more is
                    // requested and tradeRoomId stays -1.
                    if (roomId != -1) {
                        UserProfilePresenter.this.tradeRoomId = roomId;
                        loadTradeRoom();

                        // This is set only after tradeRoomId holds the found id, so the enter
                        // request uses that id.
                        enterTradeRoomUseCase.symbolId = UserProfilePresenter.this.tradeRoomId;
                        addSubscription(enterTradeRoomUseCase.execute(new ErrorSubscriber<Room>() {
                            @Override
                            public void onNext(Room room) {
                                new StringBuilder("enterTradeRoom: ").append(room.toString());
                                view.setEnterTradeRoom(room);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                new StringBuilder("enterTradeRoom onError: ").append(e.getMessage());
                            }
                        }));
                    }
                }
            }));
        }
    }

    public void loadFollowInfo() {
        showLoading();
        followInfoUseCase.messageId = userId;
        addSubscription(followInfoUseCase.execute(new ErrorSubscriber<FollowStats>() {
            @Override
            public void onNext(FollowStats followInfo) {
                // Every follow-stats reply, including null, clears showErrorView and reaches the
                // view.
                showErrorView = false;
                view.setFollowInfo(followInfo);
                // The user's rooms are fetched only for a non-null reply with followed set. They
                // are kept in userAppInfos and also shown on the view.
                if (followInfo != null && followInfo.followed) {
                    showLoading();
                    userAppInfosUseCase.postId = userId;
                    addSubscription(userAppInfosUseCase.execute(new ErrorSubscriber<List<RoomInfo>>() {
                        @Override
                        public void onNext(List<RoomInfo> userAppInfos) {
                            UserProfilePresenter.this.userAppInfos = userAppInfos;
                            view.setUserAppInfos(userAppInfos);
                        }
                    }));
                }
            }
        }));
    }

    void loadTradeRoom() {
        tradeRoomUseCase.roomId = tradeRoomId;
        addSubscription(tradeRoomUseCase.execute(new ErrorSubscriber<Room>() {
            @Override
            public void onNext( Room room ) {
                new StringBuilder("loadTradeRoom: ").append(room);
                // Statistics are requested only for a room with a real id. The room is still
                // passed to setTradeRoom whether it is null or not.
                if (room != null && room.rid != -1) {
                    tradeStatisticsUseCase.roomId = tradeRoomId;
                    addSubscription( tradeStatisticsUseCase.execute( new ErrorSubscriber<TradeStatisticsRecord>() {
                        @Override
                        public void onNext( TradeStatisticsRecord record ) {
                            if (record != null) {
                                // The mapper turns the record into the model the view shows. A
                                // null record is skipped.
                                TradeStatistics statistics = tradeStatisticsMapper.convert( record );
                                view.setTradeStatistics( statistics );
                            }
                        }
                    } ) );
                }
    
                view.setTradeRoom(room);
            }
        }));
    }
    
    /**
     * Drops the current requests and reloads with the stored ids. Because tradeRoomId may be known
     * by now, a reload can skip the room lookup and entering the room.
     */
    @Override
    public void release() {
        unsubscribe();
        load(userId, tradeRoomId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaves the room only when an id is known. The result and any error are ignored.
        if (tradeRoomId != -1) {
            leaveTradeRoomUseCase.orderId = tradeRoomId;
            leaveTradeRoomUseCase.execute(new Subscriber<Boolean>() {
                @Override
                public void onNext(Boolean o) {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }
}
