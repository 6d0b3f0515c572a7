/*
 * Draws a line chart of fractional rates as percentages over a grid with rate rows and day
 * columns. setRates stores the values and invalidates. onDraw recomputes the shared layout values
 * from the current size and returns early without data. Otherwise getScale sorts a copy to find
 * minY and maxY and builds the labels from maxY down, and toLinePoints turns the values into
 * segment endpoints for drawLines. getScale must run before toLinePoints, which scales by minY and
 * maxY. Each draw with data replaces model with the computed points, overwriting any series given
 * to setModel.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zlw.tradeking.trade.model.FloatSeries;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class LineView extends View {

    private int width;
    private int height;

    /**
     * These layout values are static, so they are shared by every LineView; each draw recomputes
     * them from the size of the view being drawn.
     */
    public static int topMargin;
    public static int bottomY;
    public static int rowGap;
    public static int leftX;
    public static int rightX;
    public static int columnGap;

    /**
     * Number of column gaps; it is a divisor in columnGap, so it must not be 0.
     */
    private int day = 7;

    /**
     * Number of grid rows and labels; rowGap and scaleStep divide by rate - 1, so it must be at
     * least 2.
     */
    private int rate = 4;


    private float maxY = 0;

    private float minY = 0;

    private FloatSeries model;

    private Paint linePaint;

    private Paint textPaint;

    private Paint gridPaint;

    private NumberFormat numberFormat;

    private float[] values;

    private float scaleStep;

    public LineView(Context context) {
        super(context);
        initPaints();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public FloatSeries getModel() {
        return model;
    }

    public void setModel(FloatSeries model) {
        this.model = model;
        postInvalidate();
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        invalidate();
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();
        topMargin = 50;
        bottomY = height - 90;
        // Example: height 640 gives bottomY 550, and with rate 4 rowGap = 500 / 3 = 166 by integer
        // division.
        rowGap = (bottomY - topMargin) / (rate - 1);
        leftX = 120;
        rightX = width - 90;
        // Example: width 1080 gives rightX 990, and with day 7 columnGap = 870 / 7 = 124.
        columnGap = (rightX - leftX) / day;

        // The layout is computed before this check, so the static values update even when there is
        // no data.
        if (values == null || values.length == 0)
            return;

        List<String> scaleYs = getScale();

        for (int i = 0; i < rate; i++) {
            canvas.drawLine(leftX, rowGap * i + topMargin, rightX, rowGap * i + topMargin,
                    gridPaint);
            // textPaint aligns right, so each label ends 10 pixels left of the grid; label i
            // matches row i, from maxY at the top down to minY.
            canvas.drawText(scaleYs.get(i) + "%", leftX - 10, rowGap * i + 6 + topMargin,
                    textPaint);
        }

        float[] pointPts = toLinePoints(values);
        model = new FloatSeries(pointPts);

        if (model != null && model.valid) {
            canvas.drawLines(model.values, linePaint);
        }
    }

    private void initPaints() {
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(5);

        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setStrokeWidth(2);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(30);
    }

    private List<String> getScale() {
        // Sorting a copy keeps the drawn series in its original order; the exchange sort below
        // leaves arr ascending, so arr[0] is the minimum and the last element the maximum.
        float arr[] = new float[values.length];

        for (int i = 0; i < values.length; i++) {
            arr[i] = values[i];
        }

        for (int i = 0; i < arr.length; i++) {
            for (int k = i; k < arr.length; k++) {
                if (arr[i] > arr[k]) {
                    float temp = arr[i];
                    arr[i] = arr[k];
                    arr[k] = temp;
                }
            }
        }

        minY = arr[0];
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("minY: ").append(minY);
        maxY = arr[arr.length - 1];
        stringBuilder.setLength(0);
        stringBuilder.append("maxY: ").append(maxY);
        // The step spans the range, so the labels run from maxY down to minY.
        scaleStep = (maxY - minY) / (rate - 1);

        scaleStep = Math.abs(scaleStep);

        stringBuilder.setLength(0);
        stringBuilder.append("average: ").append(scaleStep);

        List<String> scales = new ArrayList<>();

        // Example: values 0.01 to 0.04 with rate 4 give a step of 0.01 and labels 4.00, 3.00,
        // 2.00, 1.00 after multiplying by 100.
        float scaleY = maxY;
        for (int i = 0; i < rate; i++) {
            scales.add(numberFormat.format(scaleY * 100));
            scaleY -= scaleStep;
        }

        return scales;
    }

    private float[] toLinePoints(float[] values) {

        // The given array is also stored as the current values, so this same array is drawn next
        // time.
        this.values = values;

        float[] ret;
        if (values == null || values.length == 0) {
            ret = new float[0];
            return ret;
        }

        if (values.length == 1) {
            ret = new float[2];
        } else {
            // n values make n - 1 segments of four floats, and each inner point is stored twice,
            // as the end of one segment and the start of the next; for 3 values the layout is
            // x0,y0,x1,y1,x1,y1,x2,y2.
            ret = new float[(values.length - 1) * 4];
        }


        for (int i = 0; i < values.length; i++) {
            // Points start 50 pixels right of leftX and move one columnGap per value.
            float x = columnGap * i + leftX + 50;
            float y = values[i];
            // Maps maxY to topMargin and minY to bottomY. Equal values have no range, so they are
            // placed at topMargin.
            float yy = (maxY - minY) == 0 ? topMargin
                    : (maxY - y) * (bottomY - topMargin) / (maxY - minY) + topMargin;
            // Example: with topMargin 50, bottomY 550, minY 0.01 and maxY 0.05, the value 0.03
            // gives yy = 0.02 * 500 / 0.04 + 50 = 300.
            if (i == 0) {
                ret[0] = x;
                ret[1] = yy;
            } else if (i == values.length - 1) {
                float lX = columnGap * i + leftX + 50;
                ret[ret.length - 2] = lX;
                ret[ret.length - 1] = yy;
            } else {
                // Inner point i ends segment i - 1 in slots 4i - 2 and 4i - 1, and starts segment
                // i in slots 4i and 4i + 1.
                ret[(i) * 4 - 2] = x;
                ret[(i) * 4 - 1] = yy;
                ret[(i) * 4] = x;
                ret[(i) * 4 + 1] = yy;
            }
        }

        return ret;
    }

    public void setRates(float[] rates) {
        values = rates;
        // leftX and rightX here are the static values from the last draw of any LineView, or 0
        // before any draw; onDraw recomputes columnGap anyway.
        columnGap = (rightX - leftX) / day;
        invalidate();
    }
}
