/*
 * Draws the volume panel of a K-line chart: a light grey frame, the highest volume as text, and
 * one bar per K-line. The bars are scaled so that the highest volume fills the panel's height.
 * setBars replaces the data that draw then reads. Bars are spacing px apart and start at the given
 * left edge, shifted by the same scroll offset as the candles.
 */
package com.zlw.tradeking.base.widget.chart.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.trade.KlineData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the volume bars under the K-line chart, one bar per K-line, coloured like its candle.
 */
public final class KLineRenderer {
    /**
     * Each array holds red, green and blue components, read at indexes 0 to 2 when a bar is
     * coloured.
     */
    private int[]           redColors;
    private int[]           greenColors;
    private int[]           lightGrayColors;
    private int             textSize = 18;
    /**
     * Horizontal step per bar in px. It should match the candles' step so that each bar lines up
     * under its candle.
     */
    public  float           spacing  = 7;
    private List<KlineData> bars     = new ArrayList<>();

    public KLineRenderer(Context context) {
        this.greenColors = context.getResources().getIntArray(R.array.green_color);
        this.redColors = context.getResources().getIntArray(R.array.red_color);
        this.lightGrayColors = context.getResources().getIntArray(R.array.light_gray_color);
        float density = context.getResources().getDisplayMetrics().density;
        // Larger text on denser screens: density 3 or more gives 26, 2 or more gives 20, otherwise
        // the default of 18.
        if (density >= 3.0F) {
            this.textSize = 26;
        } else if (density >= 2.0F) {
            this.textSize = 20;
        }
    }

    /**
     * The entries are copied into the renderer's own list. Later additions to or removals from the
     * caller's list do not change what is drawn.
     */
    public final void setBars(List<KlineData> bars) {
        this.bars.clear();
        this.bars.addAll(bars);
    }

    /**
     * The panel spans top to top + height and leftX to width; bars start one pixel right of leftX,
     * shifted left by scrollOffset like the candles, and the highest volume fills the panel.
     */
    public final void draw(Canvas canvas, float top, float width, float height, int leftX, int scrollOffset) {
        Paint gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.rgb(238, 238, 238));
        canvas.drawRect((float) leftX, top, width - 1.0F, top + height, gridPaint);
        // The frame is drawn even with no data or no height, then nothing else is.
        if (this.bars.isEmpty() || height <= 0) {
            return;
        }

        long maxVolume = 0;
        for (KlineData bar : this.bars) {
            if (bar.volume > maxVolume) {
                maxVolume = bar.volume;
            }
        }

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((float) this.textSize);
        textPaint.setColor(Color.BLACK);
        // The label sits at x = 4, one text height below the panel top.
        canvas.drawText(String.valueOf(maxVolume), 4.0F, top + this.textSize, textPaint);
        // All volumes zero: the label reads 0 and no bars are drawn, which also avoids dividing by
        // zero below.
        if (maxVolume == 0) {
            return;
        }

        Paint barPaint = new Paint();
        barPaint.setAntiAlias(true);
        float startX = (float) (leftX + 1 - scrollOffset);
        canvas.save();
        // The clip keeps bars that are scrolled past the left edge from being drawn outside the
        // panel.
        canvas.clipRect((float) leftX, top, width, top + height);
        for (int i = 0; i < this.bars.size(); i++) {
            KlineData bar = this.bars.get(i);
            // Rising candles (open below close) are red, falling ones green, and unchanged ones
            // light grey.
            int[] colors = bar.open < bar.close ? this.redColors
                    : bar.open > bar.close ? this.greenColors : this.lightGrayColors;
            barPaint.setColor(Color.rgb(colors[0], colors[1], colors[2]));
            float barX = this.spacing * (float) i + startX;
            // For example, height 100, volume 50 and max 200 put the bar's top at top + 75, so the
            // bar is 25 px tall.
            float barTop = top + height - height * bar.volume / maxVolume;
            // Each bar is inset 1 px on both sides, so with spacing 7 it is 5 px wide.
            canvas.drawRect(barX + 1.0F, barTop, barX + this.spacing - 1.0F, top + height, barPaint);
        }
        canvas.restore();
    }
}
