package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static com.zlw.tradeking.profile.ProfileScreens.waitForText;

import android.widget.EditText;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSearchActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.StandIn;

/**
 * Issue 8, job 5: the users the trader follows and the trader's followers, from the Me tab, and
 * the search in the followings.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {
    @Test
    public void listsFollowingsFollowersAndSearches() throws Exception {
        long uid = traderUid();
        Map<String, Long> follows = StandIn.startOnce().state.table("follows");
        follows.put(uid + ">9001", 9001L);
        follows.put(uid + ">9004", 9004L);
        follows.put("9003>" + uid, uid);

        MainActivity main = signedIn();
        tapMeRow(main, 1);
        ProfileFollowingActivity following = next(main, ProfileFollowingActivity.class);
        waitForText("the followed users", following, "常胜将军");
        waitForText("the followed users", following, "稳健派");

        following.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        ProfileSearchActivity search = next(following, ProfileSearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.et_keyword);
        type(search, R.id.et_keyword, "稳健");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForText("the search result", search, "搜索结果(1)");

        tapMeRow(main, 2);
        ProfileFollowActivity followers = next(main, ProfileFollowActivity.class);
        waitForText("the follower", followers, "短线高手");
    }
}
