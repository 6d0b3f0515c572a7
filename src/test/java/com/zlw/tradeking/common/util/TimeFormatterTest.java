package com.zlw.tradeking.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/**
 * Hold times (news rows, style 1) name the two largest units of a duration; average hold times
 * (style 2) give it in its largest unit.
 */
public class TimeFormatterTest {

    @Test
    public void holdTimeNamesItsTwoLargestUnits() {
        // 3725 s is 1 h, 2 min and 5 s. Only the two largest units are named.
        assertEquals("1小时2分", TimeFormatter.format(3725, 1));
        // The unit after the largest counts even when it is zero, so the seconds are not shown.
        assertEquals("1天", TimeFormatter.format(86405, 1));
        assertEquals("45秒", TimeFormatter.format(45, 1));
        assertEquals("0秒", TimeFormatter.format(0, 1));
        // 125 s is 2.08 minutes, shown to one decimal as 2.1.
        assertEquals("2.1分钟", TimeFormatter.format(125, 2));
    }

    @Test
    public void durationChangesUnitAtEachBoundary() {
        assertEquals("59秒", TimeFormatter.formatDuration(59));
        // 60 s is the first value given in minutes, 5400 s is 1.5 h, and 86400 s is the first
        // given in days.
        assertEquals("1.0分钟", TimeFormatter.formatDuration(60));
        assertEquals("1.5小时", TimeFormatter.formatDuration(5400));
        assertEquals("1.0天", TimeFormatter.formatDuration(86400));
    }

    @Test
    public void monthCountsFromOne() {
        Calendar january = Calendar.getInstance();
        january.set(2016, Calendar.JANUARY, 31);
        // Calendar months count from 0; month() gives January as 1.
        assertEquals(1, TimeFormatter.month(january.getTime()));
        assertEquals(31, TimeFormatter.day(january.getTime()));
        assertEquals("2016-01-31", TimeFormatter.formatDate(january.getTimeInMillis()));
    }
}
