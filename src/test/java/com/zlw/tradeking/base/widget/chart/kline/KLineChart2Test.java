/*
 * Checks the K-line chart's price scale when every price of the one bar is equal, so the price
 * range is zero. The last rectangle the canvas recorded is taken as the candle.
 */
package com.zlw.tradeking.base.widget.chart.kline;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zlw.tradeking.domain.trade.KlineData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

/** The K-line chart's price scale. */
@RunWith(RobolectricTestRunner.class)
public class KLineChart2Test {
    /** Bars that all stand at one price are drawn inside the chart, not at an infinite height. */
    @Test
    public void flatBarsAreDrawnInsideTheChart() {
        KLineChart2 axis = new KLineChart2(RuntimeEnvironment.getApplication());
        KlineData bar = new KlineData();
        bar.open = bar.close = bar.high = bar.low = 3500f;
        axis.setBars(Collections.singletonList(bar));
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        // The candle's top must fall between 30 and 230 on the 400 by 300 bitmap; an infinite or
        // NaN top fails both comparisons.
        axis.drawCandles(canvas, 400f, 200f, 40, 0);
        ShadowCanvas.RectPaintHistoryEvent candle = ((ShadowCanvas) Shadow.extract(canvas)).getLastDrawnRect();
        assertTrue("the candle's top is at " + candle.top, candle.top > 30f && candle.top < 230f);
    }
}
