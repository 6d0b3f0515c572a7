/*
 * Draws a candlestick price chart on an Android Canvas, with trade segments and dashed marker
 * lines over it. setBars copies the bars and finds their price range. drawCandles then maps prices
 * to y inside a plot that starts at y = 30 and lays out each bar from the left edge and the scroll
 * offset. It also records per-bar x positions in barCenters, along with rightX, lastBar and
 * lastBarX. drawTradeSegments and drawMarkers read that state to place their points, so
 * drawCandles has to run after each setBars and before them, or barCenters may be empty or index
 * other bars. Colors come from resource arrays read as red, green and blue parts.
 */
package com.zlw.tradeking.base.widget.chart.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TradeInfo;
import com.zlw.tradeking.trade.model.TradeSegment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class KLineChart2 {
    /**
     * Each color array is read only at indices 0, 1 and 2, as the red, green and blue parts passed
     * to Color.rgb or Color.argb.
     */
    private int[]                 redColors;
    private int[]                 greenColors;
    private int[]                 blueColors;
    private int[]                 grayColors;
    private int[]                 lightGrayColors;
    /**
     * Price range set by setBars; every y mapping in this class measures upward from minPrice.
     */
    public  float                 maxPrice         = 0;
    public  float                 minPrice         = 0;
    /**
     * Horizontal step between bars in pixels; candle bodies, dot radii and the x of points outside
     * the data all scale with it.
     */
    public  float                 barWidth         = 7;
    /**
     * Defaults kept when the screen density is below 2 or cannot be read; the constructor raises
     * them for denser screens.
     */
    private int                   textSize         = 18;
    private int                   strokeWidth      = 2;
    /**
     * Each pair holds the opening trade at index 0 and the closing trade at index 1, as
     * drawTradeSegments reads them.
     */
    public  List<TradeInfo[]>     tradePairs       = new ArrayList();
    private List<KlineData>       bars             = new ArrayList();
    /**
     * drawMarkers reads the last entry's close for colors and looks up the last entry of bars in
     * it, so it must hold at least one bar whenever markers are drawn, or the get throws.
     */
    public  List<KlineData>       displayBars      = new ArrayList();
    public  List<TradeInfo>       markers          = new ArrayList();
    /**
     * One {centerX, candleRight} pair per bar, filled by drawCandles in the same order as bars, so
     * an index from the bar search picks the matching screen position.
     */
    private List<float[]>         barCenters       = new ArrayList();
    private List<TradeSegment>    tradeSegments    = new ArrayList();
    public  String                format           = "0";
    /**
     * periodMillis * 1000 is used everywhere as the length of one bar, in the units of
     * KlineData.datetime and TradeInfo.otime.
     */
    public  long                  periodMillis;
    public  int                   scrollOffset;
    /**
     * Right edge of the plot from the last drawCandles call; estimateX, drawTradeSegments and
     * drawMarkers place points relative to it.
     */
    public  float                 rightX;
    /**
     * The newest bar drawCandles has seen in last position; it only moves to later datetimes and
     * setBars does not reset it.
     */
    private KlineData                      lastBar;
    /**
     * Right edge of the last bar's body from the last drawCandles call.
     */
    private float                 lastBarX;

    /**
     * Loads the five color arrays and picks text size and stroke width by density; a density of
     * 1.5, or 0 from a failed read, matches no branch and keeps 18 and 2.
     */
    public KLineChart2(Context paramContext) {
        this.greenColors = paramContext.getResources().getIntArray(R.array.green_color);
        this.redColors = paramContext.getResources().getIntArray(R.array.red_color);
        this.blueColors = paramContext.getResources().getIntArray(R.array.blue_color);
        this.grayColors = paramContext.getResources().getIntArray(R.array.gray_color);
        this.lightGrayColors = paramContext.getResources().getIntArray(R.array.light_gray_color);
        float density = getDensity(paramContext);

        if (density >= 2.0F && density < 2.5F) {
            this.textSize = 20;
            this.strokeWidth = 1;
        } else if (density >= 2.5F && density < 3.0F) {
            this.textSize = 22;
            this.strokeWidth = 2;
        } else if (density >= 3.0F) {
            this.textSize = 26;
            this.strokeWidth = 3;
        }
    }

    /**
     * Replaces the bars with a copy of the list and sets maxPrice to the highest high and minPrice
     * to the lowest low. An empty list leaves bars empty but keeps the old price range. Example:
     * highs 10, 12, 11 and lows 8, 9, 7 give maxPrice 12 and minPrice 7.
     */
    public final void setBars(List<KlineData> paramList2) {
        this.bars.clear();

        if (paramList2.size() == 0) {
            return;
        }

        this.bars.addAll(paramList2);
        // Seeding from the first bar rather than from 0 keeps the range right for prices far from
        // zero.
        KlineData localKline = paramList2.get(0);
        this.maxPrice = localKline.high;
        this.minPrice = localKline.low;

        for (KlineData kline : paramList2) {
            if (kline.high > this.maxPrice) {
                this.maxPrice = kline.high;
            }

            if (kline.low < this.minPrice) {
                this.minPrice = kline.low;
            }
        }
        // Bars that all stand at one price would leave no range to scale by; one either side of
        // that price puts them in the middle of the chart.
        if (this.maxPrice == this.minPrice) {
            this.maxPrice += 1;
            this.minPrice -= 1;
        }
    }

    /**
     * The plot area starts at y = 30 and spans height pixels. Prices map linearly, so minPrice
     * lands on the bottom edge and maxPrice on the top. setBars keeps maxPrice above minPrice, so
     * priceScale is never 0.
     */
    public final void drawCandles(Canvas canvas, float rightX, float height, int width, int scrollOffset) {
        // Stored so estimateX, drawTradeSegments and drawMarkers use this same right edge later.
        this.rightX = rightX;
        float leftX = (float) (width + 0);
        // priceScale is price per pixel, so dividing a price difference by it gives pixels.
        // Example: height 400, maxPrice 110 and minPrice 90 give 0.05, and a price of 100 lands at
        // 30 + 400 - 10 / 0.05 = 230.
        float priceScale = (this.maxPrice - this.minPrice) / height;
        // The grid and labels split the plot into four equal bands; gridPriceScale is the price
        // each band spans.
        float gridScale = height / 4;
        float gridPriceScale = (this.maxPrice - this.minPrice) / 4;
        Paint textPaint = new Paint(1);
        textPaint.setTextSize((float) this.textSize);
        textPaint.setStrokeWidth(3.0F);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.rgb(this.redColors[0], this.redColors[1], this.redColors[2]));
        // Five labels sit at the left margin: max, the three quarter lines and min. The upper two
        // are red, the middle one black and the lower two green. The top label is at y 55, the
        // middle three 4 pixels below their lines and the bottom one 2 pixels above the plot's
        // bottom.
        canvas.drawText((new DecimalFormat(this.format)).format((double) this.maxPrice), 4.0F, 55.0F, textPaint);
        canvas.drawText((new DecimalFormat(this.format)).format((double) (this.maxPrice - gridPriceScale)), 4.0F, 30.0F + gridScale + 4.0F, textPaint);
        textPaint.setColor(Color.BLACK);
        canvas.drawText((new DecimalFormat(this.format)).format((double) (this.maxPrice - gridPriceScale * 2)), 4.0F, 30.0F + gridScale * 2 + 4.0F, textPaint);
        textPaint.setColor(Color.rgb(this.greenColors[0], this.greenColors[1], this.greenColors[2]));
        canvas.drawText((new DecimalFormat(this.format)).format((double) (this.maxPrice - gridPriceScale * 3)), 4.0F, 30.0F + gridScale * 3 + 4.0F, textPaint);
        canvas.drawText((new DecimalFormat(this.format)).format((double) this.minPrice), 4.0F, 30.0F + height - 2.0F, textPaint);
        Paint gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.rgb(238, 238, 238));
        // Three horizontal lines at the quarter heights, then three vertical lines at the quarter
        // widths between width and rightX.
        canvas.drawLine(leftX, 30.0F + gridScale, rightX, 30.0F + gridScale, gridPaint);
        canvas.drawLine(leftX, 30.0F + gridScale * 2, rightX, 30.0F + gridScale * 2, gridPaint);
        canvas.drawLine(leftX, 30.0F + gridScale * 3, rightX, 30.0F + gridScale * 3, gridPaint);
        canvas.drawLine((rightX - 0 - width) / 4.0F + (float) (width + 0), 30.0F, (rightX - 0 - width) / 4.0F + (float) (width + 0), 30.0F + height, gridPaint);
        canvas.drawLine((rightX - 0 - width) / 2.0F + (float) (width + 0), 30.0F, (rightX - 0 - width) / 2.0F + (float) (width + 0), 30.0F + height, gridPaint);
        canvas.drawLine((rightX - 0 - width) / 4.0F * 3.0F + (float) (width + 0), 30.0F, (rightX - 0 - width) / 4.0F * 3.0F + (float) (width + 0), 30.0F + height, gridPaint);
        // width serves as the plot's left edge; bar 0 starts one pixel right of it, shifted left
        // by scrollOffset. Example: width 100 and scrollOffset 20 give startX 81.
        float startX = (float) (width + 0 + 1 - scrollOffset);
        Paint candlePaint = new Paint();
        candlePaint.setAntiAlias(true);
        candlePaint.setStrokeWidth((float) this.strokeWidth);

        if (this.bars != null && !this.bars.isEmpty()) {
            canvas.save();
            // The clip hides bars scrolled past either edge; save and restore keep it to the
            // candles only.
            canvas.clipRect((float) width, 30.0F, rightX, 30.0F + height);
            int barCount = this.bars.size();
            // Rebuilt on every call so it stays index-aligned with the current bars.
            this.barCenters.clear();

            for (int i = 0; i < barCount; ++i) {
                KlineData bar = this.bars.get(i);
                float barX = this.barWidth * (float) i + startX;
                // The body is inset one pixel on each side, leaving a 2-pixel gap between
                // neighbors. Example: barWidth 7 and barX 81 give a body from 82 to 87.
                float candleLeft = barX + 1.0F;
                float candleRight = this.barWidth + barX - 1.0F;
                // lastBar only moves forward in time, so if bars passed to setBars later end
                // earlier, it still holds the newest bar seen; drawMarkers compares against it.
                if (i == barCount - 1) {
                    this.lastBarX = candleRight;
                    if (this.lastBar == null) {
                        this.lastBar = bar;
                    }
                    if (this.lastBar != null && this.lastBar.datetime < bar.datetime) {
                        this.lastBar = bar;
                    }
                }

                float top, bottom;
                // Rising bars are red with the body from close down to open, falling bars green
                // from open down to close; smaller y is higher on screen.
                if (bar.open < bar.close) {
                    candlePaint.setColor(Color.rgb(this.redColors[0], this.redColors[1], this.redColors[2]));
                    top = 30.0F + height - (bar.close - this.minPrice) / priceScale;
                    bottom = 30.0F + height - (bar.open - this.minPrice) / priceScale;
                } else if (bar.open > bar.close) {
                    candlePaint.setColor(Color.rgb(this.greenColors[0], this.greenColors[1], this.greenColors[2]));
                    top = 30.0F + height - (bar.open - this.minPrice) / priceScale;
                    bottom = 30.0F + height - (bar.close - this.minPrice) / priceScale;
                } else {
                    // Open equal to close draws a light gray body 2 pixels tall, starting at the
                    // open price.
                    candlePaint.setColor(Color.rgb(this.lightGrayColors[0], this.lightGrayColors[1], this.lightGrayColors[2]));
                    top = 30.0F + height - (bar.open - this.minPrice) / priceScale;
                    bottom = top + 2.0F;
                }

                canvas.drawRect(candleLeft, top, candleRight, bottom, candlePaint);
                // The wick x rounds half the bar width down: barWidth 7 puts it 3 pixels right of
                // barX.
                float centerX = barX + (float) ((int) (this.barWidth / 2.0F));
                float wickTop = 30.0F + height - (bar.high - this.minPrice) / priceScale;
                float wickBottom = 30.0F + height - (bar.low - this.minPrice) / priceScale;
                canvas.drawLine(centerX, wickTop, centerX, wickBottom, candlePaint);
                // Stores the wick x and the body's right edge; trade and marker points are placed
                // from these two values.
                this.barCenters.add(new float[]{centerX, candleRight});
            }

            canvas.restore();
        }

        // The frame around the plot is drawn last, so the candles do not cover it.
        gridPaint.setColor(Color.rgb(238, 238, 238));
        canvas.drawLine((float) (width + 0), 30.0F, rightX, 30.0F, gridPaint);
        canvas.drawLine(rightX - 1.0F, 30.0F, rightX - 1.0F, 30.0F + height, gridPaint);
        canvas.drawLine((float) (width + 0), 30.0F + height - 1.0F, rightX, 30.0F + height - 1.0F, gridPaint);
        canvas.drawLine((float) (width + 0), 30.0F, (float) (width + 0), 30.0F + height, gridPaint);
    }

    /**
     * Places a trade time that falls outside the bars by counting whole bar periods from the
     * nearer end. Direction 1 measures target.otime after the last bar and goes right of rightX;
     * any other direction measures mark.otime before the first bar and goes left of leftX.
     * Example: periodMillis 60, barWidth 7 and a time 300000 after the last bar give 5 steps and
     * rightX + 35. Integer division drops part periods, so a time less than one period out lands
     * on the edge itself.
     */
    private float estimateX(int direction, int leftX, TradeInfo mark, TradeInfo target) {
        long diffMillis;

        if (direction == 1) {
            diffMillis = target.otime - this.bars.get(this.bars.size() - 1).datetime;
            int steps = (int) (diffMillis / this.periodMillis / 1000L);
            return this.rightX + (float) steps * this.barWidth;
        } else {
            diffMillis = this.bars.get(0).datetime - mark.otime;
            int steps = (int) (diffMillis / this.periodMillis / 1000L);
            return (float) leftX - (float) steps * this.barWidth;
        }
    }

    /**
     * Builds a TradeSegment for each trade pair that overlaps the bars' time span, then draws them
     * all inside the plot clip. priceScale is price per pixel and maps y as in drawCandles. Bar x
     * positions come from barCenters, so drawCandles must have run for the current bars.
     */
    public final void drawTradeSegments(Canvas canvas, float chartHeight, float priceScale, int leftX, float rightX) {
        if (this.bars.size() <= 0) return;

        this.tradeSegments.clear();

        if (tradePairs != null && tradePairs.size() > 0) {
            long firstBarTime = this.bars.get(0).datetime;
            // The data ends one period after the last bar's start, so trades inside the last bar
            // still count.
            long lastBarTime = this.bars.get(this.bars.size() - 1).datetime + this.periodMillis * 1000L;

            for (TradeInfo[] pair : tradePairs) {
                // Skips pairs opened after the data ends or closed before it begins; every pair
                // left overlaps the bars at least in part.
                if (pair[0].otime > lastBarTime || pair[1].otime < firstBarTime) continue;

                int idx1 = -1, idx2 = -1;
                long openTime = pair[0].otime;
                long closeTime = pair[1].otime;

                // A time belongs to bar i when it is at or after bar i and before bar i + 1; the
                // loop stops as soon as both times are placed.
                for (int i = 0; i < this.bars.size() - 1; i++) {
                    long startTime = this.bars.get(i).datetime;
                    long endTime = this.bars.get(i + 1).datetime;
                    if (openTime >= startTime && openTime < endTime) idx1 = i;
                    if (closeTime >= startTime && closeTime < endTime) idx2 = i;
                    if (idx1 != -1 && idx2 != -1) break;
                }

                // The last bar is only checked when the scan did not find both times
                if (idx1 == -1 || idx2 == -1) {
                    long lastBarDate = this.bars.get(this.bars.size() - 1).datetime;
                    long diff1 = openTime - lastBarDate;
                    long diff2 = closeTime - lastBarDate;

                    // A time counts for the last bar when it is 0 to one full period after it,
                    // both ends included. Times inside earlier bars fail this test, since they
                    // fall before the last bar.
                    if (diff1 >= 0 && diff1 <= this.periodMillis * 1000L) idx1 = this.bars.size() - 1;
                    if (diff2 >= 0 && diff2 <= this.periodMillis * 1000L) idx2 = this.bars.size() - 1;
                }

                TradeInfo openInfo = pair[0];
                TradeInfo closeInfo = pair[1];
                int dir = closeInfo.dir;
                float openPrice = openInfo.price;
                float closePrice = closeInfo.price;
                // The dot radius is a quarter of the bar width, truncated: barWidth 7 gives 1.
                int radius = (int) (this.barWidth / 4.0F);
                // Same price-to-y mapping as drawCandles, with chartHeight as the plot height.
                float y1 = chartHeight + 30.0F - (openPrice - this.minPrice) / priceScale;
                float y2 = chartHeight + 30.0F - (closePrice - this.minPrice) / priceScale;

                // Clamping the y values limits them to the plot, from 30 to the plot bottom at
                // 30 + chartHeight.
                y1 = Math.min(y1, 30.0F + chartHeight);
                y1 = Math.max(y1, 30f);
                y2 = Math.min(y2, 30.0F + chartHeight);
                y2 = Math.max(y2, 30f);

                float x1 = leftX;
                float x2 = leftX;

                if (idx1 != -1 && idx2 != -1) {
                    // A point sits at the wick x plus half the distance to the body's right edge,
                    // minus the radius. Example: barWidth 7 and barX 81 give wick 84 and right
                    // edge 87, so the offset is 1.5 and x is 84 + 1.5 - 1 = 84.5.
                    float offset1 = (this.barCenters.get(idx1)[1] - this.barCenters.get(idx1)[0]) / 2F;
                    x1 = this.barCenters.get(idx1)[0] + offset1 - radius;
                    float offset2 = (this.barCenters.get(idx2)[1] - this.barCenters.get(idx2)[0]) / 2F;
                    x2 = this.barCenters.get(idx2)[0] + offset2 - radius;
                } else if (idx1 == -1 && idx2 != -1) {
                    float offset2 = (this.barCenters.get(idx2)[1] - this.barCenters.get(idx2)[0]) / 2F;
                    x2 = this.barCenters.get(idx2)[0] + offset2 - radius;
                    y1 = (closePrice < openPrice) ? y2 - (openPrice - closePrice) / priceScale : y2 + (closePrice - openPrice) / priceScale;
                    x1 = estimateX(0, leftX, openInfo, closeInfo);
                } else if (idx1 != -1 && idx2 == -1) {
                    float offset1 = (this.barCenters.get(idx1)[1] - this.barCenters.get(idx1)[0]) / 2F;
                    x1 = this.barCenters.get(idx1)[0] + offset1 - radius;
                    y2 = (closePrice < openPrice) ? y1 + (openPrice - closePrice) / priceScale : y1 - (closePrice - openPrice) / priceScale;
                    x2 = estimateX(1, leftX, openInfo, closeInfo);
                } else if (idx1 == -1 && idx2 == -1) {
                    x1 = estimateX(0, leftX, openInfo, closeInfo);
                    x2 = estimateX(1, leftX, openInfo, closeInfo);
                }

                // Segments are collected first and drawn in a second pass below.
                tradeSegments.add(new TradeSegment(x1, x2, y1, y2, openPrice, closePrice, dir, radius));
            }
        }

        if (this.tradeSegments.size() > 0) {
            Paint linePaint = new Paint();
            Paint segPaint = new Paint(1);
            segPaint.setAntiAlias(true);
            canvas.save();
            // The clip keeps estimated ends that fall past the plot edges from drawing outside the
            // plot.
            canvas.clipRect((float) leftX, 30.0F, rightX, 30.0F + chartHeight);

            for (int i = 0; i < this.tradeSegments.size(); i++) {
                TradeSegment seg = this.tradeSegments.get(i);
                float x1 = seg.startX;
                float x2 = seg.endX;
                float y1 = seg.startY;
                float y2 = seg.endY;
                int radius = seg.radius;
                float openPrice = seg.openPrice;
                float closePrice = seg.closePrice;
                int direction = seg.dir;

                // An 8-pixel white line under the 4-pixel colored one leaves a white edge around
                // each segment.
                segPaint.setStrokeWidth(8.0F);
                segPaint.setColor(-1);
                canvas.drawLine(x1, y1, x2, y2, segPaint);

                segPaint.setStrokeWidth(4.0F);
                // For dir 1, a close above the open is red and anything else green; for any other
                // dir, a close above the open is green and anything else red.
                if (direction == 1) {
                    if (!(closePrice > openPrice)) {
                        segPaint.setColor(Color.rgb(this.greenColors[0], this.greenColors[1], this.greenColors[2]));
                    } else {
                        segPaint.setColor(Color.rgb(this.redColors[0], this.redColors[1], this.redColors[2]));
                    }
                } else if (closePrice > openPrice) {
                    segPaint.setColor(Color.rgb(this.greenColors[0], this.greenColors[1], this.greenColors[2]));
                } else {
                    segPaint.setColor(Color.rgb(this.redColors[0], this.redColors[1], this.redColors[2]));
                }
                canvas.drawLine(x1, y1, x2, y2, segPaint);

                // Circles mark the open end unless x1 equals leftX, and the close end unless x2
                // equals the rightX stored by drawCandles; with both on those edges no circle is
                // drawn. Each circle is white at radius + 3, with gray at radius on top.
                if (x1 != (float) leftX || x2 != this.rightX) {
                    if (x1 == (float) leftX) {
                        linePaint.setStrokeWidth(4.0F);
                        linePaint.setColor(-1);
                        canvas.drawCircle(x2, y2, (float)(radius + 3), linePaint);
                        linePaint.setColor(Color.rgb(this.grayColors[0], this.grayColors[1], this.grayColors[2]));
                        canvas.drawCircle(x2, y2, (float) radius, linePaint);
                    } else if (x2 == this.rightX) {
                        linePaint.setStrokeWidth(4.0F);
                        linePaint.setColor(-1);
                        canvas.drawCircle(x1, y1, (float)(radius + 3), linePaint);
                        linePaint.setColor(Color.rgb(this.grayColors[0], this.grayColors[1], this.grayColors[2]));
                        canvas.drawCircle(x1, y1, (float) radius, linePaint);
                    } else {
                        linePaint.setStrokeWidth(4.0F);
                        linePaint.setColor(-1);
                        canvas.drawCircle(x1, y1, (float)(radius + 3), linePaint);
                        canvas.drawCircle(x2, y2, (float)(radius + 3), linePaint);
                        linePaint.setColor(Color.rgb(this.grayColors[0], this.grayColors[1], this.grayColors[2]));
                        canvas.drawCircle(x1, y1, (float) radius, linePaint);
                        canvas.drawCircle(x2, y2, (float) radius, linePaint);
                    }
                }
            }

            canvas.restore();
        }
    }


    /**
     * Draws a dashed line from each marker's price to the latest close. A marker inside a bar
     * starts at that bar. A marker before the first bar starts at bar 0 with no start circle. A
     * marker after the data gets no line. priceRange is price per pixel, used like priceScale in
     * drawCandles, and barCenters from drawCandles must match the current bars.
     */
    public final void drawMarkers(Canvas canvas, float height, float priceRange) {
        if (this.bars.size() > 0 && this.markers.size() > 0) {
            for (TradeInfo mark : this.markers) {
                int index = this.findBarIndex(mark);
                int radius = (int) (this.barWidth / 4.0F);

                if (index != -1) {
                    float centerOffset = (this.barCenters.get(index)[1] - this.barCenters.get(index)[0]) / 2.0F;
                    float fromX = this.barCenters.get(index)[0] + centerOffset - (float) radius;
                    float fromY = 30.0F + height - (mark.price - this.minPrice) / priceRange;
                    // toY uses the close of the last entry in bars and lastCloseY the close of
                    // lastBar; the two differ once bars end before lastBar.
                    float toY = 30.0F + height - (this.bars.get(this.bars.size() - 1).close - this.minPrice) / priceRange;
                    float lastCloseY = 30.0F + height - (this.lastBar != null ? this.lastBar.close - this.minPrice : this.bars.get(this.bars.size() - 1).close - this.minPrice) / priceRange;

                    // Clamping keeps the line ends inside the plot even for prices outside
                    // minPrice to maxPrice.
                    fromY = Math.min(fromY, 30.0F + height);
                    fromY = Math.max(fromY, 30.0F);
                    toY = Math.min(toY, 30.0F + height);
                    toY = Math.max(toY, 30.0F);
                    lastCloseY = Math.min(lastCloseY, 30.0F + height);
                    lastCloseY = Math.max(lastCloseY, 30.0F);
                    int colorType;

                    // colorType 2 draws red and 1 green. For dir 1, a marker price above the last
                    // displayed close is red and one at or below it green; any other dir gives the
                    // reverse.
                    if (mark.dir == 1) {
                        if (mark.price > this.displayBars.get(this.displayBars.size() - 1).close) {
                            colorType = 2;
                        } else {
                            colorType = 1;
                        }
                    } else if (mark.price > this.displayBars.get(this.displayBars.size() - 1).close) {
                        colorType = 1;
                    } else {
                        colorType = 2;
                    }

                    // When bars reach lastBar's time, the line ends near the last candle's middle,
                    // at its close, with the blue end point: barWidth 7 and a body edge of 87 give
                    // 87 - 3.5 = 83.5. Otherwise the latest close lies off to the right and gets
                    // no blue point.
                    if (this.bars.get(this.bars.size() - 1).datetime >= (this.lastBar != null ? this.lastBar.datetime : 0L)) {
                        this.drawDashedLine(canvas, fromX, fromY, this.lastBarX - this.barWidth / 2.0F, toY, true, colorType, false);
                    } else {
                        // The end runs past rightX by the count of displayBars entries from the
                        // last shown bar to the end. Example: 100 displayBars with the last shown
                        // bar at index 80 and barWidth 7 give toX = rightX + 20 * 7 = rightX +
                        // 140.
                        int index2 = this.displayBars.indexOf(this.bars.get(this.bars.size() - 1));
                        float toX = this.rightX + (float) (this.displayBars.size() - index2) * this.barWidth;
                        this.drawDashedLine(canvas, fromX, fromY, toX, lastCloseY, false, colorType, false);
                    }
                } else if (mark.otime < this.bars.get(0).datetime) {
                    float centerOffset = (this.barCenters.get(0)[1] - this.barCenters.get(0)[0]) / 2.0F;
                    float fromX = this.barCenters.get(0)[0] + centerOffset - (float) radius;
                    float fromY = 30.0F + height - (mark.price - this.minPrice) / priceRange;
                    float toY = 30.0F + height - (this.bars.get(this.bars.size() - 1).close - this.minPrice) / priceRange;
                    float lastCloseY = 30.0F + height - (this.lastBar != null ? this.lastBar.close - this.minPrice : this.bars.get(this.bars.size() - 1).close - this.minPrice) / priceRange;

                    fromY = Math.min(fromY, 30.0F + height);
                    fromY = Math.max(fromY, 30.0F);
                    toY = Math.min(toY, 30.0F + height);
                    toY = Math.max(toY, 30.0F);
                    lastCloseY = Math.min(lastCloseY, 30.0F + height);
                    lastCloseY = Math.max(lastCloseY, 30.0F);
                    int colorType;

                    if (mark.dir == 1) {
                        if (mark.price > this.displayBars.get(this.displayBars.size() - 1).close) {
                            colorType = 2;
                        } else {
                            colorType = 1;
                        }
                    } else if (mark.price > this.displayBars.get(this.displayBars.size() - 1).close) {
                        colorType = 1;
                    } else {
                        colorType = 2;
                    }

                    if (this.bars.get(this.bars.size() - 1).datetime >= (this.lastBar != null ? this.lastBar.datetime : 0L)) {
                        this.drawDashedLine(canvas, fromX, fromY, this.lastBarX - this.barWidth / 2.0F, toY, true, colorType, true);
                    } else {
                        int index2 = this.displayBars.indexOf(this.bars.get(this.bars.size() - 1));
                        float toX = this.rightX + (float) (this.displayBars.size() - index2) * this.barWidth;
                        this.drawDashedLine(canvas, fromX, fromY, toX, lastCloseY, false, colorType, true);
                    }
                }
            }

        }
    }

    /**
     * Returns the index of the bar whose time span holds the marker's otime, by the same rule as
     * drawTradeSegments: at or after bar i and before bar i + 1, or 0 to one period after the last
     * bar. Example: bars at 0, 60000 and 120000 with periodMillis 60 give 1 for otime 90000, 2 for
     * 150000 and -1 for 200000. Empty bars and caught exceptions both give -1.
     */
    private int findBarIndex(TradeInfo paramMarker) {
        try {
            long markerTime = paramMarker.otime;

            for (int i = 0; i < this.bars.size() - 1; ++i) {
                long barTime1 = this.bars.get(i).datetime;
                long barTime2 = this.bars.get(i + 1).datetime;

                if (markerTime >= barTime1 && markerTime < barTime2) {
                    return i;
                }
            }

            if (this.bars.size() > 0) {
                long lastBarTime = this.bars.get(this.bars.size() - 1).datetime;
                long diff = markerTime - lastBarTime;

                if (diff >= 0L && diff <= this.periodMillis * 1000L) {
                    return this.bars.size() - 1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return -1;
    }

    /**
     * Draws a straight dashed line, 20 pixels on and 5 off, green for colorType 1 and red for any
     * other value. The start gets a white and gray dot unless isStartMarker is true. When
     * isLastPoint is true, the end gets three circles: a translucent blue halo, a white ring and a
     * solid blue center.
     */
    private void drawDashedLine(Canvas canvas, float fromX, float fromY, float toX, float toY, boolean isLastPoint, int colorType, boolean isStartMarker) {
        Path path = new Path();
        path.moveTo(fromX, fromY);
        path.lineTo(toX, toY);

        Paint linePaint = new Paint(1);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        if (colorType == 1) {
            linePaint.setColor(Color.rgb(this.greenColors[0], this.greenColors[1], this.greenColors[2]));
        } else {
            linePaint.setColor(Color.rgb(this.redColors[0], this.redColors[1], this.redColors[2]));
        }

        linePaint.setStrokeWidth(4.0F);
        float[] dashEffect = new float[]{20.0F, 5.0F, 20.0F, 5.0F};
        linePaint.setPathEffect(new DashPathEffect(dashEffect, 1.0F));
        canvas.drawPath(path, linePaint);

        // Same quarter-width radius as the trade segment dots.
        int cornerRadius = (int) (this.barWidth / 4.0F);
        Paint endPointPaint;
        if (!isStartMarker) {
            endPointPaint = new Paint();
            endPointPaint.setStrokeWidth(4.0F);
            endPointPaint.setColor(-1);
            canvas.drawCircle(fromX, fromY, (float)(cornerRadius + 3), endPointPaint);
            endPointPaint.setColor(Color.rgb(this.grayColors[0], this.grayColors[1], this.grayColors[2]));
            canvas.drawCircle(fromX, fromY, (float) cornerRadius, endPointPaint);
        }

        if (isLastPoint) {
            // With barWidth 7 the three radii come out as 7, 5 and 2 after the int casts, so each
            // circle shows as a ring around the next.
            cornerRadius = (int) (this.barWidth / 4.0F + 6.0F);
            endPointPaint = new Paint();
            endPointPaint.setStrokeWidth(4.0F);
            endPointPaint.setColor(Color.argb(100, this.blueColors[0], this.blueColors[1], this.blueColors[2]));
            canvas.drawCircle(toX, toY, (float) cornerRadius, endPointPaint);
            cornerRadius = (int) (this.barWidth / 3.0F + 3.0F);
            endPointPaint.setColor(-1);
            canvas.drawCircle(toX, toY, (float) cornerRadius, endPointPaint);
            cornerRadius = (int) (this.barWidth / 3.0F);
            endPointPaint.setColor(Color.rgb(this.blueColors[0], this.blueColors[1], this.blueColors[2]));
            canvas.drawCircle(toX, toY, (float) cornerRadius, endPointPaint);
        }

    }

    /**
     * Returns 0 when the display metrics cannot be read; that value matches no branch in the
     * constructor, so the default sizes stay.
     */
    private static float getDensity(Context paramContext) {
        float density = 0f;

        try {
            density = paramContext.getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return density;
    }
}
