/*
 * Serves the RoomService calls for trading rooms by building SoapRequest objects, each with a
 * method name, a namespace and an args map holding lc and, except in getRoomRevision, the
 * session's uid, and sending them to the remote services reached through the order-list loader.
 * Several read methods first try a TradeDataCache-backed source and only fall through to the
 * request by way of Observable.concat followed by first, and many calls first resolve a Room
 * through getRoomDetail to get its rid, aid and rmc. A push path in fetchRoomMeta subscribes an
 * MQTT topic named after the room's aid, decodes each message by its actiontype, updates the same
 * cache and fans the result out to a per-topic subject. A connection listener clears the cache
 * when the MQTT link drops, and a room id of -1 stands for the session's own room in several
 * methods.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.common.util.Crypto;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.mqtt.RxMqttClient;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.mapper.AccountMapper;
import com.zlw.tradeking.data.mapper.OrderListMapper;
import com.zlw.tradeking.data.mapper.OrderMapper;
import com.zlw.tradeking.data.mapper.PendingOrderMapper;
import com.zlw.tradeking.data.mapper.RecordMapper;
import com.zlw.tradeking.data.mapper.TransferMapper;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.AccountFund;
import com.zlw.tradeking.domain.trade.CancelResult;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.ChartData;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.BatchResult;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderAck;
import com.zlw.tradeking.domain.trade.OrderCancelResponse;
import com.zlw.tradeking.domain.trade.OrderDetail;
import com.zlw.tradeking.domain.trade.OrderDetailResult;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.OrderRecord;
import com.zlw.tradeking.domain.trade.OrderRecordResult;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.OrderSubmitResponse;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionResult;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.ProfitInstruments;
import com.zlw.tradeking.domain.trade.QuoteResult;
import com.zlw.tradeking.domain.trade.ReturnCodeResponse;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.trade.SimpleResult;
import com.zlw.tradeking.domain.trade.TradeFill;
import com.zlw.tradeking.domain.trade.TradeFillResult;
import com.zlw.tradeking.domain.trade.TradeInfo;
import com.zlw.tradeking.domain.trade.TradeStatistics;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.domain.trade.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import rx.Observable;
import rx.Subscription;

/**
 * Holds two kinds of shared state: the TradeDataCache, which both the request callbacks and the
 * MQTT message handler write, and the two topic maps, which track one subject and one live MQTT
 * subscription per topic.
 */
public final class RoomRepository implements RoomService {

    /**
     * Session values read here are userId, phone and roomId. getRoomRevision writes roomId, and
     * many methods read it either in place of a room id of -1 or as the room for trade requests.
     */
    final UserState session;
    /**
     * Source of tradeMqttClient, which is used for the connection listener, for the push
     * subscription in fetchRoomMeta and for topic unsubscribes.
     */
    final ServiceManager services;

    /**
     * Supplies the session and service objects read for every SOAP request. It also provides
     * loadAllOrders(room), which listRoomMembers and listRoomEvents call to get a room's trade
     * fills.
     */
    final OrderListLoader mapper;

    /**
     * Shared between the request callbacks and the push handler. It is cleared when the MQTT
     * connection drops, and listRoomMembers locks on it while replacing a room's cached deputes.
     */
    final TradeDataCache cache;

    private final RecordMapper roomConverter;
    private final TransferMapper mqttService;
    final AccountMapper tokenConverter;
    final PendingOrderMapper conditionConverter;
    final OrderListMapper deputeConverter;
    final OrderMapper orderConverter;

    /**
     * Executor that Schedulers.from wraps into the scheduler on which MQTT connect, topic
     * subscribe and topic unsubscribe are started.
     */
    final ThreadExecutor scheduler;

    /**
     * Parses MQTT payloads into OrderDetail, AccountFund, Position, PositionSummary, OrderRecord,
     * OrderAck or OrderCancelResponse, chosen by the payload's actiontype.
     */
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * One serialized publish subject per topic string, where the topic is a room's aid. Entries
     * are added in fetchRoomMeta and removed when the stream errors, when a message finds no
     * observers, or when hasUnreadNotice clears everything.
     */
    final Map<String, rx.subjects.Subject<Object, Object>> subjectsByTopic = new ConcurrentHashMap<>(2);
    /**
     * The Rx subscription feeding each topic's subject. If an entry is present but already
     * unsubscribed, fetchRoomMeta opens a new subscription in its place.
     */
    final Map<String, Subscription> topicSubscriptions = new ConcurrentHashMap<>(2);

    /**
     * Last connection state reported by the MQTT client. It starts true, so the first reported
     * loss clears the cache. While it is false, getRoomAccount, getRoomSetting and listRoomAlerts
     * skip their cache writes.
     */
    boolean connected = true;

