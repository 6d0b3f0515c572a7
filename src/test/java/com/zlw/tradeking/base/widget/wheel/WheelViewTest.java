/*
 * Drives a WheelView under Robolectric with raw touch events and records each index its changing
 * listener reports. The view is measured at a fixed width with a free height, then laid out, and
 * one row is taken as a third of that height because three items are visible. Whole-row drags then
 * map to whole index steps. drag() always sends one down, the moves, then one up, with rising
 * event times.
 */
package com.zlw.tradeking.base.widget.wheel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import com.zlw.tradeking.base.adapter.CountryWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The province wheel of the region pickers: a drag moves the current item by the rows dragged,
 * telling the listener each new index, and stops at the first province.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void theCurrentItemFollowsTheDragAndStopsAtTheFirstItem() {
        Context context = RuntimeEnvironment.getApplication();
        WheelView wheel = new WheelView(context);
        wheel.setVisibleItems(3);
        wheel.setViewAdapter(new CountryWheelAdapter(context));
        final List<Integer> heard = new ArrayList<>();
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(int index) {
                heard.add(index);
            }
        });
        wheel.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 480, wheel.getMeasuredHeight());
        // Integer division drops any remainder. For example, a measured height of 300 gives a row
        // of 100, so the first drag below moves up by 100 and then by 200.
        int row = wheel.getMeasuredHeight() / 3;

        // Two moves, one and two rows up from the start, step the index from 0 to 1 and then to 2,
        // and each step is reported once.
        drag(wheel, 300, 300 - row, 300 - 2 * row);
        assertEquals(Arrays.asList(1, 2), heard);

        heard.clear();
        // A single move five rows down would pass below index 0. The index stops at 0, so 0 is the
        // only value heard.
        drag(wheel, 100, 100 + 5 * row);
        assertEquals(Arrays.asList(0), heard);
    }

    private static void drag(WheelView wheel, int fromY, int... toY) {
        long time = 0;
        wheel.onTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int y : toY) {
            time += 1000;
            wheel.onTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The up event repeats the last y, so the release adds no movement of its own.
        wheel.onTouchEvent(MotionEvent.obtain(0, time + 1000, MotionEvent.ACTION_UP, 100, toY[toY.length - 1], 0));
    }
}
