/*
 * Exercises the no-look list, which is reached through the settings root and the privacy settings.
 * State is seeded straight into the StandIn server's tables: two follows give the search screen
 * users to offer, and one no-look entry makes the list start non-empty. Both tables are keyed
 * "uid>touid", with the target uid as the value. The first test adds a followed user through the
 * search screen, hands the search's result back by hand and then removes a user in edit mode. The
 * second checks that turning edit mode on and off again leaves an avatar tap harmless.
 */
package com.zlw.tradeking.profile.settings;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static com.zlw.tradeking.profile.settings.SettingsScreens.preferences;
import static com.zlw.tradeking.profile.settings.SettingsScreens.settingsRoot;
import static com.zlw.tradeking.profile.settings.SettingsScreens.tapPreference;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.NoLookHisHomeActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingConcealActivity;
import com.zlw.tradeking.profile.ui.activity.SettingSearchActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandIn;

/**
 * The no-look list (from privacy settings) takes a user found on the search
 * screen and gives up one taken off in edit mode; the server stores both changes.
 */
@RunWith(RobolectricTestRunner.class)
public class NoLookTest {
    @Test
    public void noLookListAddsFoundUserAndRemovesOne() throws Exception {
        // The signed-in user's uid forms the left half of every table key written below.
        final long uid = traderUid();
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        // 9001 and 9002 become the followed users that the search screen lists.
        follows.put(uid + ">9001", 9001L);
        follows.put(uid + ">9002", 9002L);
        final Map<String, Long> noLook = StandIn.startOnce().state.table("nolook_his");
        // With one seeded user, the grid holds the user at 0, the iv_change cell that opens the
        // search at 1 and the edit toggle at 2. With n users these cells move to n and n+1, as the
        // taps below rely on.
        noLook.put(uid + ">9003", 9003L);

        final NoLookHisHomeActivity list = openNoLookHis();
        final RecyclerView grid = (RecyclerView) list.findViewById(R.id.rv_no_look_his_home);
        // Position 1 is the cell right after the single seeded user; its iv_change opens the
        // search screen.
        row(grid, 1).findViewById(R.id.iv_change).performClick();

        // The intent is peeked before next() takes the activity, so that it can be passed back to
        // receiveResult once the search closes.
        Intent searchIntent = shadowOf(list).peekNextStartedActivity();
        final SettingSearchActivity search = next(list, SettingSearchActivity.class);
        final RecyclerView found = ((PullToRefreshRecyclerView) search.findViewById(R.id.rv_setting_search)).getRefreshableView();
        // the followed users (the keyword search needs an active input method, which Robolectric's
        // InputMethodManager never reports)
        waitFor("the followed users", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Waiting on row 1 makes sure both followed users are bound. The name is searched
                // in the whole root view.
                return AppStart.texts(row(found, 1).getRootView()).contains("常胜将军");
            }
        });
        // Row 0 is the user the wait below expects under the key uid>9001.
        row(found, 0).performClick();
        ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        waitFor("the user added", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The server must hold the new entry before the result is handed back, so the
                // list's reload includes it.
                return search.isFinishing() && noLook.containsKey(uid + ">9001");
            }
        });
        // The search's result code is handed back to the list, which then reloads and shows the
        // added user.
        shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), null);
        waitFor("the list with the added user", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppStart.texts(grid).contains("常胜将军");
            }
        });

        // Two users now, so position 3 is the edit toggle. In edit mode the avatar tap at 0 marks
        // that user, and OK submits the removal.
        row(grid, 3).findViewById(R.id.iv_change).performClick();
        row(grid, 0).findViewById(R.id.iv_avatar).performClick();
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        waitFor("the user taken off", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The table went from two entries to one, so exactly one user was removed.
                return list.isFinishing() && noLook.size() == 1;
            }
        });
    }

    /**
     * The user turns edit mode on and off, then taps a user's avatar and OK: the user stays on the
     * list.
     */
    @Test
    public void avatarTapAfterEditModeOffKeepsTheUser() throws Exception {
        final long uid = traderUid();
        final Map<String, Long> noLook = StandIn.startOnce().state.table("nolook_his");
        // The table is cleared first, since the first test can leave entries in it. That keeps the
        // grid at one user, with the edit toggle at 2.
        noLook.clear();
        noLook.put(uid + ">9003", 9003L);

        final NoLookHisHomeActivity list = openNoLookHis();
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.rv_no_look_his_home);
        // The first tap turns edit mode on and the second turns it off again.
        row(grid, 2).findViewById(R.id.iv_change).performClick();
        row(grid, 2).findViewById(R.id.iv_change).performClick();
        row(grid, 0).findViewById(R.id.iv_avatar).performClick();
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        // A method reference serves as the Callable<Boolean> that waitFor polls.
        waitFor("the screen closed", list::isFinishing);
        // The seeded user's key must still be present after OK.
        assertTrue("the user was taken off the list", noLook.containsKey(uid + ">9003"));
    }

    /** Opens the no-look list from the settings root, through the privacy settings. */
    private static NoLookHisHomeActivity openNoLookHis() throws Exception {
        // Each call signs in afresh through settingsRoot before walking to the list.
        ProfileSettingActivity root = settingsRoot();
        tapPreference(preferences(root, R.id.fragment_activity_profile_setting), "pfe_main_conceal");
        ProfileSettingConcealActivity conceal = next(root, ProfileSettingConcealActivity.class);
        tapPreference(preferences(conceal, R.id.fragment_activity_profile_setting_conceal), "pfe_no_look_his");
        return next(conceal, NoLookHisHomeActivity.class);
    }
}
