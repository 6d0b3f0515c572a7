package com.zlw.tradeking.explore.view;

import static com.zlw.tradeking.explore.ExploreSteps.clickExploreRow;
import static com.zlw.tradeking.explore.ExploreSteps.idle;
import static com.zlw.tradeking.explore.ExploreSteps.openTab;
import static com.zlw.tradeking.explore.ExploreSteps.pull;
import static com.zlw.tradeking.explore.ExploreSteps.start;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.activity.model.UserProfile;
import com.zlw.tradeking.explore.ExploreSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The explore tab against the stand-in server: user lists by tag with paging, search, filter,
 * matches and the guide page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    /** Signs in from the explore tab and opens its user lists on the "all" tag. */
    private static ExploreUserActivity openUserLists(MainActivity main) {
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        ExploreUserActivity users = start(ExploreUserActivity.class, clickExploreRow(main, explore, 1));
        ((ViewPager) users.findViewById(R.id.vp_search)).setCurrentItem(1);
        idle();
        return users;
    }

    private static ExploreUserFragment visiblePage(ExploreUserActivity users) {
        for (Fragment f : users.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreUserFragment && f.getUserVisibleHint()) return (ExploreUserFragment) f;
        }
        throw new AssertionError("no visible user list");
    }

    /** Scrolls to the list's end and pulls it up. */
    private static void pullUp(ExploreUserListFragment page) {
        ListView list = page.usersListView.getRefreshableView();
        list.setSelection(page.userAdapter.getCount() - 1);
        idle();
        pull(page.usersListView, -300);
    }




    @Test
    public void matchPageOpensWeekMatchesAndShowsTheChosenOne() {
        MainActivity main = ExploreSteps.signedInMain();
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        MatchActivity match = start(MatchActivity.class, clickExploreRow(main, explore, 0));
        final WebView web = ((WebViewFragment) match.getSupportFragmentManager().findFragmentByTag("mine")).webView;
        waitUntil("signed match page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://m.trading.example/app/match?uid="));

        // The page's "gotocgs" command opens the week and month matches.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "webjs2app://{\"action\":\"gotocgs\"}");
        final WeekAndMonthMatchActivity weeks = start(WeekAndMonthMatchActivity.class, shadowOf(match).getNextStartedActivity());
        final ListView popup = (ListView) weeks.filterPopup.getContentView().findViewById(R.id.lv_popup_window);
        waitUntil("week matches", () -> popup.getAdapter().getCount() == 2);
        assertEquals("第二周周赛", ((com.zlw.tradeking.domain.activity.model.ActivityInfo) popup.getAdapter().getItem(0)).actionname);
        waitUntil("week page", () -> weeks.currentFragment.webView != null);
        popup.performItemClick(null, 0, 0);
        assertEquals("https://m.matchsite.example/match/cgs/weekrank?acid=12",
                shadowOf(weeks.currentFragment.webView).getLastLoadedUrl());
    }

}
