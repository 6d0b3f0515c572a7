package com.zlw.tradeking.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.data.UserState;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandIn;

/**
 * Reaches the sign-in screens the way a user does: from the main screen, the ME tab asks for a
 * login and opens LoginActivity; its links open the others.
 */
public final class AuthScreens {
    private AuthScreens() {
    }

    /** The main screen after start, and the login screen its ME tab opened. */
    public static LoginActivity openLogin(MainActivity main) {
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.ME.titleRes));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the ME tab opened no screen", intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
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

    /**
     * Clicks the view and runs the main looper, which also lets ButterKnife's click debouncing
     * (one click per looper turn, app-wide) take the next click.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            AppStart.idleFor(50);
        }
    }

    /** Runs the looper until the latest toast shows the text; fails after 20 s. */
    public static void waitForToast(String what, final String text) throws Exception {
        waitFor(what, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The code in the last SMS the stand-in's gateway took for the phone, once there is one. */
    public static String smsCode(final String phone) throws Exception {
        final Map<String, String> sms = StandIn.startOnce().state.table("sms");
        waitFor("an SMS to " + phone, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sms.containsKey(phone);
            }
        });
        Matcher m = Pattern.compile("验证码：(\\w+)").matcher(sms.get(phone));
        assertTrue(m.find());
        return m.group(1);
    }

    public static UserState session(Activity activity) {
        return ((TradeKingApp) activity.getApplication()).appComponent.getUserState();
    }
}
