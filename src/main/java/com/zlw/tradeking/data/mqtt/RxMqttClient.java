/*
 * Wraps a Paho asynchronous MQTT client in RxJava observables for connecting, subscribing,
 * unsubscribing and disconnecting, with one integer state guarded by stateLock. connect builds the
 * client when needed and connects. On success it installs a callback that routes each arriving
 * message to that topic's subject in topicMessageSubjects, then resubscribes every topic already
 * in the map. subscribeTopic waits out a running connect, subscribes on the broker, then hands
 * back the topic's subject, so callers receive messages through that shared subject. A lost
 * connection, or a network broadcast while the state is STATE_NO_CONNECTION, schedules a reconnect
 * 15 seconds later. On a live connection, disconnect ends with client null and the state
 * STATE_SHUTDOWN.
 */
package com.zlw.tradeking.data.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.Subject;
import rx.Subscriber;

/**
 * A simple mqtt client wrapped rx java.
 */
public class RxMqttClient {
    public static final String TAG = "RxMqttClient";
    /**
     * Passed as the user context object to every connect, subscribe, unsubscribe and disconnect
     * call; nothing here reads it back from the tokens.
     */
    public static final String USER_CONTEXT = "com.example";
    static final String PING_SENDER = "RxMqttClient.pingSender.";
    /**
     * Prefix of the wake lock tag built in NetworkChangeReceiver, with clientTag appended, e.g.
     * "RxMqttClient.client." plus the tag.
     */
    static final String PING_WAKELOCK = "RxMqttClient.client.";

    /**
     * Seconds, handed to MqttConnectOptions.setConnectionTimeout.
     */
    public static final int DEFAULT_TIMEOUT = 60; // 60s
    /**
     * Keep-alive interval in seconds, handed to MqttConnectOptions.setKeepAliveInterval.
     */
    public static final int DEFAULT_KEEP_ALIVE = 80;
    /**
     * QoS 0 (at most once) is used for every subscribe, both first-time ones and the resubscribes
     * after a reconnect.
     */
    public static final int DEFAULT_QOS = 0;
    public static final int DEFAULT_RECONNECT_DELAY = 5;

    // MQTT client state
    public static final int STATE_SHUTDOWN = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_NO_CONNECTION = 3;
    public static final int STATE_DISCONNECTING = 4;

    /**
     * May be null; connect then builds the client without a PingSender and
     * registerBroadcastReceivers does nothing.
     */
    final Context appContext;
    /* Host and port the MQTT service we are supposed to be connected to. */
    final String brokerUrl;
    /**
     * Base for the MQTT client id and for the wake lock tag.
     */
    final String clientTag;
    /**
     * Backs the Rx schedulers that run the delayed reconnects.
     */
    final ThreadExecutor mqttExecutor;

    /**
     * Told true after each successful connect and false on each connection loss; null means no
     * notifications.
     */
    RxMqttClient.ConnectionChangedListener connectionChangedListener;
    /**
     * Built lazily by connect and set back to null after a lost connection or a disconnect, so the
     * next connect creates a fresh instance.
     */
    MqttAsyncClient client;
    /**
     * Read without the lock in many places; every write goes through setState so waiters are
     * woken.
     */
    volatile int state = STATE_SHUTDOWN;
    Object stateLock = new Object();

     // topic message subjects, mapping topic and message subject
    ConcurrentHashMap<String, Subject<MqttMessage, MqttMessage>> topicMessageSubjects = new ConcurrentHashMap<>();

    /**
     * Non-null exactly while the receiver is registered with appContext.
     */
    private NetworkChangeReceiver networkConnectionMonitor;

    public RxMqttClient(Context context, String brokerUrl, String clientTag, ThreadExecutor mqttExecutor) {
        appContext = context;
        // The URL stored is whatever Hosts.resolve returns for the given one.
        this.brokerUrl = com.zlw.tradeking.data.service.Hosts.resolve(brokerUrl);
        this.clientTag = clientTag;
        this.mqttExecutor = mqttExecutor;
    }

    public void setConnectionChangedListener(ConnectionChangedListener listener) {
        connectionChangedListener = listener;
    }

