package com.zlw.tradeking.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.auth.view.RegisterActivity;
import com.zlw.tradeking.auth.view.RegisterProfileActivity;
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
        // While no one is logged in, selecting ME makes the main screen start LoginActivity.
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.ME.titleRes));
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // taken only once.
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
        // The condition is checked before the first idle, so one that already holds returns at
        // once.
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
                // Only the latest toast counts; a matching toast that another one has already
                // replaced is not seen.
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
                // The server's state lasts for the whole JVM, so each test uses its own phone
                // number; an SMS left by an earlier test would match at once.
                return sms.containsKey(phone);
            }
        });
        // The code is the word after "验证码：" in the message; no match fails the test.
        Matcher m = Pattern.compile("验证码：(\\w+)").matcher(sms.get(phone));
        assertTrue(m.find());
        return m.group(1);
    }

    /**
     * Signs the phone up with the password and the SMS code from the ME tab's login screen; the
     * login screen passes the result on, the main screen signs the new user in with the phone and
     * the password and opens the profile form, which is returned.
     */
    public static RegisterProfileActivity signUp(final MainActivity main, String phone, String password) throws Exception {
        final LoginActivity login = openLogin(main);
        final RegisterActivity register = fillInRegistration(login, phone, password);
        click(register, R.id.rl_confirm_register);
        waitFor("the registration", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return register.isFinishing();
            }
        });
        // 20 is the result code of a successful registration; each result is handed on by hand,
        // because separately built activities get no results on their own.
        assertEquals(20, shadowOf(register).getResultCode());
        shadowOf(login).receiveResult(register.getIntent(), 20, null);
        assertEquals(20, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(login.getIntent(), 20, null);
        // peek leaves the intent on the queue for next to take.
        waitFor("the profile form", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return next(main, RegisterProfileActivity.class);
    }

    /**
     * Opens the register screen from the login screen and fills it in for the phone: the SMS code
     * once the stand-in has sent it and the app has said so, the password and the terms box.
     */
    public static RegisterActivity fillInRegistration(LoginActivity login, String phone, String password) throws Exception {
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone_number, phone);
        // Sends the SMS; its code is read from the server before the app's toast confirms the
        // send.
        click(register, R.id.btn_register);
        type(register, R.id.mobile2_regester, smsCode(phone));
        waitForToast("the sent code", register.getString(R.string.send_sms_success));
        type(register, R.id.mobile2_pass, password);
        ((CheckBox) register.findViewById(R.id.cb_confirm)).setChecked(true);
        return register;
    }

    /**
     * Fills in the profile form (a woman from 北京 | 东城区, the birthday as the field shows it) and
     * waits for the update; returns the birthday.
     */
    public static String completeProfile(final RegisterProfileActivity profile, String nickname) throws Exception {
        type(profile, R.id.et_nickname, nickname);
        click(profile, R.id.rb_woman);
        // Read as the form shows it, not typed: the test compares this text with what the server
        // stores.
        String birthday = ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString();
        // type casts to EditText, so tv_area must be one.
        type(profile, R.id.tv_area, "北京 | 东城区");
        click(profile, R.id.tv_complete);
        waitFor("the profile update", profile::isFinishing);
        return birthday;
    }

    public static UserState session(Activity activity) {
        return ((TradeKingApp) activity.getApplication()).appComponent.getUserState();
    }
}
