package com.zlw.tradeking.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.news.NewsFragment;
import com.zlw.tradeking.user.view.FollowUserActivity;
import com.zlw.tradeking.user.view.UserFacadeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StandIn;

/**
 * Reaches another user's page the way a user does: the news tab lists recommended traders (rows
 * after its three header rows); tapping one opens their page.
 */
public final class UserScreens {
    /**
     * Holds only static steps and is never instantiated.
     */
    private UserScreens() {
    }

    /** Opens the page of the recommended trader with that nickname from the news tab. */
    public static UserFacadeActivity openFromNews(MainActivity main, String nickName) {
        newsRow(main, nickName).performClick();
        return ExploreSteps.start(UserFacadeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The news tab's row of the recommended trader with that nickname (not a dynamic of theirs above). */
    public static View newsRow(MainActivity main, final String nickName) {
        final NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        // Waits until the nickname shows anywhere on the tab before looking for its row.
        ExploreSteps.waitUntil(nickName, () -> AppStart.texts(news.getView()).contains(nickName));
        RecyclerView list = (RecyclerView) news.getView().findViewById(R.id.rv_news_recommend);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Positions 0 to 2 are headers, and a dynamic above them may also carry the nickname.
            // Only attached rows are searched, so a row scrolled away is not found.
            if (list.getChildAdapterPosition(list.getChildAt(i)) >= 3 && AppStart.texts(list.getChildAt(i)).contains(nickName)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + nickName);
    }

    /**
     * The follow screen that from started: follows its user with or without their room's dynamics
     * pushed, and closes.
     */
    public static void confirmFollow(Activity from, boolean withRoom) {
        // The follow screen must be the next activity that from started.
        final FollowUserActivity follow = ExploreSteps.start(FollowUserActivity.class, shadowOf(from).getNextStartedActivity());
        final ViewGroup rooms = (ViewGroup) follow.findViewById(R.id.ll_follow_rooms);
        // Exactly one room is expected, the one the trader opened.
        ExploreSteps.waitUntil("the trader's room", () -> rooms.getChildCount() == 1);
        ((CheckBox) rooms.getChildAt(0)).setChecked(withRoom);
        follow.findViewById(R.id.btn_follow_confirm).performClick();
        // The follow screen closes once the follow is answered.
        ExploreSteps.waitUntil("the follow", follow::isFinishing);
    }

    /** The text of the follow button on the trader's news row. */
    public static String newsRowFollow(MainActivity main, String nickName) {
        return ((TextView) newsRow(main, nickName).findViewById(R.id.cb_follow)).getText().toString();
    }

    /** Another trader opens a trade room from their own phone: the SOAP call RoomRepository sends. */
    public static void traderOpensRoom(long uid) throws Exception {
        // The uid goes into the JSON unquoted, as a number.
        fromOwnPhone("SimTrade", "room", "{\"oper\":\"addNewRoom\",\"uid\":" + uid + ",\"rtype\":1,\"rfee\":0,\"inst\":[\"rb\"]}");
    }

    /** The trader buys lots of rb1910 in their room above its last price, so the order fills at once. */
    public static void traderBuys(long uid, int lots) throws Exception {
        // The order fills at once only while a price of 5000 stays above rb1910's last price.
        fromOwnPhone("SimTrade", "trade", "{\"uid\":" + uid + ",\"otype\":0,\"action\":1,\"iid\":\"rb1910\",\"co\":0,"
                + "\"dir\":0,\"vol\":" + lots + ",\"dprice\":5000}");
    }

    /** Another user's phone sends a SOAP call to the stand-in, as the app does. */
    public static void fromOwnPhone(String service, String method, String args) throws Exception {
        // args goes into the envelope without XML escaping, so it must not contain '<' or '&'.
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\""
                + "http://www.w3.org/2003/05/soap-envelope\"><v:Body><n:" + method + " xmlns:n=\"http://webservices.example\">"
                + "<args0>" + args + "</args0></n:" + method + "></v:Body></v:Envelope>";
        StandIn.startOnce();
        HttpURLConnection http = (HttpURLConnection) new URL("http://" + StandIn.HOST + ":" + StandIn.HTTP_PORT
                + "/axis2/services/" + service).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails the step.
        assertEquals(200, http.getResponseCode());
        // Closes the response body so the connection is released.
        http.getInputStream().close();
    }
}
