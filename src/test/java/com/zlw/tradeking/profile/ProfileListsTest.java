package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.follow;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static com.zlw.tradeking.profile.ProfileScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFootmarkActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSearchActivity;
import com.zlw.tradeking.user.UserScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Me tab's lists: the users the trader follows, in the group of all
 * and the group of room holders, and the trader's followers, each with its search (a second keyword
 * replaces the first one's rows); the footmarks, none until the trader opens another user's room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreSteps.ActiveKeyboard.class)
public class ProfileListsTest {
    @Test
    public void followingGroupsFollowersAndTheirSearches() throws Exception {
        // The trader follows three users, 9100 among them without a room, and user 9003 follows
        // the trader.
        long uid = traderUid();
        follow(uid, 9001);
        follow(uid, 9004);
        // a user without a trading room
        follow(uid, 9100);
        follow(9003, uid);

        MainActivity main = signedIn();
        // Me row 1 opens the following list, row 2 the followers and row 4 the footmarks.
        tapMeRow(main, 1);
        final ProfileFollowingActivity following = next(main, ProfileFollowingActivity.class);
        waitForText("the followed users", following, "用户9100");
        waitForText("the followed users", following, "稳健派");
        ((TabLayout) following.findViewById(R.id.tab_profile_follow)).getTabAt(1).select();
        // The pager builds the page lazily, so each round runs the pending work and looks the page
        // up again until it exists and shows the room holder.
        waitFor("the followed room holders", () -> {
            ExploreSteps.idle();
            Fragment page = group(following, 2);
            return page != null && AppStart.texts(page.getView()).contains("常胜将军");
        });
        // User 9100 has no trading room, so it belongs only to the group of all.
        assertFalse(AppStart.texts(group(following, 2).getView()).contains("用户9100"));

        following.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity search = next(following, ProfileSearchActivity.class);
        // Each keyword used with search must match exactly one user, because search waits for a
        // count of 1.
        search(search, "稳健");
        // a second keyword on the same screen lists only its own rows
        search(search, "常胜");
        waitForText("the second search's row", search, "常胜将军");
        // The first keyword's row must be gone, not listed under the second one's.
        assertFalse(AppStart.texts(search.getWindow().getDecorView()).contains("稳健派"));

        tapMeRow(main, 2);
        ProfileFollowActivity followers = next(main, ProfileFollowActivity.class);
        waitForText("the follower", followers, "短线高手");
        followers.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity followerSearch = next(followers, ProfileSearchActivity.class);
        search(followerSearch, "短线");
        // a keyword that finds nobody shows a count of 0 and none of the earlier rows
        type(followerSearch, R.id.et_keyword, "无此人");
        ((EditText) followerSearch.findViewById(R.id.et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText("the empty result", followerSearch, "搜索结果(0)");
        assertFalse(AppStart.texts(followerSearch.getWindow().getDecorView()).contains("短线高手"));
    }

    /**
     * The trader deletes the first follower, then the last one until none is left: the list ends
     * empty.
     */
    @Test
    public void deletingTheFirstFollowerThenTheLastOnes() throws Exception {
        follow(9001, traderUid());
        follow(9002, traderUid());
        MainActivity main = signedIn();
        tapMeRow(main, 2);
        ProfileFollowActivity followers = next(main, ProfileFollowActivity.class);
        waitForText("the followers", followers, "期货小王");
        RecyclerView list = ((PullToRefreshRecyclerView) followers.findViewById(R.id.pull_recycle_profile_spectator))
                .getRefreshableView();
        // The first pass deletes position 0; later passes delete the last row, and the loop stops
        // when the count is 0, giving position -1. With 2 followers: delete 0, the count falls to
        // 1 so position 0 again, then the count is 0 and the loop ends.
        for (int position = 0; position >= 0; position = list.getAdapter().getItemCount() - 1) {
            row(list, position).findViewById(R.id.tv_delete).performClick();
            // Idling lets the delete question show before its positive button is looked up, and
            // lets the delete finish before the next count is read.
            ExploreSteps.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ExploreSteps.idle();
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A follower who comes while the list is open shows once the trader pulls the list down at its top. */
    @Test
    public void pullingTheFollowersDownShowsANewFollower() throws Exception {
        follow(9001, traderUid());
        MainActivity main = signedIn();
        tapMeRow(main, 2);
        ProfileFollowActivity followers = next(main, ProfileFollowActivity.class);
        waitForText("the follower", followers, "常胜将军");
        // The new follow is stored after the list has loaded, so only the pull can bring it in.
        follow(9004, traderUid());
        ExploreSteps.pull(followers.findViewById(R.id.pull_recycle_profile_spectator), 300);
        waitForText("the new follower", followers, "稳健派");
    }

    /**
     * The follower screen is turned while a delete question is shown: it comes back with its
     * followers and without the question.
     */
    @Test
    public void turningTheFollowersWhileADeleteQuestionIsShown() throws Exception {
        follow(9002, traderUid());
        MainActivity main = signedIn();
        tapMeRow(main, 2);
        // The follower screen is built from the started intent with a controller of its own, so
        // the test can recreate it.
        ActivityController<ProfileFollowActivity> followers = Robolectric.buildActivity(
                ProfileFollowActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitForText("the follower", followers.get(), "期货小王");
        RecyclerView list = ((PullToRefreshRecyclerView) followers.get().findViewById(R.id.pull_recycle_profile_spectator))
                .getRefreshableView();
        // Clicking delete shows the question as a fragment tagged "follow", the tag checked after
        // the recreation.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        ExploreSteps.idle();
        followers.recreate();
        waitForText("the follower again", followers.get(), "期货小王");
        assertNull(followers.get().getSupportFragmentManager().findFragmentByTag("follow"));
    }

    @Test
    public void footmarksListTheRoomsLookedAt() throws Exception {
        MainActivity main = signedIn();
        tapMeRow(main, 4);
        ProfileFootmarkActivity footmarks = next(main, ProfileFootmarkActivity.class);
        waitForText("no room looked at yet", footmarks, footmarks.getString(R.string.profile_no_data));

        // Opening user 9002's room from the news list, and waiting for its enter button, is what
        // adds the footmark.
        UserScreens.traderOpensRoom(9002);
        final View enter = UserScreens.openFromNews(main, "期货小王").findViewById(R.id.btn_enter_trade_room);
        waitFor("the trader's room", () -> enter.getVisibility() == View.VISIBLE);
        // The Me tab is selected by its title, which is its tag, before row 4 is tapped again.
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.ME.titleRes));
        tapMeRow(main, 4);
        waitForText("the room looked at", next(main, ProfileFootmarkActivity.class), "期货小王");
    }

    /** The page of the following group with the gid, once the pager made it. */
    private static Fragment group(Activity following, int gid) {
        // The following pages are children of the fragment that holds the pager.
        Fragment pages = ((ProfileFollowingActivity) following).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_profile_following);
        for (Fragment page : pages.getChildFragmentManager().getFragments()) {
            // Pages without a view are skipped; null means no page with that gid has been built
            // yet.
            if (page != null && page.getView() != null && page.getArguments().getInt("gid") == gid) {
                return page;
            }
        }
        return null;
    }

    private static void search(Activity search, String keyword) throws Exception {
        type(search, R.id.et_keyword, keyword);
        ((EditText) search.findViewById(R.id.et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText("the search result", search, "搜索结果(1)");
    }
}
