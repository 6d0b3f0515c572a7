/*
 * Maps a loaded address map to true while always rebuilding the market service and market MQTT
 * client on the owning ServiceManager, using the map's entries where present and fixed defaults
 * where not.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.mqtt.RxMqttClient;

import java.util.HashMap;

import rx.functions.Func1;

public final class ServiceManager$2 implements Func1 {
    final ServiceManager serviceManager;
    public ServiceManager$2(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    @Override
    public final Object call(Object obj) {
        HashMap<String, String> addrMap = (HashMap<String, String>) obj;
        new StringBuilder("loaded market dynamic addresses: ").append(addrMap);
        String baseUrl = ServiceManager.buildBaseUrl(addrMap, "ws");
        // Unlike the trade path, a missing ws entry falls back to the base URL the constructor
        // used, so marketService is replaced on every call.
        if (baseUrl == null) baseUrl = "https://mobile.example";
        serviceManager.marketService = ServiceManager.createService(baseUrl, serviceManager.apiHttpClient, MarketService.class);
        String mqttUrl = null;
        if (addrMap != null && addrMap.containsKey("phonemqhost")) {
            StringBuilder builder = new StringBuilder("tcp://").append(addrMap.get("phonemqhost"));
            if (addrMap.containsKey("phonemqport")) builder.append(":").append(addrMap.get("phonemqport"));
            mqttUrl = builder.toString();
        }
        // The host and optional port are joined after the tcp scheme exactly as in
        // ServiceManager$1; only the fallback differs.
        if (mqttUrl == null) mqttUrl = "tcp://broker.example:5672";
        serviceManager.marketMqttClient = new RxMqttClient(serviceManager.context, mqttUrl, "market", serviceManager.threadExecutor);
        return true;
    }
}
