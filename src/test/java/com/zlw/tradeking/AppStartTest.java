package com.zlw.tradeking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabWidget;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandIn;

/**
 * The app's start: TradeKingApp and SplashActivity run their start-up queries against the stand-in
 * server and the market broker, and the splash opens MainActivity with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashReachesMainActivityWithItsTabs() {
        MainActivity main = AppStart.toMainActivity();
        TradeKingApp app = (TradeKingApp) main.getApplication();
        assertTrue("start-up finished", app.initialized);
        TabWidget tabs = main.mTabHost.getTabWidget();
        assertEquals(MainTab.values().length, tabs.getTabCount());
        assertEquals(main.getString(MainTab.values()[0].titleRes), main.mTabHost.getCurrentTabTag());
    }

    /** A failed start-up query (a trade address that is no URL) ends its step all the same. */
    @Test
    public void splashGoesOnWhenAStartUpQueryFails() {
        Map<String, String> trade = StandIn.startOnce().state.addresses.get("4");
        String ws = trade.put("ws", "no address");
        try {
            MainActivity main = AppStart.toMainActivity();
            assertTrue("start-up finished", ((TradeKingApp) main.getApplication()).initialized);
        } finally {
            trade.put("ws", ws);
        }
    }
}
