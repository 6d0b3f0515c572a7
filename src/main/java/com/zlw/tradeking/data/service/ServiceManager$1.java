/*
 * Maps a loaded address map to true and, as a side effect, rebuilds the simulated-trade service
 * and the trade MQTT client on the owning ServiceManager. Each one is replaced only when its entry
 * is in the map; otherwise the instance already in the field stays.
 */
package com.zlw.tradeking.data.service;

import com.zlw.tradeking.data.mqtt.RxMqttClient;

import java.util.HashMap;

import rx.functions.Func1;

public final class ServiceManager$1 implements Func1 {
    final ServiceManager serviceManager;
    public ServiceManager$1(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    @Override
    public final Object call(Object obj) {
        HashMap<String, String> addrMap = (HashMap<String, String>) obj;
        new StringBuilder("loaded trade dynamic addresses: ").append(addrMap);
        String baseUrl = ServiceManager.buildBaseUrl(addrMap, "ws");
        if (baseUrl != null) {
            serviceManager.simTradeService = ServiceManager.createService(baseUrl, serviceManager.apiHttpClient, SimTradeService.class);
        }
        // Stays null if the map is null or has no host key; a port is appended only when its own
        // key exists, so a host alone gives a URL with no port.
        String mqttUrl = null;
        if (addrMap != null && addrMap.containsKey("phonemqhost")) {
            StringBuilder builder = new StringBuilder("tcp://").append(addrMap.get("phonemqhost"));
            if (addrMap.containsKey("phonemqport")) builder.append(":").append(addrMap.get("phonemqport"));
            mqttUrl = builder.toString();
        }
        if (mqttUrl != null) {
            serviceManager.tradeMqttClient = new RxMqttClient(serviceManager.context, mqttUrl, "trade", serviceManager.threadExecutor);
        }
        return true;
    }
}
