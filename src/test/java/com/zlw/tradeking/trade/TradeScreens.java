package com.zlw.tradeking.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * Reaches the trade screens the way a user does: the TRADE tab asks for a login, "trader" signs in,
 * and the tab shows the trade hall; opening a room there and entering it lead to the room.
 */
public final class TradeScreens {
    private TradeScreens() {
    }

    /** The main screen with "trader" signed in through the login the TRADE tab asks for. */
    public static MainActivity signedInMain() throws Exception {
        MainActivity main = AppStart.toMainActivity();
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        final LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText("trader");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.login_frame).performClick();
        waitFor("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return main;
    }

    /** The trade hall of the signed-in user, once it has shown whether the user has a room. */
    public static TradeFacadeFragment hall(MainActivity main) throws Exception {
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        AppStart.idleFor(100);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.TRADE.titleRes));
        assertNotNull("the TRADE tab shows no fragment", fragment);
        final View view = fragment.getView();
        waitFor("the hall to show the room state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE
                        || view.findViewById(R.id.ll_unregister_room).getVisibility() == View.VISIBLE;
            }
        });
        return (TradeFacadeFragment) fragment;
    }

    /** Opens the user's room from the hall when there is none yet (the user has a bound phone). */
    public static void openRoom(TradeFacadeFragment hall) throws Exception {
        final View view = hall.getView();
        if (view.findViewById(R.id.ll_unregister_room).getVisibility() == View.VISIBLE) {
            view.findViewById(R.id.tv_open_futures).performClick();
        }
        waitFor("the opened room", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE;
            }
        });
    }

    public static TabHost tabHost(MainActivity main) {
        return (TabHost) main.findViewById(R.id.main_tabhost);
    }

    /** Opens the screen that the activity started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            AppStart.idleFor(50);
        }
    }
}
