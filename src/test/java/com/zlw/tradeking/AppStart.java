package com.zlw.tradeking;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandIn;

/**
 * Starts the app as Android does (TradeKingApp, then SplashActivity from the launcher) against the
 * stand-in server, and follows the splash to the main screen. Shared by the tests and LaunchApp.
 */
public final class AppStart {
    private AppStart() {
    }

    /** The user accepts the phone state permission; the splash then runs its start-up. */
    public static MainActivity toMainActivity() {
        // Later calls in the same JVM reuse the server that is already running, along with its
        // state.
        StandIn.startOnce();
        TradeKingApp app = (TradeKingApp) RuntimeEnvironment.getApplication();
        // Granted before the splash is built, so its start-up runs without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Each start is another device to the MQTT brokers: the app an earlier test in this JVM
        // started stays connected, and two clients with one id would push each other off.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(System.nanoTime()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 60 s leaves room for the start-up queries against the server and the broker.
        Intent next = waitForStart(splash, 60000);
        assertNotNull("the splash opened no screen", next);
        // Only the first launch in a JVM's state goes through the welcome screen; otherwise the
        // splash opens the main screen directly.
        if (next.getComponent().getClassName().equals(WelcomeActivity.class.getName())) {
            // First launch: the welcome screen's start button returns result 2 to the splash.
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
            welcome.findViewById(R.id.btn_start).performClick();
            // Activities built one by one get no results on their own, so the welcome screen's
            // result is handed to the splash.
            shadowOf(splash).receiveResult(next, shadowOf(welcome).getResultCode(), null);
            next = waitForStart(splash, 60000);
            assertNotNull("the splash opened no main screen", next);
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until the activity starts another one, or the time is up. */
    public static Intent waitForStart(Activity activity, long millis) {
        // Returns null at the deadline; the looper is idled before each check, so intents started
        // from posted work are seen.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // The pause lets background threads post to the main looper between turns.
            sleep(50);
        }
        return null;
    }

    /** Runs the main looper for a while, so that background work can post its results. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // do-while: the looper runs at least once, even when millis is 0.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set; the loop goes on, and later sleeps return at once.
            Thread.currentThread().interrupt();
        }
    }
}
