package com.zlw.tradeking.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.explore.ExploreSteps;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandIn;

/**
 * A list's follow button opens the follow screen, which offers the trader's rooms; with the
 * room left out the user follows the trader without their dynamics, and the list shows the follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowUserTest {
    @Test
    public void followsFromTheNewsListWithoutPush() throws Exception {
        // The follow screen needs a room of the trader to offer.
        UserScreens.traderOpensRoom(9002);
        MainActivity main = ExploreSteps.signedInMain();
        UserScreens.newsRow(main, "期货小王").findViewById(R.id.cb_follow).performClick();
        // The room is left unchecked, so no push is set up.
        UserScreens.confirmFollow(main, false);

        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        // A follow is stored under "follower>followee".
        assertTrue(follows.containsKey(AuthScreens.session(main).userId + ">9002"));
        // With the room left out, user_push must stay empty.
        assertTrue(StandIn.startOnce().state.table("user_push").isEmpty());
        // The row updates on its own time, so it is polled.
        ExploreSteps.waitUntil("the list", () -> main.getString(R.string.followed)
                .equals(UserScreens.newsRowFollow(main, "期货小王")));
    }
}
