package com.zlw.tradeking.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import java.time.Duration;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.explore.view.ExploreFragment;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/** The steps the explore and ranking tests share: the main screen's tabs, signing in, pulling a list. */
public final class ExploreSteps {
    /**
     * Static steps only; the class is never instantiated.
     */
    private ExploreSteps() {
    }

    /** Selects a main tab and returns the fragment it shows. */
    public static Fragment openTab(MainActivity main, MainTab tab) {
        // A tab's tag is its title string, and the tab's fragment is added under that same tag, so
        // one string serves both lookups.
        String tag = main.getString(tab.titleRes);
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTabByTag(tag);
        // Run the looper so the fragment the tab switch adds is committed before it is looked up
        // by tag.
        idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("tab " + tab + " shows no fragment", fragment);
        return fragment;
    }

    /** Clicks one row of the explore tab's list; returns the screen it starts. */
    public static Intent clickExploreRow(MainActivity main, ExploreFragment explore, int position) {
        ListView list = (ListView) explore.getView().findViewById(R.id.lv_explorer);
        shadowOf(list).performItemClick(position);
        idle();
        // Robolectric only records a started activity; this returns null when nothing was started,
        // which start() then reports.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Signed out, the first explore row asks for a login; the user signs in there as "trader". */
    public static MainActivity signedInMain() {
        MainActivity main = AppStart.toMainActivity();
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        ListView list = (ListView) explore.getView().findViewById(R.id.lv_explorer);
        // Signed out, row 0 starts the login screen rather than its own screen.
        shadowOf(list).performItemClick(0);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull("no login screen", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Robolectric never launches the recorded intent itself, so the login screen is built from
        // it here and receives its extras.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText("trader");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText("123456");
        loginActivity.findViewById(R.id.login_frame).performClick();
        // The deadline is wall-clock time because the login is answered on other threads. The loop
        // ends as soon as the login screen is finishing, or after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!loginActivity.isFinishing() && System.currentTimeMillis() < end) {
            AppStart.idleFor(50);
        }
        // Only the login screen finishes; the same main activity is returned, now signed in.
        assertTrue("login did not finish", loginActivity.isFinishing());
        return main;
    }

    /** Runs the looper until the condition holds (or fails after 20 s). */
    public static void waitUntil(String what, Condition condition) {
        // The deadline is wall-clock time, since the work waited on runs off the main looper. A
        // condition that already holds returns without running the looper at all.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            AppStart.idleFor(30);
        }
    }

    /** Lets the main looper's clock run on, so that layout passes and posted work happen. */
    public static void idle() {
        // Advancing the paused looper's clock by 50 ms also runs delayed posts falling due in that
        // span, which idle() alone would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public interface Condition {
        boolean holds();
    }

    /** Drags a pull-to-refresh list by dy pixels (negative: up at its end, positive: down at its top). */
    public static void pull(View pullView, float dy) {
        long t = SystemClock.uptimeMillis();
        // Start 10 px inside the edge the pull begins at. For a view 800 px high and dy -300, the
        // touch goes down at 790 and moves through 715, 640 and 565 to 490, where it is lifted.
        float y = dy < 0 ? pullView.getHeight() - 10 : 10;
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Four moves of a quarter each, 10 ms apart, so the view tracks a drag rather than a
        // single jump.
        for (int i = 1; i <= 4; i++) {
            pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y + dy * i / 4, 0));
        }
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
        idle();
    }

    /** Scrolls a pull-to-refresh list to its end and pulls it up. */
    public static void pullUp(PullToRefreshListView pullView) {
        ListView list = pullView.getRefreshableView();
        // A pull up only loads more once the list shows its last row.
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
        pull(pullView, -300);
    }

    /** Starts the screen an activity asked for, as Android would. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        assertNotNull("no screen started", intent);
        // Fails here, on the intent, when some other screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A keyboard that is up: Robolectric's input method is never active, a device's is while one types. */
    @Implements(InputMethodManager.class)
    public static class ActiveKeyboard extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            // Always active, so screen code that checks for an open keyboard behaves as it would
            // while the user is typing.
            return true;
        }
    }
}
