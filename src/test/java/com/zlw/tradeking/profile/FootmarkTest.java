package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.waitForText;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFootmarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8, job 6: the footmarks list the rooms the user looked at, as the server keeps them. */
@RunWith(RobolectricTestRunner.class)
public class FootmarkTest {
    @Test
    public void listsTheRoomsLookedAt() throws Exception {
        MainActivity main = signedIn();
        tapMeRow(main, 4);
        ProfileFootmarkActivity footmarks = next(main, ProfileFootmarkActivity.class);
        waitForText("a room looked at", footmarks, "期货小王");
    }
}
