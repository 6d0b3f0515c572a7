package com.zlw.tradeking.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.user.view.UserFacadeActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandIn;

/**
 * On a trader's page the user follows them (through the follow screen, with their room's
 * dynamics pushed) and unfollows them again, which ends the push; following again without the room,
 * the user turns the push on. The news tab's row follows along.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserFollowTest {
    @Test
    public void followsUnfollowsAndFollowsAgainWithoutPush() throws Exception {
        UserScreens.traderOpensRoom(9001);
        MainActivity main = ExploreSteps.signedInMain();
        final UserFacadeActivity page = UserScreens.openFromNews(main, "常胜将军");
        final TextView fans = (TextView) page.findViewById(R.id.tv_follow_num);
        // The count is read as 0 first, so the later "1" comes from this follow.
        ExploreSteps.waitUntil("the counts", () -> "0".equals(fans.getText().toString()));
        String key = AuthScreens.session(page).userId + ">9001";
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        Map<String, Boolean> push = StandIn.startOnce().state.table("user_push");

        page.findViewById(R.id.btn_follow).performClick();
        // Checking the room turns its dynamics push on, so the toggle below starts checked.
        UserScreens.confirmFollow(page, true);
        assertTrue(follows.containsKey(key));

        final CheckBox pushBox = (CheckBox) page.findViewById(R.id.cb_dynamic_push);
        ExploreSteps.waitUntil("the push toggle", () -> pushBox.isShown() && pushBox.isChecked());
        assertEquals("1", fans.getText().toString());
        assertEquals(page.getString(R.string.followed), ((TextView) page.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(page.getString(R.string.followed), UserScreens.newsRowFollow(main, "常胜将军"));
        // the news tab's recommended traders, loaded again, still show the follow
        main.findViewById(R.id.ib_news_refresh).performClick();
        // Gives the reload of the news tab time to finish before its row is read.
        AppStart.idleFor(1000);
        assertEquals(page.getString(R.string.followed), UserScreens.newsRowFollow(main, "常胜将军"));

        page.findViewById(R.id.btn_follow).performClick();
        ExploreSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ExploreSteps.waitUntil("the unfollow", () -> !follows.containsKey(key));
        ExploreSteps.waitUntil("the page", () -> "0".equals(fans.getText().toString()));
        // The push toggle is hidden while the user does not follow.
        assertFalse(pushBox.isShown());
        assertEquals(page.getString(R.string.follow), UserScreens.newsRowFollow(main, "常胜将军"));

        // the unfollow ended the push: following again with the room left out starts with it off
        AppStart.idleFor(1000);
        page.findViewById(R.id.btn_follow).performClick();
        UserScreens.confirmFollow(page, false);
        // With the room left out, the toggle shows but starts off.
        ExploreSteps.waitUntil("the push toggle off", () -> pushBox.isShown() && !pushBox.isChecked());
        pushBox.performClick();
        ExploreSteps.waitUntil("the push on", () -> !push.isEmpty());
    }
}
