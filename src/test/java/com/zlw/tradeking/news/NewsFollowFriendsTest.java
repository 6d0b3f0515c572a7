/*
 * Drives the followed-friends screen end to end. Two follow rows are written straight into the
 * StandIn state, and the screen is reached from the news tab through the dynamics screen's menu.
 * Its toolbar title, which carries the friend count in parentheses, is polled after each change.
 * One friend is removed in the grid's delete mode. The other is unfollowed and then followed again
 * from their user page while the friends screen stays open behind it, so the count goes 2, 1, 0,
 * 1.
 */
package com.zlw.tradeking.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.news.ui.activity.NewsDynamicActivity;
import com.zlw.tradeking.news.ui.activity.NewsUpdateFollowFriendsActivity;
import com.zlw.tradeking.user.view.FollowUserActivity;
import com.zlw.tradeking.user.view.UserFacadeActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandIn;

/**
 * The followed friends (from the dynamics feed's menu); one is unfollowed in the list's
 * delete mode, another on their page, whose unfollow and follow the list follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsFollowFriendsTest {
    @Test
    public void unfollowsInTheListAndFollowsTheUsersPage() {
        MainActivity main = ExploreSteps.signedInMain();
        // The signed-in user's id builds the follows keys below, so the seeded rows belong to this
        // session's user.
        long me = AuthScreens.session(main).userId;
        // the user has followed two traders before
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        // Each follows row is keyed by the follower id, a greater-than sign, then the followed id,
        // with the followed id as the value; these two rows give the count of 2 awaited below.
        follows.put(me + ">9001", 9001L);
        follows.put(me + ">9003", 9003L);
        final NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        ExploreSteps.waitUntil("the news rows", () -> news.getView().findViewById(R.id.tv_news_more) != null);
        news.getView().findViewById(R.id.tv_news_more).performClick();
        NewsDynamicActivity dynamics = ExploreSteps.start(NewsDynamicActivity.class,
                shadowOf(main).getNextStartedActivity());
        shadowOf(dynamics).clickMenuItem(R.id.action_friends);
        NewsUpdateFollowFriendsActivity friends = ExploreSteps.start(NewsUpdateFollowFriendsActivity.class,
                shadowOf(dynamics).getNextStartedActivity());
        final Toolbar title = (Toolbar) friends.findViewById(R.id.toolbar);
        final RecyclerView grid = (RecyclerView) friends.findViewById(R.id.rv_update_follow_friends);
        // The list loads asynchronously, so the title is polled rather than read once.
        ExploreSteps.waitUntil("two friends", () -> "我关注的人(2)".equals(String.valueOf(title.getTitle())));

        // delete mode (the last tile), then the first friend's delete mark
        ExploreSteps.idle();
        // The last tile holds the toggle that switches the grid into delete mode, which brings up
        // the delete marks clicked next.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_change).performClick();
        ExploreSteps.idle();
        tile(grid, "常胜将军").findViewById(R.id.iv_delete).performClick();
        // Removing and unfollowing both ask through a dialog, and the count only drops after its
        // positive button.
        confirm();
        ExploreSteps.waitUntil("one friend", () -> "我关注的人(1)".equals(String.valueOf(title.getTitle())));

        // the other friend's page: unfollowing there takes them off the list, following puts them back
        tile(grid, "短线高手").performClick();
        UserFacadeActivity page = ExploreSteps.start(UserFacadeActivity.class, shadowOf(friends).getNextStartedActivity());
        final View follow = page.findViewById(R.id.btn_follow);
        ExploreSteps.waitUntil("the follow state", () -> AppStart.texts(follow).contains(page.getString(R.string.followed)));
        follow.performClick();
        confirm();
        // The title belongs to the friends screen, still alive behind the user page, so this
        // checks that the list refreshes on an unfollow made elsewhere.
        ExploreSteps.waitUntil("no friend", () -> "我关注的人(0)".equals(String.valueOf(title.getTitle())));
        AppStart.idleFor(1000);
        // Following again opens a separate follow screen instead of acting at once; that screen's
        // confirm button does the follow.
        follow.performClick();
        FollowUserActivity followScreen = ExploreSteps.start(FollowUserActivity.class,
                shadowOf(page).getNextStartedActivity());
        followScreen.findViewById(R.id.btn_follow_confirm).performClick();
        ExploreSteps.waitUntil("the friend back", () -> "我关注的人(1)".equals(String.valueOf(title.getTitle())));
    }

    /**
     * Searches only the grid's attached children and fails with the nickname in the message when
     * none shows it, so a tile scrolled out of view also fails.
     */
    private static View tile(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppStart.texts(grid.getChildAt(i)).contains(name)) return grid.getChildAt(i);
        }
        throw new AssertionError("no tile of " + name);
    }

    private static void confirm() {
        // Idles first so the dialog opened by the preceding click is the latest one; the cast
        // expects a support AlertDialog.
        ExploreSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
