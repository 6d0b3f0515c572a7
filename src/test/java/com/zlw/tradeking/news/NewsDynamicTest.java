package com.zlw.tradeking.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.news.ui.activity.NewsDynamicActivity;
import com.zlw.tradeking.news.ui.fragment.NewsDynamicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in, "more" opens the dynamics feed, whose closed trades show their profit and hold
 * time; the next page runs on into the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsDynamicTest {
    @Test
    public void pagesFromCurrentIntoHistoryTrades() {
        MainActivity main = ExploreSteps.signedInMain();
        final NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        ExploreSteps.waitUntil("the news rows", () -> news.getView().findViewById(R.id.tv_news_more) != null);
        // The "more" link exists only once the news rows have loaded, so the wait keeps this
        // lookup from returning null.
        news.getView().findViewById(R.id.tv_news_more).performClick();
        // Under Robolectric the click only records the intent, so the dynamics screen is built
        // from that intent here.
        NewsDynamicActivity activity = ExploreSteps.start(NewsDynamicActivity.class,
                shadowOf(main).getNextStartedActivity());
        final NewsDynamicFragment fragment = (NewsDynamicFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_news_dynamic);
        PullToRefreshRecyclerView list = (PullToRefreshRecyclerView) fragment.getView().findViewById(R.id.rv_news_dynamic);
        final RecyclerView rows = list.getRefreshableView();
        // the stand-in keeps 16 current trades of other traders: a first page of 10
        ExploreSteps.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // a closed trade's profit, then the time it was held: "，亏损 120 4小时"
        String shown = AppStart.texts(rows).toString();
        // (?s) lets .* run across the line breaks in the joined texts. The amount may carry a
        // decimal point or comma separators, and the hours follow after one space.
        assertTrue(shown, shown.matches("(?s).*，(盈利|亏损) [\\d.,]+ \\d+小时.*"));
        // pulling up at the end loads the last 6 current trades and then 4 history ones
        fragment.onPullUpToRefresh(list);
        ExploreSteps.waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 20);
        assertEquals(20, rows.getAdapter().getItemCount());
    }
}
