package com.zlw.tradeking.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.explore.ExploreSteps;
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
 * Job 2: on a trader's page the user follows them (through the follow screen, with their room's
 * dynamics pushed), turns the push off, and unfollows them again; the news tab's row follows along.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserFollowTest {
    @Test
    public void followsTurnsPushOffAndUnfollows() throws Exception {
        UserScreens.traderOpensRoom(9001);
        MainActivity main = ExploreSteps.signedInMain();
        final UserFacadeActivity page = UserScreens.openFromNews(main, "常胜将军");
        final TextView fans = (TextView) page.findViewById(R.id.tv_follow_num);
        ExploreSteps.waitUntil("the counts", () -> "0".equals(fans.getText().toString()));
        String key = AuthScreens.session(page).userId + ">9001";
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        Map<String, Boolean> push = StandIn.startOnce().state.table("user_push");

        page.findViewById(R.id.btn_follow).performClick();
        final FollowUserActivity follow = ExploreSteps.start(FollowUserActivity.class,
                shadowOf(page).getNextStartedActivity());
        final View rooms = follow.findViewById(R.id.ll_follow_rooms);
        ExploreSteps.waitUntil("the trader's room", () -> ((android.view.ViewGroup) rooms).getChildCount() == 1);
        follow.findViewById(R.id.btn_follow_confirm).performClick();
        ExploreSteps.waitUntil("the follow", follow::isFinishing);
        assertTrue(follows.containsKey(key));

        final CheckBox pushBox = (CheckBox) page.findViewById(R.id.cb_dynamic_push);
        ExploreSteps.waitUntil("the push toggle", () -> pushBox.isShown() && pushBox.isChecked());
        assertEquals("1", fans.getText().toString());
        assertEquals(page.getString(R.string.followed), ((TextView) page.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(page.getString(R.string.followed), UserScreens.newsRowFollow(main, "常胜将军"));

        pushBox.performClick();
        ExploreSteps.waitUntil("the push off", () -> push.isEmpty());
        AppStart.idleFor(1000);

        page.findViewById(R.id.btn_follow).performClick();
        ExploreSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ExploreSteps.waitUntil("the unfollow", () -> !follows.containsKey(key));
        ExploreSteps.waitUntil("the page", () -> "0".equals(fans.getText().toString()));
        assertFalse(pushBox.isShown());
        assertEquals(page.getString(R.string.follow), UserScreens.newsRowFollow(main, "常胜将军"));
    }
}
