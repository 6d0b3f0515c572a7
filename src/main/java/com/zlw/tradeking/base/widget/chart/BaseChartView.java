package com.zlw.tradeking.base.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the split charts: an upper chart with four price rows, a band for the time labels, and
 * a lower chart under it. The axis labels sit in side margins left and right of the charts.
 */
public abstract class BaseChartView extends View {
    /** Width of the price axis on each side, in pixels. */
    protected int sideMargin;
    /** Height of one text row (the time labels and the top price label), in pixels. */
    protected int textMargin;
    /** Y of the bottom of the upper chart. */
    protected float upperChartBottom;
    /** Y of the top of the lower chart, so its height is the view height minus this. */
    protected float lowerChartOffset;

    public BaseChartView(Context context) {
        super(context);
        initMargins(context);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMargins(context);
    }

    public BaseChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMargins(context);
    }

    private void initMargins(Context context) {
        float density = getDensity(context);
        // getDensity runs from the base constructor, before the subclass's own fields are set; a
        // result of 0 or less falls back to 1.
        if (density <= 0) {
            density = 1;
        }
        sideMargin = (int) (48 * density);
        textMargin = (int) (12 * density);
    }

    /**
     * The upper chart takes two thirds of the height below the top label row; the time label band
     * follows, and the lower chart fills the rest.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h 300 and textMargin 12 give 12 + 276 * 2 / 3 = 196, and lowerChartOffset
        // 196 + 12 + 2 = 210.
        upperChartBottom = textMargin + (h - textMargin * 2) * 2 / 3f;
        lowerChartOffset = upperChartBottom + textMargin + 2;
    }

    /** Height of the upper chart from the top label row down to its bottom. */
    public float getUperChartHeight() {
        return upperChartBottom - textMargin;
    }

    /** Distance between two of the upper chart's five price rows. */
    public float getLatitudeSpacing() {
        // Four gaps separate five rows; for example, an upper chart height of 184 gives a spacing
        // of 46.
        return getUperChartHeight() / 4;
    }

    public abstract float getDensity(Context context);
}
