/*
 * Drives the explore tab end to end under Robolectric. Each test builds a main activity through
 * the step helpers, opens the explore tab, clicks one of its rows, and starts the activity that
 * click asks for. It then works that screen's widgets and polls its adapters, web views or toolbar
 * with waitUntil, since their data arrive after the click. openUserLists and visiblePage serve the
 * user-list tests: the first reaches the user-list pager on a chosen tab, and the second finds the
 * page the pager marks visible. No fields are shared between tests; each builds its own main
 * activity.
 */
package com.zlw.tradeking.explore.view;

import static com.zlw.tradeking.explore.ExploreSteps.clickExploreRow;
import static com.zlw.tradeking.explore.ExploreSteps.idle;
import static com.zlw.tradeking.explore.ExploreSteps.openTab;
import static com.zlw.tradeking.explore.ExploreSteps.pull;
import static com.zlw.tradeking.explore.ExploreSteps.pullUp;
import static com.zlw.tradeking.explore.ExploreSteps.start;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.domain.activity.model.UserProfile;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.user.view.UserFacadeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The explore tab against the stand-in server: user lists by tag with paging, search, filter,
 * matches and the guide page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    /**
     * Signs in from the explore tab and opens its user lists on the given tab: 1 is the "all" tag,
     * 0 the "city_wide" one the screen shows first, which is then left as it opened (no switch).
     */
    private static ExploreUserActivity openUserLists(MainActivity main, int tab) {
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        // Row 1 of the explore list opens the user lists; start launches an ExploreUserActivity
        // from what the click produced.
        ExploreUserActivity users = start(ExploreUserActivity.class, clickExploreRow(main, explore, 1));
        if (tab != 0) ((ViewPager) users.findViewById(R.id.vp_search)).setCurrentItem(tab);
        // Idling after a tab switch lets the pager attach and show the new page before visiblePage
        // looks for it.
        idle();
        return users;
    }

    /**
     * The user-visible hint picks the pager's current page; neighbouring pages the pager keeps
     * alive are skipped. The AssertionError makes a missing page fail here rather than as a null
     * later.
     */
    private static ExploreUserFragment visiblePage(ExploreUserActivity users) {
        for (Fragment f : users.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreUserFragment && f.getUserVisibleHint()) return (ExploreUserFragment) f;
        }
        throw new AssertionError("no visible user list");
    }

    @Test
    public void userListPagesUntilItsTotal() {
        ExploreUserActivity users = openUserLists(ExploreSteps.signedInMain(), 1);
        final ExploreUserFragment page = visiblePage(users);
        // 20 rows is one full page, so reaching it marks the first load as done.
        waitUntil("page 1", () -> page.userAdapter.getCount() == 20);
        // The "all" tag sorts by the yearly rate, highest first.
        assertTrue(((UserProfile) page.userAdapter.getItem(0)).yrate >= ((UserProfile) page.userAdapter.getItem(19)).yrate);
        // 45 traders and the signed-up users: three pages of 20.
        assertEquals(3, page.totalPages);
        // Each pull-up appends the next page, so the count goes 20, 40, then past 40 for the
        // shorter page 3.
        pullUp(page.usersListView);
        waitUntil("page 2", () -> page.userAdapter.getCount() == 40);
        pullUp(page.usersListView);
        waitUntil("page 3", () -> page.userAdapter.getCount() > 40);
        // Kept so the test can prove the extra pull added no rows.
        int all = page.userAdapter.getCount();
        // Page 3 of 3 is the last: pulling again only says so.
        pullUp(page.usersListView);
        assertEquals(users.getString(R.string.message_no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(all, page.userAdapter.getCount());
        // Pulling down at the top reloads page 1, which replaces the rows.
        page.usersListView.getRefreshableView().setSelection(0);
        idle();
        pull(page.usersListView, 300);
        // The count falls from all the rows back to 20, showing the reload replaced the rows
        // instead of adding to them.
        waitUntil("page 1 again", () -> page.userAdapter.getCount() == 20);

        // 交易时长 lists the longest trading first: the earliest trading start.
        ((ViewPager) users.findViewById(R.id.vp_search)).setCurrentItem(4);
        idle();
        // The pager shows another page now, so the visible fragment is looked up again; page still
        // points at the "all" list.
        final ExploreUserFragment byStart = visiblePage(users);
        waitUntil("the list by trading start", () -> byStart.userAdapter.getCount() == 20);
        pullUp(byStart.usersListView);
        waitUntil("its page 2", () -> byStart.userAdapter.getCount() == 40);
        // Each adjacent pair from rows 0 to 39 is compared, so the order must also hold across the
        // page boundary between rows 19 and 20.
        for (int i = 1; i < 40; i++) {
            assertTrue(((UserProfile) byStart.userAdapter.getItem(i - 1)).starttrade
                    <= ((UserProfile) byStart.userAdapter.getItem(i)).starttrade);
        }
    }

    @Test
    @Config(shadows = ExploreSteps.ActiveKeyboard.class)
    public void searchFindsUsersByKeywordAndIgnoresAnEmptyOne() {
        // Search is reached from the user lists' menu, so the lists are opened first.
        ExploreUserActivity users = openUserLists(ExploreSteps.signedInMain(), 1);
        shadowOf(users).clickMenuItem(R.id.action_search);
        ExploreSearchUserActivity search = start(ExploreSearchUserActivity.class, shadowOf(users).getNextStartedActivity());
        // Cast so the test can read the results adapter later.
        final ExploreSearchUserFragment fragment = (ExploreSearchUserFragment) search.currentFragment;
        EditText keyword = (EditText) search.findViewById(R.id.et_keyword);
        final TextView count = (TextView) search.findViewById(R.id.tv_search_count);
        keyword.requestFocus();
        keyword.setText("   ");
        // The enter key on the focused keyword field submits the search.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A blank keyword gives nothing to wait for, so a fixed 300 ms idle gives any response
        // time to appear before the count is checked as empty.
        AppStart.idleFor(300);
        assertEquals("", count.getText().toString());

        keyword.setText("牛人1");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // 牛人1 and 牛人10 to 牛人19.
        waitUntil("search result", () -> "搜索结果(11)".equals(count.getText().toString()));
        // Together with the count of 11, every row must carry the prefix.
        for (int i = 0; i < fragment.userAdapter.getCount(); i++) {
            assertTrue(((UserProfile) fragment.userAdapter.getItem(i)).uname.startsWith("牛人1"));
        }
    }

    @Test
    public void filterNarrowsTheShownList() {
        // The filter is asked for on the tab shown first, which the pager hints before it is attached.
        ExploreUserActivity users = openUserLists(ExploreSteps.signedInMain(), 0);
        // This fragment is kept and checked again after the filter returns, so the filter must
        // narrow this same page.
        final ExploreUserFragment page = visiblePage(users);
        // "city_wide" lists the traders of the user's province, 1: 牛人5, 10, ..., 45.
        waitUntil("page 1", () -> page.userAdapter.getCount() == 9);
        shadowOf(users).clickMenuItem(R.id.action_filter);
        // The request intent is kept because receiveResult needs it to route the filter's reply
        // back.
        Intent filterIntent = shadowOf(users).getNextStartedActivityForResult().intent;
        FilterUserActivity filter = start(FilterUserActivity.class, filterIntent);
        filter.findViewById(R.id.btn_sex_female).performClick();
        // The area wheel: the third province, kept when the picker saves.
        filter.findViewById(R.id.layout_screen_location).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelcity_provinces)).setCurrentItem(2);
        picker.findViewById(R.id.city_picker_positive).performClick();
        // Wheel item 2 maps to index 2 of the region cache, so the label must show that region's
        // name.
        assertEquals(RegionCache.getRegions().get(2).name,
                ((TextView) filter.findViewById(R.id.tv_screen_location)).getText().toString());
        // The product: the first exchange's first one, 沪深300 (IF), as the picker opens on it.
        final FilterUserFragment form = (FilterUserFragment) filter.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_filter_user);
        // Waits for the products so the kind picker has entries to confirm.
        waitUntil("the products", () -> form.instruments != null);
        filter.findViewById(R.id.layout_screen_kind).performClick();
        // Confirming without turning the wheel keeps the entry it opened on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_kind_confirm).performClick();
        shadowOf(filter).clickMenuItem(R.id.action_confirm);
        assertTrue(filter.isFinishing());
        // The filter finishes with 410. The test hands that code and the result intent to the user
        // lists, as the system would.
        assertEquals(410, shadowOf(filter).getResultCode());
        shadowOf(users).receiveResult(filterIntent, 410, shadowOf(filter).getResultIntent());
        // Of the 45 traders, 牛人2, 12, 22, 32 and 42 are women in province 3; 12, 22 and 42 trade IF.
        waitUntil("women of province 3 trading IF", () -> page.userAdapter.getCount() == 3);
        // Only sex and province are asserted per row; the trading of IF shows in the count of 3.
        for (int i = 0; i < 3; i++) {
            UserProfile user = (UserProfile) page.userAdapter.getItem(i);
            assertEquals(2, user.sex);
            assertEquals(3, user.location);
        }

        // A row opens the trader's page, which shows their profile.
        final UserProfile first = (UserProfile) page.userAdapter.getItem(0);
        // The click goes to the inner list view of the pull-to-refresh wrapper.
        shadowOf(page.usersListView.getRefreshableView()).performItemClick(0);
        final UserFacadeActivity trader = start(UserFacadeActivity.class, shadowOf(users).getNextStartedActivity());
        // The title fills in after the profile loads, so it is polled until it equals the row's
        // name.
        waitUntil("the trader's name", () -> first.uname.equals(String.valueOf(trader.toolbar.getTitle())));
    }

    @Test
    public void matchPageOpensWeekMatchesAndShowsTheChosenOne() {
        MainActivity main = ExploreSteps.signedInMain();
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        // Row 0 of the explore list opens the match page.
        MatchActivity match = start(MatchActivity.class, clickExploreRow(main, explore, 0));
        final WebView web = ((WebViewFragment) match.getSupportFragmentManager().findFragmentByTag("mine")).webView;
        // The match page URL is set after the user id is known, so it is polled for.
        waitUntil("signed match page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://m.trading.example/app/match?uid="));

        // The page's "gotocgs" command opens the week and month matches.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "webjs2app://{\"action\":\"gotocgs\"}");
        final WeekAndMonthMatchActivity weeks = start(WeekAndMonthMatchActivity.class, shadowOf(match).getNextStartedActivity());
        final ListView popup = (ListView) weeks.filterPopup.getContentView().findViewById(R.id.lv_popup_window);
        // The week matches fill the filter popup's list; two entries are expected.
        waitUntil("week matches", () -> popup.getAdapter().getCount() == 2);
        assertEquals("第二周周赛", ((com.zlw.tradeking.domain.activity.model.ActivityInfo) popup.getAdapter().getItem(0)).actionname);
        // Choosing an item loads into the current fragment's web view, so the test waits until
        // that view exists.
        waitUntil("week page", () -> weeks.currentFragment.webView != null);
        // The item click passes no view, with position 0 and id 0.
        popup.performItemClick(null, 0, 0);
        assertEquals("https://m.matchsite.example/match/cgs/weekrank?acid=12",
                shadowOf(weeks.currentFragment.webView).getLastLoadedUrl());
    }

    @Test
    public void guidePageTurnsCommandsIntoPagesAndTitles() {
        // The guide needs no sign-in, so the plain main activity is used.
        MainActivity main = AppStart.toMainActivity();
        ExploreFragment explore = (ExploreFragment) openTab(main, MainTab.EXPLORE);
        // Row 2 of the explore list opens the guide.
        GuideActivity guide = start(GuideActivity.class, clickExploreRow(main, explore, 2));
        WebView web = (WebView) guide.findViewById(R.id.pv_guide);
        Toolbar toolbar = (Toolbar) guide.findViewById(R.id.toolbar);
        assertEquals("https://m.trading.example/app/news/novice", shadowOf(web).getLastLoadedUrl());
        // The shadow web view records loads but not history; pushing the URL gives the later back
        // press a page to step back to.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        assertEquals("新手指导", toolbar.getTitle().toString());

        // The command carries a title and an id; the client loads the detail page for id 7 and
        // shows the title in the toolbar.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "webjs2app://{\"action\":\"goto_news_detail\",\"title\":\"交易入门\",\"id\":\"7\"}");
        assertEquals("https://m.trading.example/app/news/detail/7", shadowOf(web).getLastLoadedUrl());
        // A second history entry, so back has one page to return to.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        assertEquals("交易入门", toolbar.getTitle().toString());

        // Back steps back in the page and gives the guide its own title again.
        guide.onBackPressed();
        assertEquals("新手指导", toolbar.getTitle().toString());
        // With two history entries, back stays inside the page and does not finish the activity.
        assertTrue(!guide.isFinishing());
    }
}
