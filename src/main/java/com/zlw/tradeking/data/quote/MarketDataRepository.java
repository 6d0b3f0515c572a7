/*
 * Serves market data through the UserRepository interface in two styles. One-shot reads build SOAP
 * requests and mostly put a ReferenceCache observable ahead of the network call; the mapper
 * classes on that call write results back into the cache. Live reads return a per-topic subject
 * fed by an MQTT subscription, with subjects and subscriptions sharing topic keys. A
 * TopicSubscriber forwards messages and tears its topic down once observers leave, and hasSession
 * tears every topic down. A live method puts the subject in place before subscribing, because
 * TopicSubscriber looks it up on each message.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.DataResponse;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.trade.InstrumentTradeTime;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.KlineResult;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TickHistory;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.domain.user.UserRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public final class MarketDataRepository implements UserRepository {
    /**
     * Holds the market MQTT client used for connect, subscribe and unsubscribe.
     */
    final ServiceManager service;
    /**
     * Parses the text of each MQTT message into TimeTrendData, TapeData or KlineData.
     */
    final com.google.gson.Gson gson;
    /**
     * Shared with the mapper classes, which write fetched data into it and read it back.
     */
    final ReferenceCache cache;
    // Live stream per MQTT topic, fed by the matching entry in subscriptions
    final Map<String, rx.subjects.Subject<Object, Object>> subjects;
    /**
     * One active subscription per topic, keyed like subjects; an entry counts as free for reuse
     * once its isUnsubscribed() reports it is finished.
     */
    final Map<String, Subscription> subscriptions;
    /**
     * Supplies the SOAP services, trade-time loading and the user id and login code sent with
     * kline requests.
     */
    private final TradeTimeRepository api;
    private final MiscMapper session;
    /**
     * MQTT thread pool; connect and unsubscribe calls are subscribed on a scheduler wrapping it.
     */
    private final ThreadExecutor scheduler;

    public MarketDataRepository(ServiceManager serviceManager, TradeTimeRepository api, ReferenceCache cache, MiscMapper session, MqttThreadPool mqttThreadPool) {
        this.gson = new com.google.gson.Gson();
        this.subjects = new ConcurrentHashMap<>();
        this.subscriptions = new ConcurrentHashMap<>();
        this.service = serviceManager;
        this.api = api;
        this.cache = cache;
        this.session = session;
        this.scheduler = mqttThreadPool;
    }

    @Override
    public final Observable<Boolean> isAccountValid(final String account) {
        ReferenceCache referenceCache = this.cache;
        return Observable.create(new ReferenceCache$1(referenceCache, account));
    }

    @Override
    public final Observable<Boolean> hasSession() {
        ReferenceCache referenceCache = this.cache;
        // After each emission of the ReferenceCache$2 stream, every still-active topic is stopped
        // and its MQTT subscription released. Entries that are already unsubscribed stay in
        // subscriptions, and the live methods treat them as free anyway.
        return Observable.create(new ReferenceCache$2(referenceCache)).doOnNext(new rx.functions.Action1() {
            @Override
            public final void call(Object data) {
                for (String topic : MarketDataRepository.this.subscriptions.keySet()) {
                    Subscription subscription = MarketDataRepository.this.subscriptions.get(topic);
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                        // Removing while iterating keySet is allowed because ConcurrentHashMap
                        // iterators are weakly consistent.
                        MarketDataRepository.this.subscriptions.remove(topic);
                        MarketDataRepository.this.service.marketMqttClient.unsubscribeTopic(topic).subscribeOn(rx.schedulers.Schedulers.from(MarketDataRepository.this.scheduler)).subscribe(new UnsubscribeSuccessAction(MarketDataRepository.this, topic), new UnsubscribeFailureAction(MarketDataRepository.this, topic));
                    }
                }

                // With the map empty, the next live call for any topic creates a new subject and a
                // new MQTT subscription.
                MarketDataRepository.this.subjects.clear();
            }
        });
    }

    @Override
    public final Observable<List<Exchange>> fetchAccounts() {
        ReferenceCache referenceCache = this.cache;
        Observable accounts = Observable.create(new ReferenceCache$3(referenceCache));
        SoapRequest request = new SoapRequest<>();
        request.methodName = "marketInfo";
        request.namespace = "http://webservices.engine.strategy.example";
        Map<String, Object> params = new HashMap<>(1);
        params.put("oper", "loadAllInstruments");
        request.args = params;
        return Observable.concat(accounts, this.api.service.sysService.searchAllInst(request).map(new TradeTimeRepository$1(this.api)).map(new InstrumentFilter(this))).filter(new Func1() {
            @Override
            public final Object call(Object data) {
                return (List) data != null;
            }
        });
    }

    @Override
    public final Observable<List<TradeTime>> fetchItems(final String account) {
        ReferenceCache referenceCache = this.cache;
        // Cache first, then the trade-time request, whose TradeTimeResultMapper also stores the
        // sessions in productsMap. first stops at the first non-null list, so a cache hit means
        // the network is never subscribed. An error becomes an empty list, which counts as
        // non-null and is emitted. If both sources complete with only nulls, first signals
        // NoSuchElementException.
        return Observable.concat(Observable.create(new ReferenceCache$4(referenceCache, account)), this.api.loadTradeTime(account).map(new TradeTimeResultMapper(this, account))).onErrorReturn(new Func1() {
            @Override
            public final Object call(Object data) {
                return new ArrayList<>(0);
            }
        }).first(new Func1() {
            @Override
            public final Object call(Object data) {
                return (List) data != null;
            }
        });
    }

    @Override
    public final Observable<InstrumentDigits> fetchDetail(String account) {
        // Takes digits and instrument id from the first trade-time entry only; a null or empty
        // response maps to null.
        return this.api.loadTradeTime(account).map(new Func1() {
            @Override
            public final InstrumentDigits call(Object data) {
                DataResponse response = (DataResponse) data;
                if (response != null) {
                    List<InstrumentTradeTime> tradeTimes = response.getData();
                    if (tradeTimes != null && !tradeTimes.isEmpty()) {
                        InstrumentDigits digits = new InstrumentDigits();
                        digits.setDigits(tradeTimes.get(0).digits);
                        digits.setInstrumentid(tradeTimes.get(0).instrumentid);
                        return digits;
                    }
                }

                return null;
            }
        });
    }

    @Override
    public final Observable<HashMap<String, Object>> fetchConfig() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "sysInfo";
        request.namespace = "http://webservices.engine.strategy.example";
        Map<String, Object> params = new HashMap<>(1);
        params.put("oper", "getDigits");
        params.put("datatype", 7);
        request.args = params;
        // The reply map is returned as the server sends it, with no cache step.
        return this.api.service.sysService.getTradeDigits(request);
    }

    @Override
    public final Observable<List<TimeTrendData>> fetchList(final String instrument) {
        Observable inst = this.cache.getPositions(instrument);
        SoapRequest request = new SoapRequest<>();
        request.methodName = "getTimeTrend";
        request.namespace = "http://webservices.engine.strategy.example";
        // The same instrument + "_TT" form names the live MQTT topic in removeItem.
        request.args = instrument + "_TT";
        // Same cache-first, first-non-null pattern as fetchItems. TimeTrendBuilder reads the
        // sessions that fetchItems stores in productsMap, so fetchItems must have run for this
        // instrument first.
        return Observable.concat(inst, this.api.service.marketService.getTimeTrend(request).flatMap(new TimeTrendBuilder(this, instrument))).onErrorReturn(new Func1() {
            @Override
            public final Object call(Object data) {
                return new ArrayList<>();
            }
        }).first(new Func1() {
            @Override
            public final Object call(Object data) {
                return (List) data != null;
            }
        });
    }

    @Override
    public final Observable<TapeSnapshot> fetchUser(final String instrument) {
        Observable account = this.cache.getTradeSession(instrument);
        SoapRequest request = new SoapRequest<>();
        request.methodName = "getTape";
        request.namespace = "http://webservices.engine.strategy.example";
        request.args = instrument + "_TAPE";
        // Unlike fetchList, this filters instead of taking the first, so both the cached snapshot
        // and the fresh one from TapeMapper are emitted. An error becomes an empty TapeSnapshot.
        return Observable.concat(account, this.api.service.marketService.getTape(request).map(new TapeMapper(this, instrument))).onErrorReturn(new Func1() {
            @Override
            public final Object call(Object data) {
                return new TapeSnapshot();
            }
        }).filter(new Func1() {
            @Override
            public final Object call(Object data) {
                return (TapeSnapshot) data != null;
            }
        });
    }

    @Override
    public final Observable<List<KlineData>> fetchRecords(final String instrument, final long action, final int history, final long type) {
        Observable result;
        // type -1 selects today's klines: one getKlines call dated today in the default time zone.
        // KlineResultExtractor turns an empty reply into null, and KlinesFallback then loads
        // historical klines starting now. Any other type is passed on as the historical start.
        if (type == -1L) {
            SoapRequest request = new SoapRequest<>();
            request.methodName = "getKlines";
            request.namespace = "http://webservices.engine.strategy.example";
            Map<String, Object> params = new HashMap<>(9);
            // klname joins instrument and interval, e.g. instrument X with action 5 gives X_5, the
            // same form updateSetting uses as its MQTT topic.
            params.put("klname", instrument + '_' + action);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            params.put("startdate", today);
            params.put("enddate", today);
            params.put("interval", action);
            params.put("uid", this.api.app.userId);
            params.put("lc", this.api.app.loginCode);
            request.args = params;
            result = this.api.service.marketService.getKlines(request).flatMap(new KlineResultExtractor(this)).flatMap(new KlinesFallback(this, instrument, action, history));
        } else {
            result = this.loadHistoricalKlines(instrument, action, history, type);
        }
        // An error becomes an empty list; takeFirst, unlike first, completes without error when no
        // non-null list arrives.
        return result.onErrorReturn(new Func1() {
            @Override
            public final Object call(Object data) {
                return new ArrayList<>();
            }
        }).takeFirst(new Func1() {
            @Override
            public final Object call(Object data) {
                return (List) data != null;
            }
        }).map(new Func1() {
            @Override
            public final List<KlineData> call(Object data) {
                List klines = (List) data;
                // Reverses in place when the first kline is later than the last, so output is
                // ascending. Datetimes 300, 200, 100 become 100, 200, 300; equal ends or ascending
                // lists stay as they are.
                if (klines != null && !klines.isEmpty() && ((KlineData) klines.get(0)).getDatetime() > ((KlineData) klines.get(klines.size() - 1)).getDatetime()) {
                    Collections.reverse(klines);
                }

                return klines;
            }
        });
    }

    /**
     * Also reached through KlinesFallback when today's request yields nothing.
     */
    final Observable<List<KlineData>> loadHistoricalKlines(String instrument, long action, int history, long type) {
        // -1 means start from the current time in epoch milliseconds.
        if (type == -1L) {
            type = System.currentTimeMillis();
        }

        SoapRequest request = new SoapRequest<>();
        request.methodName = "getHisKlines";
        request.namespace = "http://webservices.engine.strategy.example";
        Map<String, Object> params = new HashMap<>(11);
        params.put("instrumentid", instrument);
        params.put("amount", history);
        params.put("type", 2);
        params.put("action", 1);
        params.put("startdate", type);
        params.put("interval", action);
        params.put("uid", this.api.app.userId);
        params.put("lc", this.api.app.loginCode);
        request.args = params;
        return this.api.service.marketService.getHisKlines(request).flatMap(new Func1() {
            @Override
            public final Object call(Object data) {
                KlineResult klineResult = (KlineResult) data;
                if (klineResult != null) {
                    List<KlineData> klines = klineResult.getData();
                    if (klines != null && !klines.isEmpty()) {
                        return Observable.just(klines);
                    }
                }

                // A null or empty result becomes an empty list rather than null, so fetchRecords's
                // takeFirst accepts it.
                return Observable.just(new ArrayList());
            }
        });
    }

    @Override
    public final Observable<Object> removeItem(String order) {
        String instrument = order + "_" + "TT";
        rx.subjects.Subject subject = this.subjects.get(instrument);
        if (subject == null) {
            // Serialized so that onNext calls from MQTT threads reach observers one at a time.
            subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
            this.subjects.put(instrument, subject);
        }

        Subscription subscription = this.subscriptions.get(instrument);
        if (subscription == null || subscription.isUnsubscribed()) {
            Observable source = this.connectAndSubscribe(instrument).map(new Func1() {
                @Override
                public final Object call(Object data) {
                    MqttMessage response = (MqttMessage) data;
                    // A message without payload maps to null, which TopicSubscriber does not
                    // forward.
                    return response != null && response.getPayload() != null ? (TimeTrendData) MarketDataRepository.this.gson.fromJson(response.toString(), TimeTrendData.class) : null;
                }
            });
            // The subject is already in the map at this point, so even the first message finds it.
            Subscription newSubscription = source.subscribe(new TopicSubscriber(instrument));
            this.subscriptions.put(instrument, newSubscription);
        }

        return subject;
    }

    @Override
    public final Observable<Object> fetchHistory(final String issue) {
        String instrument = issue + "_" + "TAPE";
        rx.subjects.Subject subject = this.subjects.get(instrument);
        if (subject == null) {
            subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
            this.subjects.put(instrument, subject);
        }

        Subscription subscription = this.subscriptions.get(instrument);
        if (subscription == null || subscription.isUnsubscribed()) {
            Observable source = this.connectAndSubscribe(instrument).flatMap(new Func1() {
                @Override
                public final Object call(Object data) {
                    MqttMessage response = (MqttMessage) data;
                    if (response != null && response.getPayload() != null) {
                        TapeData currentForm = (TapeData) MarketDataRepository.this.gson.fromJson(response.toString(), TapeData.class);
                        if (currentForm != null) {
                            ReferenceCache referenceCache = MarketDataRepository.this.cache;
                            String key = issue;
                            TapeData previous = referenceCache.tradeTimes.get(key);
                            // valid is true only when an earlier tape exists and this one is older
                            // than it (a stale tape); only in the other case (first tape or a tape
                            // not earlier) is the cache updated and the session re-emitted.
                            boolean valid = previous != null && !ReferenceCache.isNotEarlier(previous, currentForm);
                            if (!valid) {
                                // The cached latest tape for the issue moves forward, and one tick
                                // derived from it joins the issue's tick list.
                                referenceCache.tradeTimes.put(key, currentForm);
                                LinkedList<TickHistory> ticks = referenceCache.ordersMap.get(key);
                                if (ticks == null) {
                                    ticks = new LinkedList<>();
                                    referenceCache.ordersMap.put(key, ticks);
                                }

                                TickHistory historyData = null;
                                if (currentForm != null) {
                                    TickHistory tick = new TickHistory();
                                    tick.updatetime = currentForm.updatetime;
                                    tick.chgreason = currentForm.chgreason;
                                    tick.lastprice = currentForm.lastprice;
                                    tick.tickopeninterestchg = currentForm.tickopeninterestchg;
                                    tick.tickvolume = currentForm.tickvolume;
                                    tick.tickpricedelta = (long) currentForm.tickpricedelta;
                                    historyData = tick;
                                }

                                // Keeps at most six recent ticks, newest first
                                while (ticks.size() >= 6) {
                                    // Trimming to five before the push keeps the list at six. With
                                    // six ticks, one is dropped from the end and the new one goes
                                    // to the front.
                                    ticks.pollLast();
                                }

                                ticks.push(historyData);
                            }

                            if (!valid) {
                                // Forwards whatever the cache's getTradeSession yields for the
                                // issue after this update.
                                return MarketDataRepository.this.cache.getTradeSession(issue);
                            }
                        }
                    }

                    // Stale or empty messages yield null, which TopicSubscriber does not forward.
                    return Observable.just((Object) null);
                }
            });
            Subscription newSubscription = source.subscribe(new TopicSubscriber(instrument));
            this.subscriptions.put(instrument, newSubscription);
        }

        return subject;
    }

    @Override
    public final Observable<Object> updateSetting(final String orderId, long interval) {
        String instrument = orderId + "_" + interval;
        rx.subjects.Subject subject = this.subjects.get(instrument);
        if (subject == null) {
            subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
            this.subjects.put(instrument, subject);
        }

        Subscription subscription = this.subscriptions.get(instrument);
        if (subscription == null || subscription.isUnsubscribed()) {
            Observable source = this.connectAndSubscribe(instrument).map(new Func1() {
                @Override
                public final KlineData call(Object data) {
                    MqttMessage response = (MqttMessage) data;
                    if (response != null && response.getPayload() != null) {
                        KlineData kline = (KlineData) MarketDataRepository.this.gson.fromJson(response.toString(), KlineData.class);
                        if (kline != null) {
                            return kline;
                        }
                    }

                    // Null for an empty payload or when Gson returns null; TopicSubscriber skips
                    // nulls.
                    return null;
                }
            });
            Subscription newSubscription = source.subscribe(new TopicSubscriber(instrument));
            this.subscriptions.put(instrument, newSubscription);
        }

        return subject;
    }

    /**
     * Connects the market MQTT client on the thread pool, then, once connect emits, subscribes to
     * the topic; that topic's messages flow on out of the flatMap.
     */
    private Observable<MqttMessage> connectAndSubscribe(final String topicId) {
        return this.service.marketMqttClient.connect().subscribeOn(rx.schedulers.Schedulers.from(this.scheduler)).flatMap(new Func1() {
            @Override
            public final Object call(Object data) {
                return MarketDataRepository.this.service.marketMqttClient.subscribeTopic(topicId);
            }
        });
    }

    /**
     * Forwards one topic's messages into the subject with the same key. Each instance serves one
     * subscribe call, so observed records whether that stream's subject ever had an observer.
     */
    private final class TopicSubscriber extends Subscriber<Object> {
        private final String topic;
        private boolean observed;

        public TopicSubscriber(String topic) {
            this.topic = topic;
        }

        @Override
        public final void onError(Throwable e) {
            // Removing first makes the next live call for this topic create a new subject. RxJava
            // unsubscribes a subscriber after an error, so the stored subscription then reads as
            // finished and a new MQTT subscription starts too.
            rx.subjects.Subject<Object, Object> removed = MarketDataRepository.this.subjects.remove(this.topic);
            if (removed != null) {
                removed.onError(e);
            }
        }

        @Override
        public final void onNext(Object data) {
            // If hasSession cleared the map, there is no subject and the message is ignored.
            rx.subjects.Subject<Object, Object> type = MarketDataRepository.this.subjects.get(this.topic);
            if (type != null) {
                if (type.hasObservers()) {
                    observed = true;
                    // A null message still sets observed but is never passed to observers.
                    if (data != null) {
                        type.onNext(data);
                    }
                } else if (observed) {
                    // Nobody listens any more: drop the stream and its MQTT subscription. A message
                    // that comes before the first observer subscribes is only skipped.
                    MarketDataRepository.this.subjects.remove(this.topic);
                    // Teardown happens on the first message after the last observer leaves, not at
                    // the moment it leaves.
                    Subscription subscription = MarketDataRepository.this.subscriptions.get(this.topic);
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                        MarketDataRepository.this.subscriptions.remove(this.topic);
                        MarketDataRepository.this.service.marketMqttClient.unsubscribeTopic(this.topic).subscribeOn(rx.schedulers.Schedulers.from(MarketDataRepository.this.scheduler)).subscribe(new UnsubscribeSuccessAction(MarketDataRepository.this, this.topic), new UnsubscribeFailureAction(MarketDataRepository.this, this.topic));
                    }
                }

            }
        }

        @Override
        public final void onCompleted() {

        }
    }
}
