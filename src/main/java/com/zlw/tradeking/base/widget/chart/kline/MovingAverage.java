/*
 * Computes a trailing average of bar closes and draws it as a line over the chart. calculate
 * copies the bars and fills values with one average per bar, in the same order. drawAverageLine
 * scales those values by the range the caller passes in and spaces the points by spacing from the
 * scroll offset. The period code given to the constructor picks both the window, 5, 10, 15 or 20
 * bars for codes 1 to 4, and the line color.
 */
package com.zlw.tradeking.base.widget.chart.kline;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zlw.tradeking.domain.trade.KlineData;

import java.util.ArrayList;

@SuppressLint("DrawAllocation")
public final class MovingAverage {
    /**
     * The code from 1 to 4 fixed at construction; it sets both the averaging window and the line
     * color.
     */
    private int                  period  = 0;
    private float                maxAverage  = 0;
    private float                minAverage  = 0;
    /**
     * Horizontal step between neighboring points in pixels; drawAverageLine uses it for every x.
     */
    public float                spacing = 7;
    private ArrayList<KlineData> bars    = new ArrayList();
    /**
     * One average per entry of bars, in the same order.
     */
    private ArrayList<Float>     values  = new ArrayList();

    public MovingAverage(int period) {
        this.period = period;
    }

    /**
     * Returns the newest average, or 0 when nothing has been calculated yet.
     */
    public final float getLastValue() {
        float result = 0;

        if (this.values.size() > 0) {
            Float value = this.values.get(this.values.size() - 1);

            if (value != null) {
                result = value;
            }
        }

        return result;
    }

    /**
     * An index outside values, or a null entry, falls back to the newest average instead of
     * throwing.
     */
    public final float getValue(int index) {
        if (index >= 0 && this.values.size() > index) {
            Float value = this.values.get(index);

            if (value != null) {
                return value;
            }
        }

        return this.getLastValue();
    }

    public final void calculate(ArrayList<KlineData> kline) {
        this.bars.clear();
        this.bars.addAll(kline);

        int windowSize = 0;

        if (1 == this.period) {
            windowSize = 5;
        } else if (2 == this.period) {
            windowSize = 10;
        } else if (3 == this.period) {
            windowSize = 15;
        } else if (4 == this.period) {
            windowSize = 20;
        }

        ArrayList val = new ArrayList();
        float temp = 0;

        // Walks from the newest bar back; each average covers up to windowSize closes ending at
        // bar i, and the first bars use fewer. Example: window 5 and closes 1 to 6 give 4 at index
        // 5 and (1 + 2) / 2 = 1.5 at index 1.
        for (int i = this.bars.size() - 1; i >= 0; i--) {
            temp = 0;

            int count = 0;
            for (int j = i; j >= 0 && j > i - windowSize; j--) {
                temp = temp + this.bars.get(j).close;
                count++;
            }

            float avg = temp / (float) count;

            // The first value seeds both bounds; drawAverageLine later replaces them with the
            // caller's range.
            if (val.size() == 0) {
                this.maxAverage = avg;
                this.minAverage = avg;
            } else if (avg > this.maxAverage) {
                this.maxAverage = avg;
            } else if (avg < this.minAverage) {
                this.minAverage = avg;
            }

            // Inserting at the front keeps val in bar order while the loop runs backward.
            val.add(0, avg);
        }

        this.values.clear();
        this.values.addAll(val);
    }

    public final void drawAverageLine(Canvas canvas, float height, float leftX, float maxValue, float minValue, int scrollOffset) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.5F);

        if (1 == this.period) {
            paint.setColor(Color.rgb(78, 108, 239));
        } else if (2 == this.period) {
            paint.setColor(Color.rgb(255, 167, 189));
        } else if (3 == this.period) {
            paint.setColor(-16711936);
        } else if (4 == this.period) {
            paint.setColor(Color.rgb(253, 193, 58));
        }

        // The caller's range replaces the averages' own, so every line drawn with the same range
        // shares one vertical scale.
        this.maxAverage = maxValue;
        this.minAverage = minValue;

        try {
            if (this.values.size() > 0) {
                // Point i sits in the middle of step i: originX + spacing * i + spacing / 2.
                // Example: leftX 100, scrollOffset 20 and spacing 7 give originX 86 and point 0 at
                // x 89.5.
                float originX = 0 + leftX + 6.0F - (float) scrollOffset;
                float valueScale = (this.maxAverage - this.minAverage) / height;

                // Draws one segment from each value to the next, so n values give n - 1 segments
                // and a single value draws nothing.
                for (int i = 0; i < this.values.size() - 1; ++i) {
                    Float startValue = this.values.get(i);
                    Float endValue = this.values.get(i + 1);
                    float startX = this.spacing * (float) i + originX + this.spacing / 2.0F;
                    float endX = startX + this.spacing;
                    float startY = 30.0F + height - (startValue - this.minAverage) / valueScale;
                    float endY = 30.0F + height - (endValue - this.minAverage) / valueScale;
                    canvas.drawLine(startX, startY, endX, endY, paint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