    /**
     * Connect
     */
    public Observable<IMqttToken> connect() {
        // Cold observable: each subscription runs the whole sequence again. It emits one token and
        // completes. The token is null when a connect is already running or done, and the
        // connected token on success.
        return Observable.create(new Observable.OnSubscribe<IMqttToken>() {
            @Override
            public void call(final Subscriber<? super IMqttToken> subscriber) {
                String.format("to connect mqtt client %1$s ... ", brokerUrl);
                // wait for client to finish with disconnect and then proceed
                if (state == STATE_DISCONNECTING) {
                    String.format("mqtt client %1$s is disconnecting, just wait ...", brokerUrl);
                    // Blocks the subscribing thread until disconnect's setState moves the state
                    // away from STATE_DISCONNECTING.
                    waitWhile(STATE_DISCONNECTING);
                }

                if (null == client) {
                    String.format("to create mqtt client %1$s ... ", brokerUrl);
                    // Resets the state for a new client; setState also wakes any thread parked in
                    // waitWhile.
                    setState(STATE_SHUTDOWN); // init

                    try {
                        if (null != appContext) {
                            // With a context the id comes from AppUtils and pings go through a
                            // PingSender bound to that context.
                            String uniqueClientTag = AppUtils.getUniqueClientId(appContext, clientTag);
                            client = new MqttAsyncClient(brokerUrl, uniqueClientTag, null, new PingSender(appContext));
                        } else {
                            // Without a context the id is clientTag followed by the current
                            // nanoTime, e.g. tag "quotes" and 123456789 give "quotes123456789".
                            String uniqueClientTag = clientTag + System.nanoTime();
                            client = new MqttAsyncClient(brokerUrl, uniqueClientTag);
                        }
                    } catch (MqttException e) {
                        String.format("failed to create mqtt client %1$s!", brokerUrl);
                        subscriber.onError(e);
                        subscriber.onCompleted();
                        return;
                    }
                }

                // A duplicate connect still emits (a null token), so doOnNext runs again;
                // registerBroadcastReceivers ignores the repeat.
                if (client.isConnected() || state == STATE_CONNECTING || state == STATE_CONNECTED) {
                    String.format("mqtt client %1$s connecting or connected, ignore this!", brokerUrl);
                    subscriber.onNext((IMqttToken) null);
                    subscriber.onCompleted();
                    return;
                }

                try {
                    // Set before the connect call so that a subscribeTopic arriving meanwhile
                    // waits instead of finding an unconnected client.
                    setState(STATE_CONNECTING);
                    client.connect(getConnectOptions(), USER_CONTEXT, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            String.format("connect mqtt client %1$s success!", brokerUrl);
                            // Wakes subscribeTopic callers parked in waitWhile(STATE_CONNECTING).
                            setState(STATE_CONNECTED);

                            if (null != connectionChangedListener) {
                                connectionChangedListener.onConnectionChanged(true);
                            }

                            // setup callback
                            client.setCallback(new MqttCallback() {
                                @Override
                                public void connectionLost(Throwable cause) {
                                    String.format("mqtt client %1$s connection lost!", brokerUrl);
                                    if (null != connectionChangedListener) {
                                        connectionChangedListener.onConnectionChanged(false);
                                    }

                                    // Losses that happen while disconnecting or after shutdown are
                                    // expected and do not trigger a reconnect.
                                    if (state == STATE_DISCONNECTING || state == STATE_SHUTDOWN) {
                                        String.format("mqtt client %1$s is disconnecting or already shutdown, so ignore", brokerUrl);
                                        return;
                                    }

                                    new StringBuilder("lost connect client id: ").append(client.getClientId());

                                    // Dropping the client here makes the retry's connect build a
                                    // new MqttAsyncClient instead of reusing the lost one.
                                    setState(STATE_NO_CONNECTION);
                                    client.setCallback(null);
                                    client = null;
                                    // When offline, no retry is scheduled here; the state stays
                                    // STATE_NO_CONNECTION, which is what NetworkChangeReceiver
                                    // checks when the network returns.
                                    if (!isOnline()) {
                                        return;
                                    }

                                    String.format("network is online, after 15' retry connect mqtt client %1$s ...", brokerUrl);
                                    // Resubscribes to connect after 15 seconds on the mqttExecutor
                                    // scheduler; a failure is only logged and gets no further
                                    // retry from this path.
                                    Observable<IMqttToken> retryConnect = connect().subscribeOn(rx.schedulers.Schedulers.from(mqttExecutor))
                                            .observeOn(rx.schedulers.Schedulers.from(mqttExecutor))
                                            .delaySubscription(15, TimeUnit.SECONDS);
                                    retryConnect.subscribe(new Subscriber<IMqttToken>() {
                                                @Override
                                                public void onNext(IMqttToken token) {
                                                    String.format("reconnect mqtt client %1$s success.", brokerUrl);
                                                }

                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    String.format("reconnect mqtt client %1$s failed!", brokerUrl);
                                                }
                                            });
                                }

                                @Override
                                public void messageArrived(String topic, MqttMessage message) throws Exception {
                                    String.format("message arrived: topic: %1$s, message: %2$s", topic, message);

                                    Subject<MqttMessage, MqttMessage> topicMessageSubject = topicMessageSubjects.get(topic);
                                    // Messages for topics with no subject in the map are dropped,
                                    // as are messages for topics whose subject has no observers
                                    // (hasObservers).
                                    if (null != topicMessageSubject && topicMessageSubject.hasObservers()) {
                                        topicMessageSubject.onNext(message);
                                    }
                                }

                                @Override
                                public void deliveryComplete(IMqttDeliveryToken token) {
                                }
                            });

                            // retry subscribe all topics
                            if (!topicMessageSubjects.isEmpty()) {
                                String.format("retry subscribe all topics of mqtt client %1$s ...", brokerUrl);

                                for (String topic : topicMessageSubjects.keySet()) {
                                    try {
                                        client.subscribe(topic, DEFAULT_QOS, USER_CONTEXT, null);
                                    } catch (MqttException e) {
                                        String.format("retry subscribe all topics of mqtt client %1$s failed!", brokerUrl);
                                        // ignore
                                    }
                                }
                            }

                            // success
                            subscriber.onNext(asyncActionToken);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            String.format("failed to connect mqtt client %1$s !", brokerUrl);

                            // The client is kept, so a later connect reuses it; the new state also
                            // wakes subscribeTopic waiters, who then find it not connected.
                            setState(STATE_NO_CONNECTION);
                            subscriber.onError(new MqttException(exception));
                            subscriber.onCompleted();
                        }
                    });
                } catch (MqttException e) {
                    String.format("to connect mqtt client %1$s error!", brokerUrl);

                    // A synchronous failure of client.connect is treated like an asynchronous one.
                    setState(STATE_NO_CONNECTION);
                    subscriber.onError(e);
                    subscriber.onCompleted();
                }
            }
        }).doOnNext(new rx.functions.Action1<IMqttToken>() {
            @Override
            public void call(IMqttToken iMqttToken) {
                // Runs only when a token is emitted, i.e. after a successful or duplicate connect,
                // so a failed connect registers no receiver.
                registerBroadcastReceivers();
            }
        });
    }

    /**
     * Every transition is made under stateLock and wakes all waiters, so waitWhile sees each
     * change.
     */
    final void setState(int state) {
        synchronized (stateLock) {
            this.state = state;
            stateLock.notifyAll();
        }
    }

    /**
     * Blocks until the state is no longer busyState, as connect does while a disconnect runs and
     * subscribeTopic while a connect runs; an interrupt ends the wait early.
     */
    final void waitWhile(int busyState) {
        try {
            synchronized (stateLock) {
                // Looping rechecks the state after each wake-up, because notifyAll fires on every
                // transition, not only on leaving busyState.
                while (state == busyState) {
                    stateLock.wait();
                }
            }
        } catch (InterruptedException e) {
            // ignore
        }
    }

    /**
     * Subscribe topic.
     *
     * @param topic the topic
     */
    public Observable<MqttMessage> subscribeTopic(final String topic) {
        // The inner observable emits one subscribe token and flatMap maps it to the topic's
        // subject. The result then carries that topic's messages and does not complete on its own.
        // If the client is not connected after the wait, nothing is emitted, the result completes
        // empty and no subject is created.
        return Observable.create(new Observable.OnSubscribe<IMqttToken>() {
            @Override
            public void call(final Subscriber<? super IMqttToken> subscriber) {
                String.format("to subscribe topic: %1$s of mqtt client %2$s ...", topic, brokerUrl);

                // A subscribe issued during connect waits until the connect has ended before
                // checking the client.
                if (state == STATE_CONNECTING) {
                    String.format("mqtt client %1$s is connecting, just wait ...", brokerUrl);
                    waitWhile(STATE_CONNECTING);
                }

                // After waiting, client may be null (connection lost) or unconnected (connect
                // failed).
                if (client == null || !client.isConnected()) {
                    String.format("mqtt client %1$s is null or connected, ignore this!", brokerUrl);
                    subscriber.onCompleted();
                    return;
                }

                try {
                    client.subscribe(topic, DEFAULT_QOS, USER_CONTEXT, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            String.format("subscribe topic: %1$s of mqtt client %2$s success.", topic, brokerUrl);

                            // success
                            subscriber.onNext(asyncActionToken);
                            subscriber.onCompleted();
                        }

                        // The token is still emitted on failure, so the subject is created and the
                        // topic stays in the map for the resubscribe loop of the next connect.
                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            String.format("subscribe topic: %1$s of mqtt client %2$s failed!", topic, brokerUrl);

                            // ignore error
                            subscriber.onNext(asyncActionToken);
                            subscriber.onCompleted();
                        }
                    });
                } catch (MqttException e) {
                    String.format("subscribe topic: %1$s of mqtt client %2$s error", topic, brokerUrl);
                    subscriber.onError(e);
                }
            }
        }).flatMap(new Func1<IMqttToken, Subject<MqttMessage, MqttMessage>>() {
            @Override
            public Subject<MqttMessage, MqttMessage> call(IMqttToken token) {
                // One subject per topic, shared by all later subscribers to it. PublishSubject
                // delivers only messages arriving after subscription. SerializedSubject serializes
                // onNext calls made from different threads.
                Subject<MqttMessage, MqttMessage> topicMessageSubject = topicMessageSubjects.get(topic);
                if (null == topicMessageSubject) {
                    topicMessageSubject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.<MqttMessage>create());
                    topicMessageSubjects.put(topic, topicMessageSubject);
                }

                return topicMessageSubject;
            }
        });
    }

    /**
     * The map entry is removed when this method is called, not on subscription. From then on,
     * messages for the topic are dropped and a reconnect will not resubscribe it, even if the
     * returned observable is never subscribed. The subject is not completed, so existing observers
     * from subscribeTopic stay open.
     */
    public Observable<IMqttToken> unsubscribeTopic(final String s) {
        if (topicMessageSubjects.containsKey(s)) {
            topicMessageSubjects.remove(s);
        }

        return Observable.create(new Observable.OnSubscribe<IMqttToken>() {
            @Override
            public void call(final Subscriber<? super IMqttToken> subscriber) {
                String.format("to unsubscribe topic: %1$s of mqtt client %2$s ...", s, brokerUrl);

                // With no connected client there is nothing to undo on the broker; the map entry
                // is already gone.
                if (client == null || !client.isConnected()) {
                    String.format("mqtt client %1$s is null or connected, ignore this!", brokerUrl);
                    subscriber.onCompleted();
                    return;
                }

                try {
                    client.unsubscribe(s, USER_CONTEXT, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            String.format("unsubscribe topic: %1$s of mqtt client %2$s success.", s, brokerUrl);

                            // success
                            subscriber.onNext(asyncActionToken);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            String.format("unsubscribe topic: %1$s of mqtt client %2$s failed!", s, brokerUrl);

                            subscriber.onError(new MqttException(exception));
                            subscriber.onCompleted();
                        }
                    });
                } catch (MqttException e) {
                    String.format("unsubscribe topic: %1$s of mqtt client %2$s error", s, brokerUrl);
                    subscriber.onError(e);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * The network receiver is unregistered when this method is called, before any subscription, so
     * no network-recovery reconnect can start afterwards.
     */
    public Observable<IMqttToken> disconnect() {
        unregisterBroadcastReceivers();

        return Observable.create(new Observable.OnSubscribe<IMqttToken>() {
            @Override
            public void call(final Subscriber<? super IMqttToken> subscriber) {
                String.format("to disconnect mqtt client %1$s ... ", brokerUrl);

                // With no connected client, it completes without emitting and leaves client and
                // state unchanged.
                if (client == null || !client.isConnected()) {
                    subscriber.onCompleted();
                    return;
                }

                try {
                    // Makes a concurrent connect wait in waitWhile until the disconnect ends.
                    setState(STATE_DISCONNECTING);
                    client.disconnect(USER_CONTEXT, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            String.format("disconnect mqtt client %1$s success.", brokerUrl);

                            // success
                            client.setCallback(null);
                            client = null;
                            setState(STATE_SHUTDOWN);
                            subscriber.onNext(asyncActionToken);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            // just ignore and force
                            String.format("disconnect mqtt client %1$s failed! try to disconnect forcibly.", brokerUrl);

                            // A forced disconnect follows the failed one; the finally block clears
                            // client and moves to STATE_SHUTDOWN whether it succeeds or not.
                            try {
                                client.disconnectForcibly();
                                subscriber.onNext(asyncActionToken);
                            } catch (MqttException e) {
                                String.format("forcibly disconnect mqtt client %1$s failed!", brokerUrl);

                                subscriber.onError(e);
                            } finally {
                                client.setCallback(null);
                                client = null;
                                setState(STATE_SHUTDOWN);
                                subscriber.onCompleted();
                            }
                        }
                    });
                } catch (MqttException e) {
                    String.format("disconnect mqtt client %1$s error!", brokerUrl);

                    // A synchronous failure still ends in the shut-down state with no client.
                    client.setCallback(null);
                    client = null;
                    setState(STATE_SHUTDOWN);
                    subscriber.onError(e);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * A clean session keeps no subscriptions on the broker between connections, which is why
     * connect resubscribes the map's topics; the connect timeout is 60 s and the keep-alive 80 s.
     */
    final MqttConnectOptions getConnectOptions() {
        final MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(DEFAULT_TIMEOUT);
        options.setKeepAliveInterval(DEFAULT_KEEP_ALIVE);

        return options;
    }

    public boolean isOnline(){
        ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Online only when an active network exists and is both available and connected; no active
        // network gives false.
        return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
    }

    private void registerBroadcastReceivers(){
        // Repeated connects register at most one receiver; with no context nothing is registered.
        if(null == networkConnectionMonitor && null != appContext){
            networkConnectionMonitor = new NetworkChangeReceiver();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            appContext.registerReceiver(networkConnectionMonitor, intentFilter);
        }
    }

    private void unregisterBroadcastReceivers(){
        // Clearing the field lets a later connect register a new receiver.
        if(null != networkConnectionMonitor){
            appContext.unregisterReceiver(networkConnectionMonitor);
            networkConnectionMonitor = null;
        }
    }

    /**
     * Handles connectivity broadcasts. It reconnects only when the network is up and the state is
     * STATE_NO_CONNECTION, i.e. after a connection loss. Other states are ignored.
     */
    private final class NetworkChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(isOnline()){
                if (state != STATE_NO_CONNECTION) {
                    String.format("mqtt client %1$s is not lost connect, so ignore", brokerUrl);
                    return;
                }

                PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
                final PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PING_WAKELOCK + clientTag);
                // A partial wake lock keeps the CPU running through the 15 s delay and the
                // connect; onCompleted and onError release it.
                wakeLock.acquire(); // released when the reconnect completes

                String.format("to reconnect mqtt client %1$s for network recovery after 15' ...", brokerUrl);
                // Unlike the retry in connectionLost there is no observeOn, so the subscriber runs
                // on whatever thread connect emits from.
                Observable<IMqttToken> reconnect = connect().subscribeOn(rx.schedulers.Schedulers.from(mqttExecutor))
                        .delaySubscription(15, TimeUnit.SECONDS);
                reconnect.subscribe(new Subscriber<IMqttToken>() {
                            @Override
                            public void onNext(IMqttToken token) {
                                String.format("reconnect mqtt client %1$s for network recovery success.", RxMqttClient.this.brokerUrl);
                            }

                            @Override
                            public void onCompleted() {
                                wakeLock.release();
                            }

                            @Override
                            public void onError(Throwable e) {
                                String.format("reconnect mqtt client %1$s for network recovery failed!", RxMqttClient.this.brokerUrl);
                                wakeLock.release();
                            }
                        });
            }
        }
    }

    /**
     * Called with true after a successful connect and with false on a connection loss, from the
     * MQTT client's callback threads.
     */
    public interface ConnectionChangedListener{
        void onConnectionChanged(boolean isConnected);
    }
}
