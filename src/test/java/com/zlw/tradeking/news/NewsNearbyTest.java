/*
 * Sets the device's last known position and a second user's reported position, then opens the
 * nearby screen from the news tab's toolbar popup. It checks the screen's texts for a seeded
 * trader, a distance unit, a traded instrument and the new user. Both positions are in place
 * before sign-in.
 */
package com.zlw.tradeking.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.news.ui.activity.NewsNearbyActivity;
import com.zlw.tradeking.user.UserScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.AuthHandlers;
import stubserver.StandIn;

/**
 * "dynamic nearby" from the news tab lists the traders and users near the device and their
 * trades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsNearbyTest {
    @Test
    public void listsTradersNearTheDevice() throws Exception {
        // the device's position, which the app reads at sign-in
        Context app = RuntimeEnvironment.getApplication();
        // Fine location is granted to the whole application before sign-in, alongside the GPS fix
        // set just below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // a signed-up user whose phone sent its position some 85 m east of the device
        long neighbour = AuthHandlers.newUser(StandIn.startOnce().state, "neighbour", "123456", "13700000002", "邻居")
                .get("uid").getAsLong();
        // The body is posted as the neighbour's own phone to the GPSPosition service with oper
        // updateGPS. Longitude 116.401 against the device's 116.4 is 0.001 degrees; at latitude
        // 39.9 that is about 111320 × cos 39.9° × 0.001 ≈ 85 m.
        UserScreens.fromOwnPhone("PhoneServices", "GPSPosition",
                "{\"oper\":\"updateGPS\",\"uid\":" + neighbour + ",\"lat\":39.9,\"lng\":116.401}");

        MainActivity main = ExploreSteps.signedInMain();
        NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        // The toolbar's settings button opens a popup, which Robolectric keeps as the
        // application's latest popup window.
        news.getView().findViewById(R.id.toolbar_settings).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.listview);
        // Item 0 of the popup's list opens the nearby screen.
        shadowOf(menu).performItemClick(0);
        final NewsNearbyActivity nearby = ExploreSteps.start(NewsNearbyActivity.class,
                shadowOf(main).getNextStartedActivity());
        // Waiting on a seeded trader's nickname makes sure the list has loaded before the texts
        // are read a single time.
        ExploreSteps.waitUntil("nearby traders", () -> AppStart.texts(nearby.getWindow().getDecorView()).contains("常胜将军"));
        List<String> texts = AppStart.texts(nearby.getWindow().getDecorView());
        // 常胜将军 is some 330 m away; their last trade closed an IF1603 position
        assertTrue(texts.toString(), texts.toString().contains("米"));
        // These two are substring checks over the joined texts, so they prove a distance and the
        // instrument were rendered without pinning the distance's value.
        assertTrue(texts.toString(), texts.toString().contains("IF1603"));
        // Unlike the checks above, this needs one text exactly equal to the nickname given to
        // newUser.
        assertTrue(texts.toString(), texts.contains("邻居"));
    }
}