    /**
     * Stores the collaborators and registers a connection listener on the trade MQTT client at
     * once, so a connection drop is noticed even before isServiceReady is called.
     */
    public RoomRepository(UserState session, ServiceManager services,
                          OrderListLoader mapper,
                          TradeDataCache cache,
                          RecordMapper roomConverter,
                          TransferMapper mqttService,
                          AccountMapper tokenConverter,
                          PendingOrderMapper conditionConverter,
                          OrderListMapper deputeConverter,
                          OrderMapper orderConverter,
                          MqttThreadPool scheduler) {

        this.session = session;
        this.services = services;

        this.mapper = mapper;
        this.cache = cache;
        this.roomConverter = roomConverter;
        this.mqttService = mqttService;
        this.tokenConverter = tokenConverter;
        this.conditionConverter = conditionConverter;
        this.deputeConverter = deputeConverter;
        this.orderConverter = orderConverter;
        this.scheduler = scheduler;

        this.services.tradeMqttClient.setConnectionChangedListener(new RxMqttClient.ConnectionChangedListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                // Only a true-to-false transition clears the cache. Repeated false reports find
                // connected already false and do nothing, and a reconnect only sets the flag back
                // to true without reloading anything.
                if (RoomRepository.this.connected && !connected) cache.clearCache();
                RoomRepository.this.connected = connected;
            }
        });
    }

    /**
     * Registers the same clearing listener as the constructor, then connects the trade MQTT
     * client. The emitted token maps to true when non-null and false when null, and connection
     * errors pass through map to the subscriber.
     */
    @Override
    public Observable<Boolean> isServiceReady() {
        final RxMqttClient client = services.tradeMqttClient;
        client.setConnectionChangedListener(new RxMqttClient.ConnectionChangedListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                if (RoomRepository.this.connected && !connected) cache.clearCache();
                RoomRepository.this.connected = connected;
            }
        });
        return client.connect().map(new rx.functions.Func1<IMqttToken, Boolean>() {
            @Override
            public Boolean call(IMqttToken mqttToken) {
                return mqttToken != null;
            }
        });
    }

    /**
     * Tears down all push state. Each live topic subscription is cancelled and unsubscribed at the
     * broker, every subject is dropped, and the result is the cache's clearCache observable.
     */
    @Override
    public Observable<Boolean> hasUnreadNotice() {
        // unsubscribeTopic removes keys during this loop. That is allowed because a
        // ConcurrentHashMap key-set iterator is weakly consistent and does not throw
        // ConcurrentModificationException.
        for (String t : topicSubscriptions.keySet()) {
            unsubscribeTopic(t);
        }
        // Subjects are discarded without onCompleted, so their observers just stop receiving
        // events. A later fetchRoomMeta call creates fresh subjects.
        subjectsByTopic.clear();
        return cache.clearCache();
    }

    /**
     * Returns a deferred observable built from CacheRemover over the shared cache and the given
     * id. Nothing runs until it is subscribed.
     */
    @Override
    public Observable<Boolean> isRoomFavorite(long id) {
        return Observable.create(new CacheRemover(cache, id));
    }

    /**
     * Sends an addNewRoom request for the session user with rtype 1, rfee 0 and an empty brief,
     * then passes the returned RoomMember on after adjusting it by the session's phone.
     */
    @Override
    public Observable<RoomMember> getTradeSummary() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "room";
        request.namespace = "http://room-api.example";
        Map<String, Object> params = new HashMap<>(7);
        params.put("oper", "addNewRoom");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        params.put("rtype", 1);
        params.put("rfee", 0);
        params.put("rbrief", "");
        // The instrument list is a fixed four-entry array, and brief, fee and type are constants,
        // so only uid and lc vary between calls.
        params.put("inst", new String[]{"IF", "rb", "m", "MA"});
        request.args = params;
        return mapper.service.simTradeService.registerRoomFast(request).map(new rx.functions.Func1<RoomMember, RoomMember>() {
            @Override
            public RoomMember call(RoomMember roomMember) {
                // When the session has no phone number, disableBindTel is called on the member
                // before the member reaches the caller.
                if (session.phone == null) {
                    roomMember.disableBindTel();
                }
                return roomMember;
            }
        });
    }

    /**
     * Requests one page of goingAction entries. page and size are sent unchanged as page and rows,
     * with no range check here.
     */
    @Override
    public Observable<BatchResult> getRoomPage(int page, int size) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "activityOper";
        request.namespace = "http://event-api.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "goingAction");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        params.put("page", page);
        params.put("rows", size);
        request.args = params;
        return mapper.service.activityService.goingAction(request);
    }

    /**
     * Sends the given ids as aidlist in an onAction request. The list is put into the args as
     * given, with no check for empty or null.
     */
    @Override
    public Observable<SimpleResult> batchQuoteRooms(List<Long> ids) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "newRoomOnAction";
        request.namespace = "http://event-api.example";
        Map<String, Object> params = new HashMap<>(4);
        params.put("oper", "onAction");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        params.put("aidlist", ids);
        request.args = params;
        return mapper.service.activityService.onAction(request);
    }

    /**
     * Looks up a room id from a user id through getRidByUid and emits -1 when the lookup fails.
     * Example: with session.roomId at -1 and session.userId 42, a call with -1 sends uid 42. A
     * reply with returnCode 0 and rid 7 sets session.roomId to 7 and emits 7, and the next call
     * with -1 emits 7 without a request. A non-zero returnCode or a null reply emits -1 and leaves
     * session.roomId at -1, so the request is repeated next time.
     */
    @Override
    public Observable<Long> getRoomRevision(final long id) {
        // An id of -1 means the current user's own room. The lookup result is then remembered in
        // session.roomId, and once that field is no longer -1 it is returned without a
        // request.
        final boolean updateCache = id == -1L;
        // For any id other than -1 the value itself is sent as uid, so callers pass a user id
        // here, not a room id.
        long guest = id;
        if (updateCache) {
            final long expire = session.roomId;
            if (expire != -1L) {
                return Observable.just(expire);
            }
            guest = session.userId;
        }
        SoapRequest request = new SoapRequest<>();
        request.methodName = "room";
        request.namespace = "http://room-api.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "getRidByUid");
        params.put("uid", guest);
        params.put("lc", mapper.session.loginCode);
        request.args = params;
        return mapper.service.simTradeService.getRidByUid(request).map(new rx.functions.Func1<CancelResult, Long>() {
            @Override
            public Long call(CancelResult r) {
                long rid = -1;
                if (r != null && r.returnCode == 0) {
                    rid = r.rid;
                    // remember the current user's room id
                    if (updateCache) {
                        session.roomId = rid;
                    }
                }

                return rid;
            }
        });
    }

    /**
     * Resolves a Room, with -1 meaning session.roomId. For every reply the fetch branch maps to a
     * non-null Room, so first accepts either the cached room or the fetched one, which may be a
     * Room(-1L) placeholder.
     */
    @Override
    public Observable<Room> getRoomDetail(long id) {
        // An id of -1 is resolved to the current user's room id held in session.roomId.
        if (id == -1L) {
            id = session.roomId;
        }
        // concat subscribes to the cached source first. When that source emits a non-null room,
        // first completes and the remote branch is never subscribed. If the cached source
        // completes without one, the roomDetail request is made.
        return Observable.concat(cache.getOrder(id), fetchRoomDetail(id))
                .first(new rx.functions.Func1<Room, Boolean>() { @Override public Boolean call(Room room) { return room != null; } });
    }

    /**
     * Requests roomDetail for the id and converts the reply with RecordMapper.toRecord. A null
     * reply, or one whose rid is -1, becomes Room(-1L). That placeholder is not cached, so a later
     * lookup for the same id goes back to the network.
     */
    private Observable<Room> fetchRoomDetail(long id) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "room";
        request.namespace = "http://room-api.example";
        Map<String, Object> params = new HashMap<>(6);
        params.put("oper", "roomDetail");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        params.put("rid", id);
        request.args = params;
        return mapper.service.simTradeService.roomDetail(request).map(new rx.functions.Func1<UserInfo, Room>() {
            @Override
            public Room call(UserInfo userInfo) {
                Room room;
                if (userInfo != null && userInfo.rid != -1L) {
                    room = RecordMapper.toRecord(userInfo);
                    cache.cacheOrder(room);
                } else {
                    room = new Room(-1L);
                }
                return room;
            }
        });
    }

    /**
     * Always goes to the network for session.roomId, skipping the cache, and refreshes the cache
     * when a room is found. If session.roomId is still -1, the request is sent with rid -1.
     */
    @Override
    public Observable<Room> getDefaultRoom() {
        return fetchRoomDetail(session.roomId);
    }

    /**
     * Works like getRoomDetail but uses the init operation, and its filter also requires isInited.
     * A cached room whose isInited is false is passed over and the init request is made. The
     * fetched room, including a Room(-1L) placeholder, is always marked inited and therefore
     * always accepted.
     */
    @Override
    public Observable<Room> getRoomInfo(long id) {
        if (id == -1L) {
            id = session.roomId;
        }
        // This local name shadows the cache field, which is why the mapping below writes through
        // RoomRepository.this.cache.
        final Observable<Room> cache = this.cache.getOrder(id);
        SoapRequest request = new SoapRequest<>();
        request.methodName = "room";
        request.namespace = "http://room-api.example";
        Map<String, Object> params = new HashMap<>(6);
        params.put("oper", "init");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        params.put("rid", id);
        request.args = params;
        return Observable.concat(cache, mapper.service.simTradeService.roomInit(request).map(new rx.functions.Func1<UserInfo, Room>() {
            @Override
            public Room call(UserInfo userInfo) {
                Room room;
                if (userInfo != null && userInfo.rid != -1L) {
                    room = RecordMapper.toRecord(userInfo);
                    RoomRepository.this.cache.cacheOrder(room);
                } else {
                    room = new Room(-1L);
                }

                // mark initialized
                room.markInited();
                return room;
            }
        })).first(new rx.functions.Func1<Room, Boolean>() { @Override public Boolean call(Room room) { return room != null && room.isInited(); } });
    }

    /**
     * Emits a room's trade statistics. It takes them from a BalanceLoader source over the cache
     * when that source yields a non-null record. Otherwise it resolves the room and requests
     * roomStat with the room's rid, rmc and aid.
     */
    @Override
    public Observable<TradeStatisticsRecord> getRoomPolicy(final long roomId) {
        return Observable.concat(Observable.create(new BalanceLoader(cache, roomId)),
                getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<TradeStatisticsRecord>>() {
                    @Override
                    public Observable<TradeStatisticsRecord> call(Room room) {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "room";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(6);
                        params.put("oper", "roomStat");
                        params.put("uid", mapper.session.userId);
                        params.put("lc", mapper.session.loginCode);
                        params.put("rid", room.getRid());
                        params.put("rmc", room.getRmc());
                        params.put("aid", room.getAid());
                        request.args = params;
                        return mapper.service.simTradeService.roomStat(request).map(new rx.functions.Func1<TradeStatistics, TradeStatisticsRecord>() {
                            @Override
                            public TradeStatisticsRecord call(TradeStatistics stats) {
                                // Each field of the reply is copied one by one into a fresh
                                // record. A null reply still produces a record with none of its
                                // setters called, and that record is cached and emitted like a
                                // real one.
                                TradeStatisticsRecord balance = new TradeStatisticsRecord();
                                if (stats != null) {
                                    balance.setAvge(stats.getAvge());
                                    balance.setAvgl(stats.getAvgl());
                                    balance.setDttimes(stats.getDttimes());
                                    balance.setIrate(stats.getIrate());
                                    balance.setLutime(stats.getLutime());
                                    balance.setLtimes(stats.getLtimes());
                                    balance.setMaxearn(stats.getMaxearn());
                                    balance.setMaxloss(stats.getMaxloss());
                                    balance.setMaxse(stats.getMaxse());
                                    balance.setMaxsl(stats.getMaxsl());
                                    balance.setMprofit(stats.getMprofit());
                                    balance.setOrate(stats.getOrate());
                                    balance.setProfit(stats.getProfit());
                                    balance.setSprofit(stats.getSprofit());
                                    balance.setWprofit(stats.getWprofit());
                                    balance.setTprofit(stats.getTprofit());
                                    balance.setTtimes(stats.getTtimes());
                                    balance.setWrate(stats.getWrate());
                                    balance.setWtimes(stats.getWtimes());
                                    balance.setYprofit(stats.getYprofit());
                                    balance.setYrate(stats.getYrate());
                                    balance.setZscore(stats.getZscore());
                                    balance.setPourate(stats.getPourate());
                                    balance.setTeprofit(stats.getTeprofit());
                                    balance.setTlprofit(stats.getTlprofit());
                                    balance.setYyrate(stats.getYyrate());
                                    balance.setFavPro(stats.getFavPro());
                                    balance.setIndaytimes(stats.getIndaytimes());
                                    balance.setOvertimes(stats.getOvertimes());
                                    balance.setMttimes(stats.getMttimes());
                                    balance.setTpou(stats.getTpou());
                                    balance.setDpou(stats.getDpou());
                                    balance.setWpou(stats.getWpou());
                                    balance.setMpou(stats.getMpou());
                                    balance.setQpou(stats.getQpou());
                                    balance.setYpou(stats.getYpou());
                                    balance.setRank(stats.getRank());
                                    balance.setPrerank(stats.getPrerank());
                                    balance.setTwtimes(stats.getTwtimes());
                                    balance.setTltimes(stats.getTltimes());
                                    balance.setTwrate(stats.getTwrate());
                                    balance.setPostime(stats.getPostime());
                                    balance.setDailyprofit(stats.getDailyprofit());
                                    balance.setBalance(stats.getBalance());
                                    balance.setMaxlrate(stats.getMaxlrate());
                                    balance.setThreemonthrate(stats.getThreemonthrate());
                                }
                                // The key is the roomId argument, not the resolved room's rid, so
                                // a call with -1 stores its result under -1. Unlike the account,
                                // quote and holding writes, this one does not check connected.
                                cache.balanceById.put(roomId, balance);
                                return balance;
                            }
                        });
                    }
                }))
                .first(new rx.functions.Func1<TradeStatisticsRecord, Boolean>() { @Override public Boolean call(TradeStatisticsRecord balance) { return balance != null; } });
    }

    /**
     * Emits a room's capital account. It comes from an AccountLoader source over the cache when
     * that source yields a non-null account. Otherwise it comes from an accountInfo request built
     * from the resolved room's rid, rmc and aid and converted by AccountMapper.toAccount.
     */
    @Override
    public Observable<CapitalAccount> getRoomAccount(final long roomId) {
        return Observable.concat(Observable.create(new AccountLoader(cache, roomId)),
                getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<CapitalAccount>>() {
                    @Override
                    public Observable<CapitalAccount> call(Room room) {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "accountInfo";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(5);
                        params.put("uid", mapper.session.userId);
                        params.put("lc", mapper.session.loginCode);
                        params.put("rid", room.getRid());
                        params.put("rmc", room.getRmc());
                        params.put("aid", room.getAid());
                        request.args = params;
                        return mapper.service.simTradeService.accountInfo(request).map(new rx.functions.Func1<AccountFund, CapitalAccount>() {
                            @Override
                            public CapitalAccount call(AccountFund fund) {
                                // construct capital account
                                CapitalAccount account = AccountMapper.toAccount(fund);

                                // cache capital account
                                if (connected) {
                                    // The write is skipped while disconnected. An account fetched
                                    // during an outage is still returned, but it is not stored in
                                    // a cache that the disconnect listener has just cleared. The
                                    // key is the roomId argument, the same key the account push in
                                    // fetchRoomMeta writes under.
                                    cache.accountById.put(roomId, account);
                                }

                                return account;
                            }
                        });
                    }
                })).first(new rx.functions.Func1<CapitalAccount, Boolean>() { @Override public Boolean call(CapitalAccount account) { return account != null; } });
    }

    /**
     * Cache-first list of the room's instruments: a PositionsLoader source over the cache is tried
     * first, then fetchHoldings.
     */
    @Override
    public Observable<List<InstrumentInfo>> listRoomReports(long roomId) {
        return Observable.concat(Observable.create(new PositionsLoader(cache, roomId)), fetchHoldings(roomId))
                .first(new rx.functions.Func1<List<InstrumentInfo>, Boolean>() { @Override public Boolean call(List<InstrumentInfo> position) { return position != null; } });
    }

    /**
     * Drops the cached instrument list for the id before fetching. The result therefore always
     * comes from the network, and it refills the cache when the reply's profit flag is 0.
     */
    @Override
    public Observable<List<InstrumentInfo>> listRoomHistory(long roomId) {
        cache.positionsById.remove(roomId);
        return fetchHoldings(roomId);
    }

    /**
     * Resolves the room and sends a search request with pflag 1 for its instruments. The emitted
     * list is never null.
     */
    private Observable<List<InstrumentInfo>> fetchHoldings(final long id) {
        return getRoomDetail(id).flatMap(new rx.functions.Func1<Room, Observable<List<InstrumentInfo>>>() {
            @Override
            public Observable<List<InstrumentInfo>> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "room";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(7);
                params.put("oper", "search");
                params.put("pflag", 1);
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("aid", room.getAid());
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.roomInstrument(request).map(new rx.functions.Func1<ProfitInstruments, List<InstrumentInfo>>() {
                    @Override
                    public List<InstrumentInfo> call(ProfitInstruments profitInsts) {
                        List<InstrumentInfo> instrumentInfos = null;
                        // Only profit flag 0 is treated as a usable list. Any other flag yields an
                        // empty list and leaves the cache untouched.
                        switch (profitInsts.getProfitFlag()) {
                            case 0:
                                // cache instrument list
                                instrumentInfos = profitInsts.getInst();
                                if (instrumentInfos != null) {
                                    cache.positionsById.put(id, instrumentInfos);
                                }
                                break;
                            default:
                                break;
                        }
                        // The list that is cached is the same object that is emitted. A later
                        // removal in getRoomNotice therefore also changes the list a caller may
                        // still hold.
                        return instrumentInfos == null ? Collections.<InstrumentInfo>emptyList() : instrumentInfos;
                    }
                });
            }
        });
    }

    /**
     * Sends removeInst for one instrument id in the resolved room. On return code 0 it also
     * removes that instrument from the cached list for roomId. The reply itself passes through
     * unchanged.
     */
    @Override
    public Observable<ReturnCodeResult> getRoomNotice(final long roomId, final String iid) {
        return getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<ReturnCodeResult>>() {
            @Override
            public Observable<ReturnCodeResult> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "room";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(7);
                params.put("oper", "removeInst");
                params.put("inst", new String[]{iid});
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("aid", room.getAid());
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.removeInstrument(request)
                             .doOnNext(new rx.functions.Action1<ReturnCodeResult>() {
                                 @Override
                                 public void call(ReturnCodeResult r) {
                                     switch (r.getReturnCode()) {
                                         case 0:
                                             // remove instrument from cache
                                             List<InstrumentInfo> cachedPositions = cache.positionsById.get(roomId);
                                             if (cachedPositions != null && !cachedPositions.isEmpty()) {
                                                 for (InstrumentInfo position : cachedPositions) {
                                                     if (position.getIid().equals(iid)) {
                                                         // With a fail-fast list such as ArrayList,
                                                         // continuing the for-each after this removal would
                                                         // make the iterator throw
                                                         // ConcurrentModificationException. The break also
                                                         // means only the first matching entry is removed.
                                                         cachedPositions.remove(position);
                                                         break;
                                                     }

                                                 }
                                             }
                                             break;
                                         default:
                                             break;
                                     }
                                 }
                             });
            }
        });
    }

    @Override
    public Observable<InstrumentInfo> getRoomReport(long roomId, String iid) {
        return Observable.create(new PositionLoader(cache, roomId, iid));
    }

    /**
     * Sends addInst for the given instrument id to the session's room and emits true only for
     * return code 0. The cached instrument list is not updated here.
     */
    @Override
    public Observable<Boolean> verifyCode(final String iid) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "room";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(7);
                params.put("oper", "addInst");
                params.put("inst", new String[]{iid});
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("aid", room.getAid());
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.addInstrument(request).map(new rx.functions.Func1<ReturnCodeResponse, Boolean>() {
                    @Override
                    public Boolean call(ReturnCodeResponse response) {
                        boolean succ = false;
                        switch (response.getReturnCode()) {
                            case 0:
                                succ = true;
                                break;
                            default:
                                break;
                        }
                        return succ;
                    }
                });
            }
        });
    }

    /**
     * Emits one instrument's statistics for a room. It is cache-first through a QuoteLoader
     * source, otherwise it comes from getInstStat. The fetched branch always maps to a non-null
     * summary, so first succeeds once the request replies.
     */
    @Override
    public Observable<PositionSummary> getRoomSetting(final long roomId, final String iid) {
        return Observable.concat(Observable.create(new QuoteLoader(cache, roomId, iid)), getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<PositionSummary>>() {
            @Override
            public Observable<PositionSummary> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "tradeInfo";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(7);
                params.put("oper", "getInstStat");
                params.put("iid", iid);
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("rmc", room.getRmc());
                params.put("aid", room.getAid());
                request.args = params;
                return mapper.service.simTradeService.getInstStat(request).map(new rx.functions.Func1<PositionSummary, PositionSummary>() {
                    @Override
                    public PositionSummary call(PositionSummary positionSummary) {
                        // A reply without an iid cannot be keyed. It is replaced by a new
                        // PositionSummary for the requested iid, and that placeholder is not
                        // cached.
                        if (positionSummary != null && positionSummary.getIid() != null) {
                            // cache summary by instrument
                            if (connected) {
                                // The per-room map is created on first use and keyed by iid. The
                                // push handler for actiontype 9 writes to the same map.
                                Map<String, PositionSummary> cachedPositions = cache.quotesById.get(roomId);
                                if (cachedPositions == null) {
                                    cachedPositions = new ConcurrentHashMap<>();
                                    cache.quotesById.put(roomId, cachedPositions);
                                }
                                cachedPositions.put(positionSummary.getIid(), positionSummary);

                            }
                        } else {
                            positionSummary = new PositionSummary(iid);
                        }

                        return positionSummary;
                    }
                });
            }
        })).first(new rx.functions.Func1<PositionSummary, Boolean>() { @Override public Boolean call(PositionSummary positionSummary) { return positionSummary != null; } });
    }

    /**
     * Emits a room's positions, cache-first through a HoldingsLoader source, otherwise from a
     * getMP request. The fetched list is cached only while connected. A missing list becomes an
     * empty one that is not cached.
     */
    @Override
    public Observable<List<Position>> listRoomAlerts(final long roomId) {
        return Observable.concat(Observable.create(new HoldingsLoader(cache, roomId)), getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<List<Position>>>() {
            @Override
            public Observable<List<Position>> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "tradeInfo";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(6);
                params.put("oper", "getMP");
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("rmc", room.getRmc());
                params.put("aid", room.getAid());
                request.args = params;
                return mapper.service.simTradeService.getOpenInterestInfo(request)
                             .map(new rx.functions.Func1<QuoteResult, List<Position>>() {
                                 @Override
                                 public List<Position> call(QuoteResult result) {
                                     List<Position> positions = null;
                                     if (result != null) {
                                         positions = result.getData();
                                     }
                                     if (positions != null) {
                                         if (connected) {
                                             // cache positions
                                             if (positions != null) {
                                                 cache.holdingsById.put(roomId, positions);
                                             }
                                         }
                                     } else {
                                         positions = Collections.emptyList();
                                     }
                                     return positions;
                                 }
                             });
            }
        }))
                     .first(new rx.functions.Func1<List<Position>, Boolean>() { @Override public Boolean call(List<Position> positions) { return positions != null; } });
    }

    /**
     * Builds a room's order list in chained steps after resolving the room. First it fetches
     * pending deputes and replaces the cached ones, then it loads fills and merges them, then it
     * fetches condition orders and upserts them. Last, it reads the requested page back from the
     * cache. The emission is the cache's view for page and size rather than any single reply. The
     * cache-first source at the front is tried before any of these steps.
     */
    @Override
    public Observable<List<Order>> listRoomMembers(final long roomId, final int page, final int size) {
        return Observable.concat(cache.getOrders(roomId, page, size),
                getRoomDetail(roomId).flatMap(new rx.functions.Func1<Room, Observable<List<Order>>>() {
                    @Override
                    public Observable<List<Order>> call(final Room room) {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "tradeInfo";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(6);
                        params.put("oper", "getAllDepute");
                        params.put("uid", mapper.session.userId);
                        params.put("lc", mapper.session.loginCode);
                        params.put("rid", room.getRid());
                        params.put("rmc", room.getRmc());
                        params.put("aid", room.getAid());
                        request.args = params;
                        // Each OrderDetail is converted with PendingOrderMapper.toOrder. When the
                        // reply or its data is null, the cache is left as it is and a null
                        // TradeFillResult is passed on. The next step accepts that null, so
                        // condition orders are still fetched.
                        return mapper.service.simTradeService.getAllDepute(request).flatMap(new rx.functions.Func1<OrderDetailResult, Observable<TradeFillResult>>() {
                            @Override
                            public Observable<TradeFillResult> call(OrderDetailResult detailResult) {
                                if (detailResult != null) {
                                    List<OrderDetail> details = detailResult.getData();
                                    if (details != null) {
                                        List<Order> orders;
                                        if (details != null) {
                                            orders = new ArrayList<>();
                                            for (OrderDetail detail : details) {
                                                orders.add(PendingOrderMapper.toOrder(detail));
                                            }
                                        } else {
                                            orders = null;
                                        }
                                        // replace the cached deputes of this room, under the
                                        // cache's lock that pushes take too
                                        synchronized (cache) {
                                            // The room's cached list is cleared and refilled in
                                            // place rather than swapped for a new list, so any
                                            // holder of this list object sees the new contents.
                                            List<Order> cachedDeputes = cache.tradeOrdersById.get(roomId);
                                            if (cachedDeputes == null) {
                                                cachedDeputes = new LinkedList<>();
                                                cache.tradeOrdersById.put(roomId, cachedDeputes);
                                            } else if (!cachedDeputes.isEmpty()) {
                                                cachedDeputes.clear();
                                            }
                                            cachedDeputes.addAll(orders);
                                        }
                                        // Fills for the same room are then loaded through the
                                        // order-list loader, and that result feeds the next step.
                                        return mapper.loadAllOrders(room);
                                    }
                                }

                                // This null sentinel keeps the chain going, so the following steps
                                // still run when deputes are missing.
                                return Observable.just((TradeFillResult) null);
                            }
                        }).flatMap(new rx.functions.Func1<TradeFillResult, Observable<OrderRecordResult>>() {
                            @Override
                            public Observable<OrderRecordResult> call(TradeFillResult fillResult) {
                                // Fills that are present are converted by
                                // OrderListMapper.toOrderList and merged into the room's cached
                                // orders. The condition-order request below is sent in every case.
                                if (fillResult != null) {
                                    List<TradeFill> fills = fillResult.getData();
                                    if (fills != null) {
                                        cache.mergeOrders(roomId, OrderListMapper.toOrderList(fills));
                                    }
                                }
                                // The condition-order request sends the user and the room both as
                                // uid and rid and again as userid and roomid.
                                SoapRequest conditionRequest = new SoapRequest<>();
                                conditionRequest.methodName = "tradeInfo";
                                conditionRequest.namespace = "http://room-api.example";
                                Map<String, Object> conditionParams = new HashMap<>(6);
                                conditionParams.put("oper", "getConditionOrder");
                                conditionParams.put("uid", mapper.session.userId);
                                conditionParams.put("lc", mapper.session.loginCode);
                                conditionParams.put("rid", room.getRid());
                                conditionParams.put("rmc", room.getRmc());
                                conditionParams.put("aid", room.getAid());
                                conditionParams.put("userid", mapper.session.userId);
                                conditionParams.put("roomid", room.getRid());
                                conditionRequest.args = conditionParams;
                                return mapper.service.simTradeService.getAllConditionOrder(conditionRequest);
                            }
                        }).flatMap(new rx.functions.Func1<OrderRecordResult, Observable<List<Order>>>() {
                            @Override
                            public Observable<List<Order>> call(OrderRecordResult recordResult) {
                                if (recordResult != null) {
                                    List<OrderRecord> records = recordResult.getData();
                                    if (records != null) {
                                        List<Order> conditionOrders = null;
                                        if (records != null) {
                                            conditionOrders = new ArrayList<>();
                                            for (OrderRecord record : records) {
                                                conditionOrders.add(OrderMapper.toOrder(record));
                                            }
                                        }
                                        // Condition orders are converted with OrderMapper.toOrder
                                        // and upserted into the room's cached orders. This is
                                        // skipped when the reply or its data is null.
                                        cache.upsertOrders(roomId, conditionOrders);
                                    }
                                }
                                // Whatever the replies contained, the result is read back from the
                                // cache for the requested page and size.
                                return cache.getOrders(roomId, page, size);
                            }
                        }).map(new rx.functions.Func1<List<Order>, List<Order>>() {
                            @Override
                            public List<Order> call(List<Order> orders) {
                                // Guarantees a non-null list, so the first filter at the end
                                // accepts it.
                                return orders == null ? new ArrayList<Order>(0) : orders;
                            }
                        });
                    }
                })).first(new rx.functions.Func1<List<Order>, Boolean>() { @Override public Boolean call(List<Order> orders) { return orders != null; } });
    }

    /**
     * Resolves the room, loads its trade fills through loadAllOrders, merges the converted list
     * into the cache and emits it. A null reply or null data emits null.
     */
    @Override
    public Observable<List<Order>> listRoomEvents(final long id) {

        return getRoomDetail(id).flatMap(new rx.functions.Func1<Room, Observable<TradeFillResult>>() {
            @Override
            public Observable<TradeFillResult> call(Room room) {
                return mapper.loadAllOrders(room);
            }
        }).map(new rx.functions.Func1<TradeFillResult, List<Order>>() {
            @Override
            public List<Order> call(TradeFillResult fillResult) {
                if (fillResult != null) {
                    List<TradeFill> fills = fillResult.getData();
                    if (fills != null) {
                        List<Order> orderList = OrderListMapper.toOrderList(fills);
                        // Update cache
                        cache.mergeOrders(id, orderList);
                        return orderList;
                    }
                }
                return null;
            }
        });
    }

    /**
     * Places an order in the session's room, with the request shape chosen by order.otype. otype 0
     * sends the basic order fields. otype 1 adds con, conprice, expirydate and restime, plus
     * userid, user and roomid. otype 3 adds restime and userid. Every variant is a trade request
     * with action 1. For any other otype no request is built.
     */
    @Override
    public Observable<OrderResponse2> submitRoomEntry(final Order order) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<OrderResponse2>>() {
            @Override
            public Observable<OrderResponse2> call(Room room) {
                Observable<OrderResponse2> response = null;
                switch (order.otype) {
                    case 0: {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "trade";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(13);
                        params.put("iid", order.iid);
                        params.put("co", order.co);
                        params.put("dir", order.dir);
                        params.put("dprice", order.dprice);
                        params.put("vol", order.vol);
                        params.put("otype", 0);
                        params.put("pricetype", order.pricetype);
                        params.put("action", 1);
                        params.put("uid", mapper.session.userId);
                        params.put("lc", mapper.session.loginCode);
                        params.put("rid", room.getRid());
                        params.put("aid", room.getAid());
                        params.put("rmc", room.getRmc());
                        request.args = params;
                        response = mapper.service.simTradeService.trade(request);
                        break;
                    }
                    case 1: {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "trade";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(20);
                        params.put("otype", 1);
                        params.put("con", order.con);
                        params.put("conprice", order.conprice);
                        params.put("rid", room.getRid());
                        params.put("co", order.co);
                        params.put("lc", mapper.session.loginCode);
                        params.put("uid", mapper.session.userId);
                        params.put("rmc", room.getRmc());
                        params.put("dir", order.dir);
                        params.put("roomid", room.getRid());
                        params.put("dprice", order.dprice);
                        params.put("iid", order.iid);
                        params.put("aid", room.getAid());
                        params.put("user", mapper.session.userId);
                        params.put("action", 1);
                        params.put("vol", order.vol);
                        params.put("userid", mapper.session.userId);
                        params.put("pricetype", order.pricetype);
                        params.put("expirydate", order.expirydate);
                        params.put("restime", order.restime);
                        request.args = params;
                        response = mapper.service.simTradeService.trade(request);
                        break;
                    }
                    case 3: {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "trade";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(15);
                        params.put("lc", mapper.session.loginCode);
                        params.put("otype", 3);
                        params.put("vol", order.vol);
                        params.put("pricetype", order.pricetype);
                        params.put("aid", room.getAid());
                        params.put("action", 1);
                        params.put("uid", mapper.session.userId);
                        params.put("dprice", order.dprice);
                        params.put("iid", order.iid);
                        params.put("co", order.co);
                        params.put("rid", room.getRid());
                        params.put("dir", order.dir);
                        params.put("rmc", room.getRmc());
                        params.put("userid", mapper.session.userId);
                        params.put("restime", order.restime);
                        request.args = params;
                        response = mapper.service.simTradeService.trade(request);
                        break;
                    }
                    default:
                        break;
                }
                return response;
            }
        });
    }

    /**
     * Sends a trade request with action 2 for the given did in the session's room.
     */
    @Override
    public Observable<OrderResponse2> refreshRoom(final long did) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<OrderResponse2>>() {
            @Override
            public Observable<OrderResponse2> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "trade";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(7);
                params.put("did", did);
                params.put("action", 2);
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("aid", room.getAid());
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.trade(request);
            }
        });
    }

    /**
     * Sends a trade request with otype 1 and the caller's action and ctime for the session's room.
     * No other order fields are sent.
     */
    @Override
    public Observable<OrderResponse2> getUserStatus(final int action, final long ctime) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<OrderResponse2>>() {
            @Override
            public Observable<OrderResponse2> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "trade";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(8);
                params.put("otype", 1);
                params.put("action", action);
                params.put("ctime", ctime);
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("rmc", room.getRmc());
                params.put("aid", room.getAid());
                request.args = params;
                return mapper.service.simTradeService.trade(request);
            }
        });
    }

    /**
     * Sends a trade request with action 2 and otype 3 for the given oid in the session's room. The
     * user id is also sent as userid.
     */
    @Override
    public Observable<OrderResponse2> closeRoom(final long oid) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<OrderResponse2>>() {
            @Override
            public Observable<OrderResponse2> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "trade";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(9);
                params.put("oid", oid);
                params.put("action", 2);
                params.put("userid", mapper.session.userId);
                params.put("aid", room.getAid());
                params.put("rid", room.getRid());
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("otype", 3);
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.trade(request);
            }
        });
    }

    /**
     * Requests historical trades for the room's aid and one instrument between start and end,
     * which are sent unchanged as startdate and enddate. rid is used only to resolve the room and
     * is not sent.
     */
    @Override
    public Observable<List<TradeInfo>> listTradeRecords(final long rid, final long start, final long end, final String iid) {
        // The filter below removes this leading null, so subscribers see only the fetched list.
        return Observable.concat(Observable.just((List<TradeInfo>) null),
                getRoomDetail(rid).flatMap(new rx.functions.Func1<Room, Observable<PositionResult>>() {
                    @Override
                    public Observable<PositionResult> call(Room room) {
                        SoapRequest request = new SoapRequest<>();
                        request.methodName = "tradeInfo";
                        request.namespace = "http://room-api.example";
                        Map<String, Object> params = new HashMap<>(7);
                        params.put("oper", "getHisTrade");
                        params.put("uid", mapper.session.userId);
                        params.put("lc", mapper.session.loginCode);
                        params.put("aid", room.getAid());
                        params.put("iid", iid);
                        params.put("startdate", start);
                        params.put("enddate", end);
                        request.args = params;
                        return mapper.service.simTradeService.getHisTrade(request);
                    }
                }).map(new rx.functions.Func1<PositionResult, List<TradeInfo>>() {
                    @Override
                    public List<TradeInfo> call(PositionResult result) {
                        List<TradeInfo> tradeRecord = null;
                        if (result != null) {
                            tradeRecord = result.getData();
                        }

                        // A null reply or null data becomes a new empty list, so the filter always
                        // passes the fetched result.
                        return tradeRecord == null ? new ArrayList<TradeInfo>() : tradeRecord;
                    }
                })).filter(new rx.functions.Func1<List<TradeInfo>, Boolean>() {
            @Override
            public Boolean call(List<TradeInfo> tradeInfos) {
                return tradeInfos != null;
            }
        });
    }

    /**
     * Requests the session user's myAccount fee data. No room is resolved and no cache is
     * involved.
     */
    @Override
    public Observable<FundDetail> getLatestStatus() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://report-api.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "myAccount");
        params.put("uid", mapper.session.userId);
        params.put("lc", mapper.session.loginCode);
        request.args = params;
        return mapper.service.simStatService.roomFee(request);
    }

    /**
     * Updates the session's room with rtype 2 and the given string as rfee.
     */
    @Override
    public Observable<OrderResponse> getUserProfileByName(final String feePrice) {
        return getRoomDetail(session.roomId).flatMap(new rx.functions.Func1<Room, Observable<OrderResponse>>() {
            @Override
            public Observable<OrderResponse> call(Room room) {
                SoapRequest request = new SoapRequest<>();
                request.methodName = "room";
                request.namespace = "http://room-api.example";
                Map<String, Object> params = new HashMap<>(9);
                params.put("oper", "update");
                params.put("rtype", 2);
                params.put("rfee", feePrice);
                params.put("uid", mapper.session.userId);
                params.put("lc", mapper.session.loginCode);
                params.put("rid", room.getRid());
                params.put("aid", room.getAid());
                params.put("rmc", room.getRmc());
                request.args = params;
                return mapper.service.simTradeService.updateRoom(request);
            }
        });
    }

    /**
     * Passes the room id straight to yrateService.getYrate, with -1 resolved to session.roomId.
     * Nothing is cached here.
     */
    @Override
    public Observable<Object> fetchRoomSnapshot(long roomId) {
        long id = roomId;
        if (roomId == -1L) {
            id = session.roomId;
        }
        return mapper.service.yrateService.getYrate(id);
    }

    /**
     * Requests one statistic series for the given room, from a fixed start value up to now, with
     * interval 1 and a fixed rmc. roomId is sent as is, without the -1 resolution that other
     * methods apply.
     */
    @Override
    public Observable<ChartData> getRoomStats(long roomId) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "statmi";
        request.namespace = "http://report-api.example";
        // The end bound is the current time in epoch milliseconds, sent as a decimal string.
        String now = Long.toString(Calendar.getInstance().getTimeInMillis());
        Map<String, Object> statType = new HashMap<>(3);
        statType.put("siName", "yrate");
        statType.put("siOper", 1);
        List<Object> statTypes = new ArrayList<>();
        statTypes.add(statType);
        Map<String, Object> params = new HashMap<>(3);
        params.put("sType", statTypes);
        params.put("sInterval", 1);
        params.put("sBegin", "1356969600000");
        params.put("sEnd", now);
        params.put("rmc", "73877");
        params.put("lc", mapper.session.loginCode);
        params.put("uid", mapper.session.userId);
        params.put("rid", roomId);
        request.args = params;
        return mapper.service.simStatService.tradeGeneral(request);
    }

    /**
     * Returns a live stream of push events for a room, keyed by its aid. The room is resolved
     * first and its aid string becomes the MQTT topic. The topic's subject is created if absent.
     * If no live subscription feeds that subject, one is started that connects, subscribes the
     * topic and turns each message into cache updates and subject emissions.
     */
    @Override
    public Observable<Object> fetchRoomMeta(final long roomId) {
        return getRoomDetail(roomId).map(new rx.functions.Func1<Room, String>() {
            @Override
            public String call(Room room) {
                // A room that is null or has aid -1 ends the stream with this
                // IllegalStateException before any topic work is done.
                if (room == null || room.aid == -1) {
                    throw new IllegalStateException("illegal aid!");
                }
                return String.valueOf(room.aid);
            }
        }).flatMap(new rx.functions.Func1<String, Observable<Object>>() {
            @Override
            public Observable<Object> call(final String topic) {
                // Callers subscribing to the same room share one subject, so a single MQTT
                // subscription serves all of them.
                rx.subjects.Subject<Object, Object> subject = subjectsByTopic.get(topic);
                if (subject == null) {
                    // SerializedSubject serializes onNext calls that arrive from different
                    // threads, as the Rx contract requires.
                    subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
                    subjectsByTopic.put(topic, subject);
                }
                Subscription subscription = topicSubscriptions.get(topic);
                // A new feed is started when none is recorded or the recorded one has ended. A
                // feed that is still active is reused.
                if (subscription == null || subscription.isUnsubscribed()) {
                    final RoomRepository repo = RoomRepository.this;
                    // connect is started on the repository's executor, and the topic subscription
                    // is chained after the connection token, so subscribeTopic runs only once
                    // connect has emitted.
                    subscription = repo.services.tradeMqttClient.connect()
                                        .subscribeOn(rx.schedulers.Schedulers.from(repo.scheduler))
                                        .flatMap(new rx.functions.Func1<IMqttToken, Observable<MqttMessage>>() {
                                            @Override
                                            public Observable<MqttMessage> call(IMqttToken mqttToken) {
                                                return repo.services.tradeMqttClient.subscribeTopic(topic);
                                            }
                                        })
                                        .subscribe(new rx.functions.Action1<MqttMessage>() {
                                            @Override
                                            public void call(MqttMessage message) {
                                                rx.subjects.Subject<Object, Object> s = repo.subjectsByTopic.get(topic);
                                                if (s == null) {
                                                    return;
                                                }

                                                // dispatch topic message
                                                if (s.hasObservers()) {
                                                    // Messages are decoded only while someone observes
                                                    // the subject. A null message or payload is skipped,
                                                    // and the topic is not torn down.
                                                    if (message == null || message.getPayload() == null) {
                                                        return;
                                                    }

                                                    final String payload = message.toString();
                    // The payload's hash serves as a token for spotting repeats. Account and
                    // instrument-statistic messages whose token equals the cached item's token are
                    // neither stored nor dispatched.
                    final String token = Crypto.hash(payload);
                    // The action type is read with a regex on the raw text, and the first match is
                    // used. A payload without a numeric actiontype yields 0, which falls to the
                    // default branch and is ignored.
                    Matcher m = Pattern.compile("\"actiontype\"\\s*:\\s*([0-9]+)").matcher(payload);
                    final int actiontype = m.find() ? Integer.parseInt(m.group(1)) : 0;

                    switch (actiontype) {
                        // 成交
                        case 1: {
                            // A fill is always dispatched with status 3. Return code 6 removes the
                            // order from the cache and is copied onto the response. Any other
                            // code, including a missing one read as 0, upserts the order.
                            Order filledOrder = PendingOrderMapper.toOrder(repo.gson.fromJson(payload, OrderDetail.class));
                            if (filledOrder.status != 3) {
                                filledOrder.status = 3;
                            }
                            DerivedResponse fillResponse = new DerivedResponse();
                            fillResponse.order = filledOrder;
                            Matcher returnCodeMatcher = Pattern.compile("\"returncode\"\\s*:\\s*([0-9]+)").matcher(payload);
                            switch (returnCodeMatcher.find() ? Integer.parseInt(returnCodeMatcher.group(1)) : 0) {
                                case 6:
                                    fillResponse.returncode = 6;
                                    cache.removeOrder(roomId, filledOrder);
                                    break;
                                default:
                                    cache.upsertOrder(roomId, filledOrder);
                                    break;
                            }
                            repo.dispatchToSubject(topic, fillResponse);
                            break;
                        }
                        // 账户信息
                        case 4: {
                            // For an account message, the decoded account carries the payload
                            // token. It replaces the cached account for roomId only when none is
                            // cached or the tokens differ, and only then is it dispatched. Unlike
                            // getRoomAccount, this write does not check connected.
                            CapitalAccount account = AccountMapper.toAccount(repo.gson.fromJson(payload, AccountFund.class));
                            account.token = token;
                            CapitalAccount cachedAccount = cache.accountById.get(roomId);
                            boolean dispatch = false;
                            if (cachedAccount == null || !account.token.equals(cachedAccount.token)) {
                                cache.accountById.put(roomId, account);
                                dispatch = true;
                            }
                            if (dispatch) {
                                // 通知账户
                                repo.dispatchToSubject(topic, account);
                            }
                            break;
                        }
                        // 持仓变化
                        case 5: {
                            // For a position message, the cached list for roomId is searched for
                            // an entry with the same iid and direction. The labeled block lets a
                            // match skip the final append.
                            Position position = repo.gson.fromJson(payload, Position.class);
                            List<Position> cachedPositions = cache.holdingsById.get(roomId);
                            merge:
                            {
                                if (cachedPositions == null) {
                                    cachedPositions = new ArrayList<>();
                                } else if (!cachedPositions.isEmpty()) {
                                    int size = cachedPositions.size();
                                    for (int index = 0; index < size; index++) {
                                        Position existing = cachedPositions.get(index);
                                        // replace the matching entry, or drop it when the new volume is zero
                                        if (existing.getIid().equals(position.getIid()) && existing.getDir() == position.getDir()) {
                                            int volume = position.getVol();
                                            if (volume == existing.getVol()) {
                                                position.fresh = false;
                                            }
                                            if (volume == 0) {
                                                cachedPositions.remove(index);
                                                break merge;
                                            }
                                            cachedPositions.set(index, position);
                                            break merge;
                                        }
                                    }
                                }
                                // Reached when the list was empty or no entry matched both iid and
                                // direction.
                                cachedPositions.add(position);
                            }
                            // 通知持仓
                            repo.dispatchToSubject(topic, position);
                            break;
                        }
                        // 合约统计
                        case 9: {
                            // Instrument statistics are stored per room and iid, with the inner
                            // map created on first use. A token equal to the cached summary's
                            // token marks a repeat, which is neither stored nor dispatched.
                            // Otherwise the summary is stored, updateFloatProfit is applied for
                            // the room, and the summary is dispatched.
                            PositionSummary positionSummary = repo.gson.fromJson(payload, PositionSummary.class);
                            positionSummary.token = token;
                            Map<String, PositionSummary> cachedSummaries = cache.quotesById.get(roomId);
                            if (cachedSummaries == null) {
                                cachedSummaries = new ConcurrentHashMap<>();
                                cache.quotesById.put(roomId, cachedSummaries);
                            }
                            String iid = positionSummary.getIid();
                            PositionSummary cachedSummary = cachedSummaries.get(iid);
                            boolean dispatchQuote;
                            if (cachedSummary != null && positionSummary.token.equals(cachedSummary.token)) {
                                dispatchQuote = false;
                            } else {
                                cachedSummaries.put(iid, positionSummary);
                                cache.updateFloatProfit(roomId, positionSummary);
                                dispatchQuote = true;
                            }
                            if (dispatchQuote) {
                                repo.dispatchToSubject(topic, positionSummary);
                            }
                            break;
                        }
                        // 委托撤单
                        case 6: {
                            // For a cancel message, the order is upserted into the cache only for
                            // status 1 or 2, and other statuses leave the cache alone. The
                            // response is dispatched in every case.
                            final Order rawOrder = PendingOrderMapper.toOrder(repo.gson.fromJson(payload, OrderDetail.class));
                            if (rawOrder.status == 2 || rawOrder.status == 1) {
                                cache.upsertOrder(roomId, rawOrder);
                            }
                            final OrderCancelResponse response = new OrderCancelResponse();
                            response.order = rawOrder;
                            repo.dispatchToSubject(topic, response);
                            break;
                        }
                        // 委托下单
                        case 11: {
                            // For a new-order message, status 1 keeps the order in the cache by
                            // upsert and any other status removes it. The submit response is
                            // dispatched either way.
                            OrderRecord newOrder = repo.gson.fromJson(payload, OrderRecord.class);
                            Order order = OrderMapper.toOrder(newOrder);

                            final OrderSubmitResponse submitResponse = new OrderSubmitResponse();
                            submitResponse.order = order;

                            // update cache
                            if (newOrder.getStatus() == 1) {
                                cache.upsertOrder(roomId, order);
                            } else {
                                cache.removeOrder(roomId, order);
                            }
                            repo.dispatchToSubject(topic, submitResponse);
                            break;
                        }
                        // 下单结果
                        case 17:
                        case 18: {
                            // Acknowledgements for both types carry only the return code. The
                            // dispatched response has no order set, and the cache is not touched.
                            OrderAck rst = repo.gson.fromJson(payload, OrderAck.class);
                            OrderSubmitResponse submitResponse2 = new OrderSubmitResponse();
                            submitResponse2.setReturncode(rst.getReturncode());
                            repo.dispatchToSubject(topic, submitResponse2);
                            break;
                        }
                        // 撤单
                        case 10: {
                            // The payload is decoded straight into the response type and
                            // dispatched, with no cache change.
                            OrderCancelResponse forceCancel = repo.gson.fromJson(payload, OrderCancelResponse.class);
                            repo.dispatchToSubject(topic, forceCancel);
                            break;
                        }
                        default:
                            break;
                                                }
                        } else {
                            // A message that arrives while the subject has no observers tears the
                            // topic down. The subject mapping and the live subscription are both
                            // removed, so the next fetchRoomMeta call starts afresh.
                            repo.subjectsByTopic.remove(topic);
                            repo.unsubscribeTopic(topic);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a stream error the subject mapping is removed and its observers get
                        // the error. The ended subscription stays in topicSubscriptions, and the
                        // next subscribeRoom call sees it as ended and opens a new one.
                        rx.subjects.Subject<Object, Object> removed = repo.subjectsByTopic.remove(topic);
                        if (removed != null) {
                            removed.onError(throwable);
                        }
                    }
                });
                // Recording the subscription lets the liveness check above reuse it on later calls
                // and lets unsubscribeTopic cancel it.
                repo.topicSubscriptions.put(topic, subscription);
            }

            // The subject is a PublishSubject, so each subscriber receives only messages that
            // arrive after it subscribes. Nothing is replayed.
            return subject;
                    }
        });
    }

    /**
     * Acts only on a live subscription. It cancels the Rx feed, removes the map entry, then asks
     * the broker to unsubscribe the topic on the executor. An ended subscription is left in the
     * map, and no broker unsubscribe is sent for it.
     */
    final void unsubscribeTopic(final String topic) {
        final Subscription subscription = topicSubscriptions.get(topic);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            topicSubscriptions.remove(topic);
            services.tradeMqttClient.unsubscribeTopic(topic)
                    .subscribeOn(rx.schedulers.Schedulers.from(scheduler))
                    .subscribe(new rx.functions.Action1<IMqttToken>() {
                        @Override
                        public void call(IMqttToken iMqttToken) {
                            new StringBuilder("successed to unsubsribe mq for topic: ").append(topic);
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            new StringBuilder("failed to unsubscribe mq for topic: ").append(topic);
                        }
                    });
        }
    }

    /**
     * Emits only when the topic still has a subject with at least one observer. Otherwise the
     * value is dropped, while any cache update made before the call stays in place.
     */
    final void dispatchToSubject(final String topic, Object val) {
        final rx.subjects.Subject<Object, Object> subject = subjectsByTopic.get(topic);
        if (subject != null && subject.hasObservers()) {
            subject.onNext(val);
        }
    }
}
