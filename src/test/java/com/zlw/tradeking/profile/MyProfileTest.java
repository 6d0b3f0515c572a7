/*
 * Seeds follow relations in both directions for the trader account, checks that the Me tab's title
 * and its first two count rows reflect them, and then taps the logout row. The main activity is
 * recreated after logout. The test therefore fetches the new instance from the old shadow's
 * controller and waits for its current tab. After a long idle it checks that the session holds no
 * user, then signs in once more.
 */
package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.session;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.follow;
import static com.zlw.tradeking.profile.ProfileScreens.meTab;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Me tab shows the signed-in user and the follow counts the server keeps;
 * logging out from it takes the main screen back to the logged-out state, which lasts.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @Test
    public void showsUserAndCountsAndLogsOut() throws Exception {
        long uid = traderUid();
        // follow takes the follower first: the trader follows two users and one user follows the
        // trader, so rows 1 and 2 read 2 and 1.
        follow(uid, 9001);
        follow(uid, 9002);
        follow(9003, uid);

        final MainActivity main = signedIn();
        final MyProfileFragment me = meTab(main);
        final TextView title = (TextView) me.getView().findViewById(R.id.toolbar_title);
        final RecyclerView rows = (RecyclerView) me.getView().findViewById(R.id.recycler_profile_fact);
        waitFor("the nickname and counts", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // contentEquals compares the CharSequence that getText returns without converting
                // it to a String.
                return "trader".contentEquals(title.getText())
                        && "2".contentEquals(((TextView) row(rows, 1).findViewById(R.id.tv_number)).getText())
                        && "1".contentEquals(((TextView) row(rows, 2).findViewById(R.id.tv_number)).getText());
            }
        });

        // Row 5 holds the logout button.
        row(rows, 5).findViewById(R.id.tv_confirm).performClick();
        waitFor("the logged-out main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either outcome counts: the old activity destroyed, or no Me fragment found on it
                // any more.
                return main.isDestroyed() || meTab(main) == null;
            }
        });
        // The recreated main screen shows its current tab and stays signed out, also after a
        // fresh start, where signing in again works.
        final MainActivity again = ((ActivityController<MainActivity>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
        waitFor("the current tab's screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The current tab's fragment is found by the tab's tag and must have a view that
                // is shown, not merely exist.
                Fragment tab = again.getSupportFragmentManager().findFragmentByTag(tabHost(again).getCurrentTabTag());
                return tab != null && tab.getView() != null && tab.getView().isShown();
            }
        });
        // The long idle lets pending work finish, so a sign-in that happened late would still be
        // caught by the check below.
        AppStart.idleFor(3000);
        assertNull(session(again).user);
        openLogin(again);
        // Signing in again through the shared helper shows the logged-out state does not block a
        // new session.
        signedIn();
    }
}
