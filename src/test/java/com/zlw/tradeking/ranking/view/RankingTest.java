/*
 * Drives the main activity's ranking tab under Robolectric. openRanking switches to the tab and
 * waits until the tag pager has pages, and drag sends a press, a pause, a move and a release to
 * the tag grid. The first test checks the default pages, pulls up through the first tag's ranked
 * users, edits the tags in the tag window, and reads the saved "tags" preference back after the
 * window closes. The second test removes tags in edit mode until only one is left. Each test
 * starts its own main activity through AppStart.toMainActivity.
 */
package com.zlw.tradeking.ranking.view;

import static com.zlw.tradeking.explore.ExploreSteps.idle;
import static com.zlw.tradeking.explore.ExploreSteps.openTab;
import static com.zlw.tradeking.explore.ExploreSteps.pullUp;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.model.GroupRoom;
import com.zlw.tradeking.ranking.view.widget.DragGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The ranking tab against the stand-in server: one page per tag with its ranked users in pages,
 * and the tag window that reorders, adds and removes tags and saves them when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /**
     * Finds the category fragment in the ranking tab's child container fl_container. It then waits
     * for at least one pager page, because the pager only fills once the tags load, so callers can
     * read its count without racing that load.
     */
    private static RankingCategoryFragment openRanking(MainActivity main) {
        Fragment tab = openTab(main, MainTab.RANKING);
        final RankingCategoryFragment category =
                (RankingCategoryFragment) tab.getChildFragmentManager().findFragmentById(R.id.fl_container);
        waitUntil("tags", () -> category.categoryViewPager.getAdapter().getCount() > 0);
        return category;
    }

    /** Long-presses a tag of the grid and drags it onto another one. */
    private static void drag(DragGridView grid, int from, int to) {
        // getChildAt indexes the visible children only, so both cells must be on screen; an index
        // outside them returns null and fails at getLeft.
        View a = grid.getChildAt(from);
        View b = grid.getChildAt(to);
        long t = SystemClock.uptimeMillis();
        // The touch lands 5 px inside the cell's top-left corner so it hits the cell and not its
        // edge. All three events share the down time t because they form one gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.getLeft() + 5, a.getTop() + 5, 0));
        // Advancing the main looper 600 ms lets the long press register before the move, whose
        // event time of t + 700 lies past that pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, b.getLeft() + 5, b.getTop() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, b.getLeft() + 5, b.getTop() + 5, 0));
        // Runs what the drop posted, so the adapter's new order can be asserted straight away.
        idle();
    }

    @Test
    public void rankingShowsOnePagePerTagAndSavesEditedTags() {
        MainActivity main = AppStart.toMainActivity();
        final RankingCategoryFragment category = openRanking(main);
        // The default tags, the total yield first.
        assertEquals(6, category.categoryViewPager.getAdapter().getCount());
        assertEquals("总收益率", category.categoryViewPager.getAdapter().getPageTitle(0));

        // The first tag's ranked users, 20 a page: the 45 traders are three pages.
        idle();
        // Takes the first fragment in the child manager as the first tag's page; the idle above
        // lets the pager attach it first.
        final RankingUserListFragment first = (RankingUserListFragment) category.getChildFragmentManager().getFragments().get(0);
        final ListView list = first.usersListView.getRefreshableView();
        // The adapter stays null until the list fragment sets it, hence the null check before the
        // count.
        waitUntil("ranked users", () -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
        GroupRoom top = (GroupRoom) list.getAdapter().getItem(0);
        GroupRoom second = (GroupRoom) list.getAdapter().getItem(1);
        // Ranks start at 1 and sval does not rise down the list.
        assertEquals(1, top.rownum);
        assertTrue(top.sval >= second.sval);
        // Each pull-up appends a page: 20 becomes 40, then 45, since 45 traders leave 5 rows on
        // the third page.
        pullUp(first.usersListView);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 40);
        pullUp(first.usersListView);
        waitUntil("page 3", () -> list.getAdapter().getCount() == 45);
        // Index 40 is the 41st row, so rank 41 shows the ranks carry on across pages instead of
        // restarting.
        assertEquals(41, ((GroupRoom) list.getAdapter().getItem(40)).rownum);

        // The tag window: a drag moves the second tag to the fourth place, and the first
        // alternative tag moves up to the chosen tags.
        category.pullDownButton.performClick();
        waitUntil("alternative tags", () -> category.alternativeTagsGridView.getAdapter().getCount() == 27);
        // The tag at index 1 lands at index 3, and the two tags between it and index 3 move up one
        // place.
        drag(category.tagsGridView, 1, 3);
        assertEquals("当月收益率", category.tagsAdapter.getTagAt(3).label);
        // Clicking alternative 0 moves it into the chosen tags: 6 become 7, and 27 alternatives
        // become 26.
        category.alternativeTagsGridView.performItemClick(null, 0, 0);
        assertEquals(7, category.tagsAdapter.getCount());
        assertEquals(26, category.alternativeTagsGridView.getAdapter().getCount());
        category.tagsEditWindow.pullUpButton.performClick();

        // Closing the window saves the tags and the pages follow them.
        final SharedPreferences prefs = main.getSharedPreferences("ranking", Context.MODE_PRIVATE);
        // The tags are saved as comma-joined labels. An unset value "" splits into one element, so
        // the wait ends only once all 7 are written.
        waitUntil("saved tags", () -> prefs.getString("tags", "").split(",").length == 7);
        // The prefix reflects the drag: the original second tag now sits fourth.
        assertTrue(prefs.getString("tags", "").startsWith("总收益率,当周收益率,总盈亏,当月收益率,"));
        assertEquals(7, category.categoryViewPager.getAdapter().getCount());
    }

    @Test
    public void theLastTagCannotBeRemoved() {
        MainActivity main = AppStart.toMainActivity();
        final RankingCategoryFragment category = openRanking(main);
        category.pullDownButton.performClick();
        idle();
        TextView edit = category.tagsEditWindow.editButton;
        edit.performClick();
        idle();
        // Removing from the end down to index 1 keeps the indexes still to be clicked from
        // shifting, and index 0 stays.
        for (int i = category.tagsAdapter.getCount() - 1; i > 0; i--) {
            category.tagsGridView.performItemClick(null, i, i);
        }
        assertEquals(1, category.tagsAdapter.getCount());
        // Removing the only remaining tag is refused: the count stays 1 and a toast explains why.
        category.tagsGridView.performItemClick(null, 0, 0);
        assertEquals(1, category.tagsAdapter.getCount());
        assertEquals(main.getString(R.string.message_not_remove_last_tag), ShadowToast.getTextOfLatestToast());
    }
}
