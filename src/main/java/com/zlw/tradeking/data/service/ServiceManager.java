/*
 * Holds the app's Retrofit service proxies and two MQTT clients in public fields, and builds them
 * all against fixed addresses at construction. fetchAddresses asks the system service for an
 * address map. ServiceManager$1 and ServiceManager$2 take such a map and rebuild the trade or
 * market service and client in place, reading this class's package-private context, executor and
 * API client to do so. buildBaseUrl reduces one map entry to scheme, host and port, and
 * disconnectClient turns an MQTT disconnect into a true result.
 */
package com.zlw.tradeking.data.service;

import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.okhttp.OkHttpClient;
import com.zlw.tradeking.data.mqtt.RxMqttClient;
import com.zlw.tradeking.data.request.SoapConverterFactory;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class ServiceManager {
    final Context context;
    final ThreadExecutor threadExecutor;
    /**
     * Client for the SOAP-converted services; the four JSON services are built on
     * defaultHttpClient instead.
     */
    final OkHttpClient apiHttpClient;

    private final OkHttpClient defaultHttpClient;

    public SendSmsService sendSmsService;
    public SsoService ssoService;
    public UploadService uploadService;
    public YrateService yrateService;
    public SysService sysService;
    public AuthService authService;
    public PhoneService phoneService;
    public ActivityService activityService;
    public SimStatService simStatService;
    public DynamicService dynamicService;
    /**
     * simTradeService, marketService and both MQTT clients may be reassigned by ServiceManager$1
     * and ServiceManager$2, so a reference taken earlier can point at a replaced instance.
     */
    public SimTradeService simTradeService;
    public MarketService marketService;
    public RxMqttClient tradeMqttClient;
    public RxMqttClient marketMqttClient;


    public ServiceManager(Context context, ThreadExecutor threadExecutor, OkHttpClient apiHttpClient, OkHttpClient defaultHttpClient) {
        this.context = context;
        this.threadExecutor = threadExecutor;
        this.apiHttpClient = apiHttpClient;
        this.defaultHttpClient = defaultHttpClient;
        // Runs before any service is built, because every builder below passes its base URL
        // through Hosts.resolve.
        Hosts.load(context);

        sendSmsService = createGsonService("https://api.app2e.com", defaultHttpClient, SendSmsService.class);
        ssoService = createGsonService("https://sso.example", defaultHttpClient, SsoService.class);
        uploadService = createGsonService("https://files.example/", defaultHttpClient, UploadService.class);
        yrateService = createGsonService("https://rates.example/", defaultHttpClient, YrateService.class);

        // sysService is built here and never reassigned in this class, so fetchAddresses works
        // right after construction.
        sysService = createService("https://mobile.example", apiHttpClient, SysService.class);

        authService = createService("https://mobile.example", apiHttpClient, AuthService.class);
        phoneService = createService("https://mobile.example", apiHttpClient, PhoneService.class);
        activityService = createService("https://mobile.example", apiHttpClient, ActivityService.class);
        simStatService = createService("https://mobile.example", apiHttpClient, SimStatService.class);
        dynamicService = createService("https://mobile.example", apiHttpClient, DynamicService.class);
        simTradeService = createService("https://mobile.example", apiHttpClient, SimTradeService.class);
        marketService = createService("https://mobile.example", apiHttpClient, MarketService.class);
        tradeMqttClient = new RxMqttClient(context, "tcp://broker.example:5673", "trade", threadExecutor);
        marketMqttClient = new RxMqttClient(context, "tcp://broker.example:5672", "market", threadExecutor);
    }

    /**
     * Each call makes a fresh Retrofit instance whose bodies go through the SOAP converter and
     * whose calls return RxJava Observables.
     */
    public static <T> T createService(String baseUrl, OkHttpClient client, Class<T> serviceClass) {
        return new Retrofit.Builder()
            .baseUrl(Hosts.resolve(baseUrl))
            .addConverterFactory(SoapConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
            .create(serviceClass);
    }

    /**
     * Same as createService except that bodies are converted with Gson.
     */
    private static <T> T createGsonService(String baseUrl, OkHttpClient client, Class<T> serviceClass) {
        return new Retrofit.Builder()
            .baseUrl(Hosts.resolve(baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
            .create(serviceClass);
    }


    /**
     * A null client yields true at once; otherwise every item the disconnect emits is mapped to
     * true, and its errors pass through unchanged.
     */
    public final Observable<Boolean> disconnectClient(RxMqttClient client) {
        return client == null ? Observable.just(true) : client.disconnect().map(new Func1() {
            @Override
            public final Object call(Object _empty) {
                return true;
            }
        });
    }

    /**
     * Wraps a single datatype argument in a SOAP sysInfo request; the emitted map has the type
     * ServiceManager$1 and ServiceManager$2 take.
     */
    public final Observable<HashMap<String, String>> fetchAddresses(String dataType) {
        SoapRequest req = new SoapRequest<>();
        req.methodName = "sysInfo";
        req.namespace = "http://ws.example";
        Map<String, String> args = new HashMap<>(1);
        args.put("datatype", dataType);
        req.args = args;
        return sysService.getAddresses(req);
    }

    @NonNull
    static String buildBaseUrl(HashMap<String, String> addrMap, String linkType) {
        String baseUrl = null;
        if (addrMap != null && addrMap.containsKey(linkType)) {
            try {
                URL url = new URL(addrMap.get(linkType));
                baseUrl = new StringBuilder(url.getProtocol()).append("://").append(url.getHost())
                    .append(":").append(url.getPort() == -1 ? url.getDefaultPort() : url.getPort()).toString();
            } catch (MalformedURLException e) {
                throw Exceptions.propagate(e);
            }
        }
        return baseUrl;
    }
}
