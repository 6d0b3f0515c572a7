package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StandIn;

/**
 * Reaches the Me tab's screens the way a user does: start, sign in as the stand-in's "trader" from
 * the ME tab, then tap the tab's rows.
 */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    /** The stand-in's uid of the user "trader". */
    public static long traderUid() {
        // Reads the uid from StandIn's users table, so tests don't rely on which uid it hands out.
        Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        return users.get("trader").get("uid").getAsLong();
    }

    /** Lets the stand-in keep that the user uid follows the user touid. */
    public static void follow(long uid, long touid) {
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        // The key "uid>touid" keeps each pair once, so following the same user twice changes
        // nothing.
        follows.put(uid + ">" + touid, touid);
    }

    /** The main screen, signed in, on the ME tab. */
    public static MainActivity signedIn() throws Exception {
        final MainActivity main = AppStart.toMainActivity();
        final LoginActivity login = openLogin(main);
        // The password must match the one in StandIn's users table; SettingsTest puts it back
        // after changing it.
        type(login, R.id.et_username, "trader");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.login_frame).performClick();
        waitFor("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done only when the login screen closes and the ME fragment has a view, so
                // callers can read its views right away.
                return login.isFinishing() && meTab(main) != null && meTab(main).getView() != null;
            }
        });
        return main;
    }

    public static MyProfileFragment meTab(MainActivity main) {
        // The ME tab's fragment is tagged with the tab's title string. It is null until the tab
        // has been created.
        return (MyProfileFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(MainTab.ME.titleRes));
    }

    /** The row at position of a list, once the list shows it. */
    public static View row(final RecyclerView list, final int position) throws Exception {
        waitFor("row " + position, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A row outside the laid-out area has no view holder, so a tall layout pass binds
                // it before the next check.
                if (list.findViewHolderForAdapterPosition(position) == null) {
                    layoutTall(list.getRootView());
                }
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tall layout pass, so that every row of the screen's lists is bound. */
    private static void layoutTall(View root) {
        // An exact 480 by 4000 measure, tall enough that the far rows these tests reach get bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** Taps a row of the Me tab (0 account, 1 following, 2 followers, 3 settings, 4 footmarks). */
    public static void tapMeRow(MainActivity main, int position) throws Exception {
        RecyclerView list = (RecyclerView) meTab(main).getView().findViewById(R.id.recycler_profile_fact);
        row(list, position).performClick();
    }

    /** The profile data screen, from the Me tab's toolbar button. */
    public static ProfileDatumActivity openDatum(MainActivity main) {
        meTab(main).getView().findViewById(R.id.toolbar_settings).performClick();
        return next(main, ProfileDatumActivity.class);
    }

    /** Waits until a visible text view of the screen shows the text, after a tall layout pass. */
    public static void waitForText(final String what, final Activity activity, final String text) throws Exception {
        waitFor(what, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Every poll idles and lays out again, because rows may arrive after the previous
                // check.
                ExploreSteps.idle();
                layoutTall(activity.getWindow().getDecorView());
                return AppStart.texts(activity.getWindow().getDecorView()).contains(text);
            }
        });
    }
}
