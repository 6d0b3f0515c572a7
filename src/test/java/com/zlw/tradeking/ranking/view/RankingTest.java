package com.zlw.tradeking.ranking.view;

import static com.zlw.tradeking.explore.ExploreSteps.idle;
import static com.zlw.tradeking.explore.ExploreSteps.openTab;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.model.GroupRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The ranking tab against the stand-in server: one page per tag with its ranked users, and the tag
 * window that adds and removes tags and saves them when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private static RankingCategoryFragment openRanking(MainActivity main) {
        Fragment tab = openTab(main, MainTab.RANKING);
        final RankingCategoryFragment category =
                (RankingCategoryFragment) tab.getChildFragmentManager().findFragmentById(R.id.fl_container);
        waitUntil("tags", () -> category.categoryViewPager.getAdapter().getCount() > 0);
        return category;
    }

    @Test
    public void rankingShowsOnePagePerTagAndSavesEditedTags() {
        MainActivity main = AppStart.toMainActivity();
        final RankingCategoryFragment category = openRanking(main);
        // The default tags, the total yield first.
        assertEquals(6, category.categoryViewPager.getAdapter().getCount());
        assertEquals("总收益率", category.categoryViewPager.getAdapter().getPageTitle(0));

        idle();
        final RankingUserListFragment first = (RankingUserListFragment) category.getChildFragmentManager().getFragments().get(0);
        final ListView list = first.usersListView.getRefreshableView();
        waitUntil("ranked users", () -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
        GroupRoom top = (GroupRoom) list.getAdapter().getItem(0);
        GroupRoom second = (GroupRoom) list.getAdapter().getItem(1);
        assertEquals(1, top.rownum);
        assertTrue(top.sval >= second.sval);

        // The tag window: the first alternative tag moves up to the chosen tags.
        category.pullDownButton.performClick();
        waitUntil("alternative tags", () -> category.alternativeTagsGridView.getAdapter().getCount() == 27);
        category.alternativeTagsGridView.performItemClick(null, 0, 0);
        assertEquals(7, category.tagsAdapter.getCount());
        assertEquals(26, category.alternativeTagsGridView.getAdapter().getCount());
        category.tagsEditWindow.pullUpButton.performClick();

        // Closing the window saves the tags and the pages follow them.
        waitUntil("7 pages", () -> category.categoryViewPager.getAdapter().getCount() == 7);
        String saved = main.getSharedPreferences("ranking", Context.MODE_PRIVATE).getString("tags", "");
        assertEquals(7, saved.split(",").length);
        assertTrue(saved.startsWith("总收益率,"));
    }

    @Test
    public void theLastTagCannotBeRemoved() {
        MainActivity main = AppStart.toMainActivity();
        final RankingCategoryFragment category = openRanking(main);
        category.pullDownButton.performClick();
        TextView edit = category.tagsEditWindow.editButton;
        edit.performClick();
        for (int i = category.tagsAdapter.getCount() - 1; i > 0; i--) {
            category.tagsGridView.performItemClick(null, i, i);
        }
        assertEquals(1, category.tagsAdapter.getCount());
        category.tagsGridView.performItemClick(null, 0, 0);
        assertEquals(1, category.tagsAdapter.getCount());
        assertEquals(main.getString(R.string.message_not_remove_last_tag), ShadowToast.getTextOfLatestToast());
    }
}
