/*
 * Builds market-data calls on top of remote services and an MQTT client. Most methods fill a
 * SoapRequest with a method name, a namespace and an args map that holds an "oper" key and the
 * session's user id, then return the service's Observable. These request calls reach the service
 * manager and session through detailHolder, while the MQTT stream in getLatestTimestamp uses the
 * directly injected apiService and userSession. getLatestTimestamp keeps one shared subject and
 * one MQTT subscription in volatile fields, which both the calling thread and the message callback
 * read and write.
 */
package com.zlw.tradeking.data.feed;

import android.location.Location;

import com.zlw.tradeking.common.util.Crypto;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.domain.dto.UserInfo;
import com.zlw.tradeking.domain.dto.UserListResponse;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Every method except getLatestTimestamp builds one request and hands back the service's
 * Observable; only getWatchlist and getPositions transform the result.
 */
public final class DynamicRepositoryImpl
        implements MarketDataApi {

    private final DetailEmptyState emptyState;

    private final UserState userSession;
    final ServiceManager apiService;
    private final DetailHolder detailHolder;
    /**
     * Set from the injected MqttThreadPool, which must therefore be a ThreadExecutor;
     * Schedulers.from wraps it so that MQTT connect and topic unsubscribe run on its threads.
     */
    final ThreadExecutor scheduler;
    /**
     * The live MQTT subscription. A null or unsubscribed value means the next getLatestTimestamp
     * call must connect again; the field is volatile because the message callback clears it on
     * another thread.
     */
    volatile Subscription subscription;
    /**
     * The subject that every timestamp observer receives; the error callback sets it to null, so
     * the next call creates a fresh one.
     */
    volatile Subject<Long, Long> cachedSubject;

    public DynamicRepositoryImpl(UserState userSession, ServiceManager apiService,
                                 DetailHolder detailHolder, DetailEmptyState emptyState,
                                 MqttThreadPool scheduler) {
        this.userSession = userSession;
        this.apiService = apiService;
        this.detailHolder = detailHolder;
        this.emptyState = emptyState;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<AdListResponse> getSummary() {
        // Current time in milliseconds as a decimal string; the same string is hashed into sign
        // and also sent as timestamp, so the two values always agree.
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        // request signature: hash of the shared secret followed by the timestamp
        StringBuilder builder = new StringBuilder();
        builder.append("SIGN_SECRET_PLACEHOLDER").append(timestamp);
        String sign = Crypto.hash(builder.toString());
        return this.detailHolder.apiService.uploadService.loadCarousel("7", timestamp, sign);
    }

    @Override
    public Observable<Object> refresh() {
        // Calls the "Dynamic" method with oper getDynamic for the session user and returns the raw
        // response, without checking rc.
        SoapRequest request = new SoapRequest<>();
        request.methodName = "Dynamic";
        request.namespace = "http://webservices.dynamic.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "getDynamic");
        params.put("uid", this.detailHolder.userSession.userId);
        request.args = params;
        return this.detailHolder.apiService.dynamicService.getDynamic(request);
    }

    @Override
    public Observable<List<OrderRecord>> getWatchlist() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "Dynamic";
        request.namespace = "http://webservices.dynamic.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "getCurrentTrade");
        params.put("uid", this.detailHolder.userSession.userId);
        params.put("action", 1);
        params.put("num", 0);
        params.put("rows", 5);
        request.args = params;
        return this.detailHolder.apiService.dynamicService.getNewsDynamic(request)
                .map(new Func1<OrderListResponse, List<OrderRecord>>() {
                    @Override
                    public List<OrderRecord> call(OrderListResponse response) {
                        List<OrderRecord> list = null;
                        // A null response, a nonzero rc or a null data list all become a new empty
                        // ArrayList, so subscribers never get null here; for example, a response
                        // with rc 3 yields an empty list.
                        if (response != null && response.rc == 0) {
                            list = response.getData();
                        }
                        return list == null ? new ArrayList<OrderRecord>() : list;
                    }
                });
    }

    @Override
    public Observable<List<UserInfo>> getPositions() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "rank";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "recommend");
        params.put("uid", this.detailHolder.userSession.userId);
        params.put("lc", this.detailHolder.userSession.loginCode);
        params.put("rows", 15);
        request.args = params;
        return this.detailHolder.apiService.phoneService.recommend(request)
                .map(new Func1<UserListResponse, List<UserInfo>>() {
                    @Override
                    public List<UserInfo> call(UserListResponse response) {
                        // Unlike getWatchlist, a null response or a nonzero rc maps to null rather
                        // than to an empty list, so subscribers must check for null; RxJava 1 lets
                        // map emit null.
                        return response != null && response.rc == 0 ? response.getData() : null;
                    }
                });
    }

    @Override
    public Observable<UserSummaryListResponse> getBalance() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "attention";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(8);
        params.put("oper", "pidatte");
        params.put("uid", this.detailHolder.userSession.userId);
        params.put("lc", this.detailHolder.userSession.loginCode);
        params.put("pid", "F");
        request.args = params;
        return this.detailHolder.apiService.phoneService.pidatte(request);
    }

    /**
     * userId goes into "num", cid into "rows" and bidtype into "action", while "uid" always comes
     * from the session and not from these arguments. For example, getCandles(0, 5, 1) sends num 0,
     * rows 5 and action 1.
     */
    @Override
    public Observable<OrderListResponse> getCandles(int userId,
                                                    int cid,
                                                    int bidtype) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "Dynamic";
        request.namespace = "http://webservices.dynamic.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "getCurrentTrade");
        params.put("uid", this.detailHolder.userSession.userId);
        params.put("action", bidtype);
        params.put("num", userId);
        params.put("rows", cid);
        request.args = params;
        return this.detailHolder.apiService.dynamicService.getNewsDynamic(request);
    }

    @Override
    public Observable<OrderListResponse> getCandlesPrior(int userId,
                                                         int cid,
                                                         int bidtype) {
        // Maps its arguments the same way as getCandles; only oper differs, getHisTrade instead of
        // getCurrentTrade.
        SoapRequest request = new SoapRequest<>();
        request.methodName = "Dynamic";
        request.namespace = "http://webservices.dynamic.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "getHisTrade");
        params.put("uid", this.detailHolder.userSession.userId);
        params.put("action", bidtype);
        params.put("num", userId);
        params.put("rows", cid);
        request.args = params;
        return this.detailHolder.apiService.dynamicService.getNewsDynamic(request);
    }

    @Override
    public Observable<OperationListResponse> getQuote(int maxsex) {
        // Reads latitude and longitude from the session's Location, so the session must hold a
        // location before this call, or the call throws a NullPointerException. disval is always
        // sent as 10000.
        SoapRequest request = new SoapRequest<>();
        request.methodName = "GPSPosition";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(5);
        params.put("oper", "getGPS");
        params.put("uid", this.detailHolder.userSession.userId);
        Location location = this.detailHolder.userSession.location;
        params.put("lat", location.getLatitude());
        params.put("lng", location.getLongitude());
        params.put("disval", 10000);
        // -1 means no filter: getQuote(-1) sends no sex key, while getQuote(2) sends sex 2.
        if (maxsex != -1) {
            params.put("sex", maxsex);
        }
        params.put("pid", "F");
        request.args = params;
        return this.detailHolder.apiService.phoneService.getNearbyDynamic(request);
    }

    /**
     * Returns the shared subject immediately. On the first call, or once the subscription has
     * ended, it also connects the MQTT client on the scheduler, subscribes to the user's topic
     * after the connection succeeds, and forwards each message's number to the subject.
     */
    @Override
    public Observable<Long> getLatestTimestamp() {
        // The subject is created lazily and kept until the stream fails; every caller meanwhile
        // gets the same instance.
        Subject<Long, Long> subject = this.cachedSubject;
        if (subject == null) {
            // A PublishSubject delivers to each observer only the values emitted after it
            // subscribes; the SerializedSubject wrapper serializes onNext and onError calls that
            // arrive from different threads.
            subject = this.cachedSubject = new SerializedSubject<>(rx.subjects.PublishSubject.<Long>create());
        }
        // Connects only when no subscription is live, so repeated calls made while messages flow
        // share one connection and one topic subscription.
        if (this.subscription == null || subscription.isUnsubscribed()) {
            // For example, user id 42 gives the topic "42_2".
            final String topic = userSession.userId + "_2";
            this.subscription = this.apiService.tradeMqttClient
                    .connect()
                    .subscribeOn(Schedulers.from(this.scheduler))
                    .flatMap(new Func1<IMqttToken, Observable<MqttMessage>>() {
                        @Override
                        public Observable<MqttMessage> call(IMqttToken aVoid) {
                            return apiService.tradeMqttClient
                                    .subscribeTopic(topic);
                        }
                    })
                    .subscribe(new Action1<MqttMessage>() {
                        @Override
                        public void call(MqttMessage m) {
                            // The topic is dropped lazily: after the last observer leaves, the
                            // next incoming message triggers the teardown, and that message is
                            // itself discarded.
                            if (cachedSubject == null || !cachedSubject.hasObservers()) {
                                // no observers anymore.
                                if (subscription == null || subscription.isUnsubscribed()) {
                                    return;
                                }
                                // Unsubscribing stops further messages, and setting the field to
                                // null makes the next getLatestTimestamp call reconnect.
                                subscription.unsubscribe();
                                subscription = null;
                                // Runs on the scheduler like the connect; whether it succeeds or
                                // fails, the local subscription has already been cleared.
                                apiService.tradeMqttClient
                                        .unsubscribeTopic(topic)
                                        .subscribeOn(Schedulers.from(scheduler))
                                        .subscribe(new Action1<IMqttToken>() {
                                            @Override
                                            public void call(IMqttToken aVoid) {
                                                // the message is built but not written anywhere
                                                new StringBuilder("successed to unsubsribe mq for topic: ")
                                                        .append(topic);
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // the message is built but not written anywhere
                                                new StringBuilder("failed to unsubscribe mq for topic: ")
                                                        .append(topic);
                                            }
                                        });
                                return;
                            }
                            // A message without a payload is skipped, and the stream keeps
                            // running.
                            if (m == null || m.getPayload() == null) {
                                return;
                            }
                            // The message text must be a decimal long: a payload of "12345" is
                            // emitted as 12345L.
                            String rand = m.toString();
                            long r = Long.parseLong(rand);
                            // Checked again because the error callback can clear cachedSubject, or
                            // observers can leave, between the first check and this point.
                            if (cachedSubject != null && cachedSubject.hasObservers()) {
                                cachedSubject.onNext(r);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Errors are passed to the current observers and the subject is cleared;
                        // the subscription ends, and the next call reconnects because
                        // isUnsubscribed is then true.
                        @Override
                        public void call(Throwable throwable) {
                            // Reads the field once into a local, so that the subject being cleared
                            // is the same one that receives the error.
                            Subject<Long, Long> subject = cachedSubject;
                            cachedSubject = null;
                            if (subject != null) {
                                subject.onError(throwable);
                            }
                        }
                    });
        }
        // Returns the subject that was current on entry; a caller that subscribes after an error
        // has already reached it gets that error right away.
        return subject;
    }
}
