package com.zlw.tradeking.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.zlw.tradeking.data.request.HeaderInterceptor;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StandIn;

/**
 * The start's address queries: ServiceManager's sysInfo call goes through the app's SOAP converters
 * to the stand-in, and the returned addresses point the trade and market clients at its brokers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceManagerTest {
    private ServiceManager serviceManager;

    @Before
    public void setUp() {
        StandIn.startOnce();
        OkHttpClient soapClient = new OkHttpClient();
        soapClient.interceptors().add(new HeaderInterceptor());
        // Tasks run on the calling thread, so each fetch finishes inside toBlocking.
        ThreadExecutor executor = Runnable::run;
        serviceManager = new ServiceManager(RuntimeEnvironment.getApplication(), executor, soapClient, new OkHttpClient());
    }

    @Test
    public void tradeAddressesPointTheTradeClientAtTheStandInsBroker() {
        // "4" fetches the trade addresses.
        HashMap<String, String> addresses = serviceManager.fetchAddresses("4").toBlocking().single();
        assertEquals("127.0.0.1", addresses.get("phonemqhost"));
        assertEquals(String.valueOf(StandIn.TRADE_BROKER_PORT), addresses.get("phonemqport"));

        // Points the trade client at the returned host and port before the connects below.
        new ServiceManager$1(serviceManager).call(addresses);

        // The service-ready check: a fresh connect gives a token, a repeated one none.
        assertNotNull(serviceManager.tradeMqttClient.connect().toBlocking().single());
        assertNull(serviceManager.tradeMqttClient.connect().toBlocking().single());
    }

    @Test
    public void withoutMarketAddressesTheDefaultHostsReachTheStandIn() {
        // An empty address set leaves the market client on the fixed host, which the hosts
        // setting maps to the stand-in's market broker.
        new ServiceManager$2(serviceManager).call(new HashMap<String, String>());

        assertNotNull(serviceManager.marketMqttClient.connect().toBlocking().single());
    }

    /** A service address that names no port gets its scheme's default port, not -1. */
    @Test
    public void anAddressWithoutAPortTakesTheDefaultPort() {
        HashMap<String, String> addresses = new HashMap<>();
        addresses.put("ws", "http://127.0.0.1/axis2/services/SimTrade");
        // The path is dropped; only scheme, host and port make the base URL, with http's 80 filled
        // in.
        assertEquals("http://127.0.0.1:80", ServiceManager.buildBaseUrl(addresses, "ws"));
    }
}
