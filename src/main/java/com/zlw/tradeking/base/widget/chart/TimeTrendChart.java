/*
 * Draws an intraday trading chart: an upper area with price and average-price lines around the
 * previous settlement price, a lower area with volume bars and an open-interest line, a time axis
 * built from trading sessions, and an optional crosshair with a data popup. setTradeTime turns the
 * session list into per-minute timestamps, the point spacing, and the axis labels with their
 * offsets. setData stores the minute quotes and works out the price, volume and open-interest
 * ranges. onDraw reads all of that state together with layout fields from BaseChartView.
 * onTouchEvent records touchX and touching, then requests a redraw so onDraw can paint the
 * crosshair.
 */
package com.zlw.tradeking.base.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 分时组合图
 */
@SuppressLint("SimpleDateFormat")
public class TimeTrendChart extends BaseChartView {

    /**
     * Minute quotes in drawing order; the quote at index i is plotted at x = pointSpacing * i
     * (plus 2 px) after the canvas is shifted by sideMargin.
     */
    private List<TimeTrendData> quotes;

    private int axisTextSize = 18;
    private int labelTextSize = 18;
    private int strokeWidth = 2;
    private float density;

    /**
     * The crosshair popup is 30 of these units wide, for example 30 * 6.5 = 195 px at the default
     * density.
     */
    private float bubbleWidthUnit = 6.5f;
    private boolean touching; //判断十字线是否显示
    private float touchX; //十字线的位置

    /**
     * Both arrays are read as three ints, used in order as the red, green and blue channels of
     * Color.rgb.
     */
    int[] greenColors = getResources().getIntArray(R.array.green_color);//获取下跌颜色数据
    int[] redColors = getResources().getIntArray(R.array.red_color);//获取上涨颜色数据
    private boolean operateEnabled = true; // 是否能响应Touch事件

    /**
     * Set to 2 when a second pointer goes down more than 10 px from the first.
     */
    private int touchMode = 0;
    private float pinchDistance;

    private float prevSettlement = 0; //昨结算价
    private float maxPrice; //最大价格
    private float minPrice; //最小价格
    private float minVolume; // 最小成交量
    private float maxVolume; // 最大成交量
    private float minOpenInterest; // 最小持仓量
    private float maxOpenInterest; // 最大持仓量
    private float maxPriceDiff; //价格相对昨结算价的最大偏离
    /**
     * Pixels per price unit, chosen so the full band of 2 * maxPriceDiff fills upperChartHeight.
     */
    private float priceScale; //每单位价格对应的像素

    private List<TradeTime> tradeSessions = new ArrayList<TradeTime>();//交易时间段
    private int totalMinutes; // 交易总分钟数
    private float chartHeight; // 下面分割开的图表的高度
    private float upperChartHeight; // 上面图表的高度
    private float bottomY; // 上面的图表的底部
    private float bottomEdge; // 十字线下端的Y坐标
    private float pointSpacing; // 数据点之间的间距 单位像素
    /**
     * One epoch-millisecond value per trading minute, with sessions placed back to back; a
     * timestamp's index is its minute position on the x axis, and timeToX looks it up there.
     */
    private List<Long> timeStamps = new ArrayList<Long>(); // 所有交易分钟的时间戳
    private String startTime;
    private String middleTime;
    private String quarterTime; // 四分之一时间
    private String endTime;
    private String threeQuarterTime;//四分之三时间
    private String[] timeLabels; // 时间周期标签
    /**
     * Built only when there are three or more sessions, and drawGrid reads it only in that case.
     */
    private float labelOffsets[]; // 时间标签偏移量
    private boolean showTradeTimeAxis;//显示时间线
    private int digits;
    private String pricePattern = "0";//默认显示小数格式

    /**
     * Every constructor calls initSizes, so quotes is never null and the text sizes suit the
     * screen density before the first layout.
     */
    public TimeTrendChart(Context context) {
        super(context);
        initSizes(context);
    }

    public TimeTrendChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSizes(context);
    }

    public TimeTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
    }

    //根据屏幕密度设置字体大小和线宽
    private void initSizes(Context context) {
        quotes = new ArrayList<>();
        density = getDensity(context);
        if (density >= 2 && density <= 2.5) {
            axisTextSize = 18;
            labelTextSize = 13;
            strokeWidth = 2;
            bubbleWidthUnit = 6f;
        } else if (density > 2.5 && density <= 3) {
            axisTextSize = 22;
            labelTextSize = 18;
            strokeWidth = 2;
            bubbleWidthUnit = 7;
        } else if (density > 3) {
            axisTextSize = 26;
            labelTextSize = 22;
            strokeWidth = 3;
            bubbleWidthUnit = 8;
        }
    }

    /**
     * Digits 0 to 3 pick a pattern with that many decimals; any other value keeps the pattern
     * already set.
     */
    public void setDigits(int digits) {
        this.digits = digits;
        switch (this.digits) {
            case 0:
                pricePattern = "0";
                break;
            case 1:
                pricePattern = "0.0";
                break;
            case 2:
                pricePattern = "0.00";
                break;
            case 3:
                pricePattern = "0.000";
                break;
            default:
                break;
        }
    }

    /**
     * 设置交易时间段
     *
     * @param data 交易时间段
     */
    public void setTradeTime(List<TradeTime> data) {
        tradeSessions.clear();
        tradeSessions.addAll(data);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        // Reset together with timeStamps so a repeated call rebuilds the axis instead of adding to
        // it.
        totalMinutes = 0; //全局变量，总共的交易分钟数
        timeStamps.clear();
        if (tradeSessions != null && tradeSessions.size() > 0) {
            // 总共多少分钟格式化时间
            for (int i = 0; i < tradeSessions.size(); i++) {
                TradeTime session = tradeSessions.get(i);
                // 换算成分钟
                totalMinutes += (int) ((session.close - session.open) / (60 * 1000));
                // 各个时间段中每分钟的时间戳
                for (int j = 0; j < (session.close - session.open) / (60 * 1000); j++) {
                    // Timestamps start at each session's open and step one minute; a partial last
                    // minute is dropped by the integer division in the loop bound.
                    timeStamps.add(tradeSessions.get(i).open + 60 * 1000 * j);
                }
            }
        } else {
            // 未提供交易时间时按控件宽度估算分钟数
            totalMinutes = (int) (getWidth() - sideMargin - sideMargin) / 4;
        }
        pointSpacing = (float) ((getWidth() - 2.0 - sideMargin - sideMargin) / totalMinutes);//设置价格和日期的X轴的长度


        // The label set depends on the session count: none gives five placeholders; one or two
        // give five times at fixed positions; three give four labels and four or more give five,
        // both with offsets taken from the session opens.
        switch (tradeSessions.size()) {
            case 0:
                timeLabels = new String[]{"00:00", "00:00", "00:00", "00:00", "00:00"};
                break;
            case 1:
                long startDate = tradeSessions.get(0).open;
                long endDate = tradeSessions.get(0).close ;
                startTime = df.format(startDate);
                endTime = df.format(endDate);
                // A quarter of the session span past the open: 09:00–15:00 gives 10:30.
                long quarterDate = startDate + (endDate - startDate) / 4;
                quarterTime = df.format(quarterDate);

                int startValue = hhmmToInt(startTime);
                int endValue = hhmmToInt(endTime);
                int middleValue = 0;
                // Middle label for one session as an HHMM integer, halving the minutes between
                // start and end: 0900 to 1500 gives 1200, shown as 12:00.
                // A session that crosses midnight (跨越零点的时间段) counts on into the next day.
                if (startValue != endValue) {
                    middleValue = midHhmm(startValue, endValue);
                    middleTime = String.format(Locale.US, "%04d", middleValue);
                } else {
                    // Equal start and end mean a full-day session, so the midpoint is 12 hours on:
                    // 0900 becomes 2100, and 1500 becomes 2700, which wraps to 300.
                    middleValue = startValue + 1200; //相等的话继续加12个小时
                    if (middleValue >= 2400) {
                        middleTime = String.valueOf(middleValue - 2400);
                    } else {
                        middleTime = String.valueOf(middleValue);
                    }
                }

                // Normalises middleTime to four digits with a colon: "300" is padded to "0300" and
                // becomes "03:00"; values from midHhmm are already four digits.
                if (Integer.valueOf(middleTime) >= 2400) {
                    middleTime = String.valueOf(Integer.valueOf(middleTime) - 2400);
                }
                if (String.valueOf(middleTime).length() < 4) {
                    middleTime = "0" + middleTime;
                }
                StringBuffer tempST = new StringBuffer(middleTime);
                tempST.insert(2, ":");
                middleTime = tempST.toString();

                // Three quarters of the span past the open: 09:00–15:00 gives 13:30.
                long threeQuarterDate = startDate + (endDate - startDate) / 4 * 3;
                threeQuarterTime = df.format(threeQuarterDate);
                timeLabels = new String[]{startTime, quarterTime, middleTime, threeQuarterTime, endTime};
                break;
            case 2:
                //两个交易时段，中间标签显示休市前后的时间
                startDate = tradeSessions.get(0).open;
                endDate = tradeSessions.get(tradeSessions.size() - 1).close;
                startTime = df.format(startDate);
                endTime = df.format(endDate);
                // The middle label shows the break as morning close and afternoon open, e.g.
                // "11:30/13:30".
                middleTime = df.format(tradeSessions.get(0).close) + "/" + df.format(tradeSessions.get(tradeSessions.size() - 1).open);

                long temp = 0;
                // Adds up the gaps between consecutive sessions so the quarter mark counts only
                // trading time.
                for (int i = tradeSessions.size() - 1; i > 0; i--) {
                    temp += (tradeSessions.get(i).open - (tradeSessions.get(i - 1).close));
                }
                // 09:00–15:00 with a two-hour break leaves 4 hours of trading; a quarter of that
                // places the label at 10:00.
                quarterDate = startDate + (endDate - startDate - temp) / 4;
                quarterTime = df.format(quarterDate);
                long timeT = tradeSessions.get(tradeSessions.size() - 1).open;
                // The three-quarter label is the midpoint of the last session: 13:30–15:00 gives
                // 14:15.
                long threeQuarterTimeT = (endDate - timeT) / 2;
                threeQuarterDate = timeT + threeQuarterTimeT;
                threeQuarterTime = df.format(threeQuarterDate);

                timeLabels = new String[]{startTime, quarterTime, middleTime, threeQuarterTime, endTime};
                break;
            case 3:
                //三个交易时段，四个时间标签
                float middleStartX = (float) (((getWidth() - sideMargin - sideMargin - labelTextSize) / 2) - labelTextSize);
                startDate = tradeSessions.get(0).open;
                endDate = tradeSessions.get(tradeSessions.size() - 1).close;
                startTime = df.format(startDate);
                endTime = df.format(endDate);
                timeLabels = new String[4];
                timeLabels[0] = startTime;
                timeLabels[3] = endTime;

                // Labels 1 and 2 each show a break as the previous session's close and the next
                // session's open.
                for (int i = 1; i < tradeSessions.size(); i++) {
                    timeLabels[i] = df.format(tradeSessions.get(i - 1).close) + "/" + df.format(tradeSessions.get(i).open);
                }
                // The first label sits 1 px in; each break label sits at the x of the next
                // session's open, as computed by timeToX, and the last sits at 2 * middleStartX.
                labelOffsets = new float[4];
                labelOffsets[0] = 1;
                labelOffsets[1] = timeToX(tradeSessions.get(1).open);
                labelOffsets[2] = timeToX(tradeSessions.get(2).open);
                labelOffsets[3] = 2 * middleStartX;
                break;
            default:
                //四个及以上交易时段，五个时间标签
                middleStartX = (float) (((getWidth() - sideMargin - sideMargin - labelTextSize) / 2) - labelTextSize);
                startDate = tradeSessions.get(0).open;
                endDate = tradeSessions.get(tradeSessions.size() - 1).close;
                startTime = df.format(startDate);
                endTime = df.format(endDate);
                timeLabels = new String[5];
                labelOffsets = new float[5];
                labelOffsets[0] = 1;
                labelOffsets[1] = timeToX(tradeSessions.get(1).open);
                labelOffsets[2] = timeToX(tradeSessions.get(2).open);
                labelOffsets[3] = timeToX(tradeSessions.get(3).open);
                labelOffsets[4] = 2 * middleStartX;
                timeLabels[0] = startTime;
                // The end time always takes index 4, the last slot; only the first four sessions
                // get break labels.
                timeLabels[4] = endTime;
                for (int i = 1; i < 4; i++) {
                    timeLabels[i] = df.format(tradeSessions.get(i - 1).close) + "/" + df.format(tradeSessions.get(i).open);
                }
                break;
        }

        // Requests a redraw only while there are no quotes and the last draw did not already show
        // the axis-only view; showTradeTimeAxis is set in onDraw.
        if (!(quotes != null && !quotes.isEmpty()) && !showTradeTimeAxis) {
            postInvalidate();
        }
    }

    /**
     * 设置数据
     *
     * @param data 设置数据
     */
    public void setData(List<TimeTrendData> data) {
        // Null or empty data is ignored, so the previous quotes and ranges stay in place.
        if (data != null && !data.isEmpty()) {
            if (quotes != null) {
                quotes.clear();
                quotes.addAll(data);
            }

            // 求出价格、成交量和持仓量的最大值和最小值
            TimeTrendData first = data.get(0);
            // The first quote's previous settlement becomes the centre of the price axis, and its
            // values seed the min/max search.
            this.prevSettlement = first.presettlement;
            maxPrice = first.close;
            minPrice = first.close;
            minVolume = first.volume;
            maxVolume = first.volume;
            minOpenInterest = first.openinterest;
            maxOpenInterest = first.openinterest;

            for (TimeTrendData dal : data) {
                float price = dal.close;
                float volume = dal.volume;
                float openinterest = dal.openinterest;

                if (maxPrice < price) {
                    maxPrice = price;
                }
                if (minPrice > price) {
                    minPrice = price;
                }
                if (minVolume > volume) {
                    minVolume = volume;
                }
                if (maxVolume < volume) {
                    maxVolume = volume;
                }
                if (minOpenInterest > openinterest) {
                    minOpenInterest = openinterest;
                }
                if (maxOpenInterest < openinterest) {
                    maxOpenInterest = openinterest;
                }
            }

            // maxPriceDiff is the larger distance of either extreme from the settlement, which
            // keeps the axis symmetric: settlement 100, high 103, low 98 gives 3, so the axis runs
            // from 97 to 103.
            float maxMinDiff = Math.abs(maxPrice - prevSettlement);
            float minMaxDiff = Math.abs(minPrice - prevSettlement);

            maxPriceDiff = maxMinDiff > minMaxDiff ? maxMinDiff : minMaxDiff;

            postInvalidate();
        }
    }

    /**
     * 时间转换成坐标X轴
     *
     * @param timeStamp 时间戳
     * @return 横坐标，找不到该时间时为0
     */
    private float timeToX(long timeStamp) {
        // Integer division keeps x whole: index 150 of 345 minutes, width 900 and labelTextSize 13
        // give 150 * 900 / 345 = 391, minus 39 = 352. A timestamp not in the list gives 0. The
        // shift of three text sizes is added back by drawGrid when it places the divider line.
        int index = timeStamps.indexOf(timeStamp);
        int width = getWidth() - sideMargin - sideMargin;
        float x = index != -1 ? index * width / timeStamps.size() - labelTextSize * 3 : 0;
        return x;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 操作禁用的话 即刻返回false
        if (!operateEnabled) {
            return false;
        }

        // Down and move both place the crosshair, so dragging moves it continuously.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            //获取按下屏幕的位置
            touchX = event.getX();

            //按到价格或者日期那一栏不显示十字线
            if (touchX < sideMargin || touchX > getWidth() - sideMargin - 2 - strokeWidth) {
                // Touches in the left or right axis margins hide the crosshair and return false.
                touching = false;
                return false;
            }

            touching = true;
            postInvalidate();

        } else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            // Distance between the first two pointers; a value above 10 px switches touchMode.
            float deltaX = event.getX(0) - event.getX(1);
            float deltaY = event.getY(0) - event.getY(1);
            pinchDistance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

            if (pinchDistance > 10) {
                touchMode = 2;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            touching = false;
        }

        // Returning true keeps the gesture's later events coming to this view.
        return true;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = (getWidth() - sideMargin);//右侧坐标轴的起点

        int y = getHeight();

        // The layout values come from BaseChartView and are refreshed on every draw, so they
        // follow size changes.
        bottomY = upperChartBottom;
        upperChartHeight = getUperChartHeight();
        bottomEdge = y + 15;
        chartHeight = y - lowerChartOffset;
        // Example: an upper chart 400 px tall with maxPriceDiff 3 gives 66.67 px per price unit.
        priceScale = upperChartHeight / maxPriceDiff / 2f;

        // With no quotes, only the time grid is drawn, and only when sessions exist; the flag
        // records this for setTradeTime.
        if (quotes == null || quotes.isEmpty()) {
            showTradeTimeAxis = false;
            if (tradeSessions.size() > 0) {
                showTradeTimeAxis = true;
                // 有交易时间但无行情数据时，只画出交易时间轴
                drawGrid(canvas, x, y, chartHeight);
            }
            return;
        }

        prevSettlement = quotes.get(0).presettlement;

        // 画时间轴和分隔线
        drawGrid(canvas, x, y, chartHeight);


        // The lower chart height, used below as the vertical extent of the volume bars and the
        // open-interest line.
        float lastSessionX = chartHeight;

        //从这里开始画价格、均价、持仓和成交量
        canvas.translate(sideMargin, 0);

        float lastY = 0, lastAvgY = 0;
        Paint pcf = new Paint();
        pcf.setStrokeWidth(strokeWidth);
        pcf.setAntiAlias(true);

        // 成交量的最大值
        double volumeHeight = quotes.get(0).volume;
        for (TimeTrendData dal : quotes) {
            volumeHeight = volumeHeight < dal.volume ? dal.volume : volumeHeight;
        }

        //持仓量比例:轴长/持仓量范围
        float maxPositionFactor = (lastSessionX - 15 - 60) / (maxOpenInterest - minOpenInterest);

        float dt = lastSessionX; // 上一个持仓点的Y坐标
        float lastX = 0;
        for (int i = 0; i < quotes.size(); i++) {

            TimeTrendData dal = quotes.get(i);
            float price = dal.close;
            float avgPrice = dal.averageprice;
            float position = dal.openinterest;
            // Maps a price so that settlement − maxPriceDiff sits at bottomY and settlement +
            // maxPriceDiff at the top: settlement 100, diff 3 and scale 66.67 put price 101 at
            // |101 + 3 − 100| * 66.67 ≈ 267 px above bottomY.
            float priceY = bottomY - Math.abs(price + maxPriceDiff - prevSettlement) * priceScale;
            float avgPriceY = bottomY - Math.abs(avgPrice + maxPriceDiff - prevSettlement) * priceScale;
            // The lowest open interest lands 20 px above the view's bottom, and higher values rise
            // by maxPositionFactor.
            float positionY = y - 20 - (position - minOpenInterest) * maxPositionFactor;

            // The first point only seeds the previous coordinates; each later point draws segments
            // back to the one before it.
            if (i != 0) {
                // 价格颜色
                pcf.setColor(Color.rgb(52, 128, 255));
                canvas.drawLine(lastX + 2, lastY, 2 + pointSpacing * i, priceY, pcf);

                // 持仓量
                canvas.drawLine(lastX + 2, dt, pointSpacing * i + 2, positionY, pcf);
                // 均价
                pcf.setColor(Color.rgb(253, 205, 0));
                canvas.drawLine(lastX + 2, lastAvgY, pointSpacing * i + 2, avgPriceY, pcf);

                // Updated after drawing, so the volume bar below uses the current point's x.
                lastX = pointSpacing * i;
            }

            // 成交量
            double newVolume = dal.volume;
            // A positive price change draws the bar in the rise colour; zero or negative draws it
            // in the fall colour.
            if (Float.valueOf(dal.pricechg) > 0) {
                pcf.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
            } else {
                pcf.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
            }
            // Bars are scaled so the largest volume reaches lastSessionX − 20 px: max 5000 over
            // 280 px makes a volume of 2500 a 140 px bar.
            float maxHeight = lastSessionX - 20;
            double volScal = volumeHeight / maxHeight;
            float vH = (float) (newVolume / volScal);
            // Zero-volume minutes draw no bar.
            if (vH != 0) {
                canvas.drawLine(lastX + 2, y - 2, lastX + 2, y - vH, pcf);
            }
            lastY = priceY;
            dt = positionY;
            lastAvgY = avgPriceY;
        }




        //开始标记价格界面
        float drawHeight = lastSessionX;
        Paint pf2 = new Paint();
        pf2.setStrokeWidth(strokeWidth);
        pf2.setAntiAlias(true);
        pf2.setTextSize(axisTextSize);

        canvas.translate(-sideMargin, 0);
        // These locals hide the fields and hold the symmetric axis bounds, not the data extremes.
        float maxPrice = prevSettlement + maxPriceDiff;
        float minPrice = prevSettlement - maxPriceDiff;
        float halfPriceDiff = maxPriceDiff / 2;
        float midPrice = prevSettlement;

        float topMaxMinDiff = minPrice;

        // Percent change of the axis bounds relative to the settlement: diff 3 on 100 gives +3.00%
        // at the top, ±1.50% at the quarter lines and −3.00% at the bottom.
        float maxPriceRatio = (maxPriceDiff / prevSettlement) * 100;
        float midPriceRatio = 0;
        float minPriceRatio = (-maxPriceDiff / prevSettlement) * 100;

        pf2.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        canvas.drawText(new DecimalFormat(pricePattern).format(maxPrice), 2, textMargin, pf2);
        canvas.drawText("+" + new DecimalFormat("0.00").format(maxPriceRatio) + "%", x + 2, textMargin, pf2);

        // The five price labels sit at bottomY minus 4, 3, 2, 1 and 0 grid spacings, with the top
        // one at textMargin.
        canvas.drawText(new DecimalFormat(pricePattern).format(maxPrice - halfPriceDiff), 2, bottomY - getLatitudeSpacing() * 3, pf2);
        canvas.drawText("+" + new DecimalFormat("0.00").format(maxPriceRatio / 2) + "%", x + 2, bottomY - getLatitudeSpacing() * 3, pf2);
        pf2.setColor(Color.BLACK);
        canvas.drawText(new DecimalFormat(pricePattern).format(midPrice), 2, bottomY - getLatitudeSpacing() * 2, pf2);
        // midPriceRatio is the float 0, so this label prints as "0.0%".
        canvas.drawText(midPriceRatio + "%", x + 2, bottomY - getLatitudeSpacing() * 2, pf2);

        pf2.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
        canvas.drawText(new DecimalFormat(pricePattern).format(halfPriceDiff + topMaxMinDiff), 2, bottomY - getLatitudeSpacing(), pf2);
        canvas.drawText(new DecimalFormat("0.00").format(minPriceRatio / 2) + "%", x + 2, bottomY - getLatitudeSpacing(), pf2);
        canvas.drawText(new DecimalFormat(pricePattern).format(topMaxMinDiff), 2, bottomY, pf2);
        canvas.drawText(new DecimalFormat("0.00").format(minPriceRatio) + "%", x + 2, bottomY, pf2);

        pf2.setColor(Color.BLACK);
        float cW = drawHeight - 15;
        // Volume labels give the minimum at the bottom, the maximum at cW above it, and their
        // average halfway up.
        double lastV = (maxVolume + minVolume) / 2;

        canvas.drawText(new DecimalFormat("#").format(minVolume), 2, y, pf2);
        canvas.drawText(new DecimalFormat("#").format(maxVolume), 2, y - cW, pf2);
        canvas.drawText(new DecimalFormat("#").format(lastV), 2, y - cW / 2, pf2);

        float minPositionFactor = (drawHeight - 15 - 60) / (maxOpenInterest - minOpenInterest);
        // Extends the open-interest range by 20 px below and 40 px above, converted to units: with
        // a factor of 1, a range of 1000–1240 is labelled 980 and 1280.
        float tempMinPosition = minOpenInterest - 20 / minPositionFactor;
        float tempMaxPosition = maxOpenInterest + 40 / minPositionFactor;
        canvas.drawText(new DecimalFormat("#").format(tempMinPosition), x + 2, y, pf2);
        canvas.drawText(new DecimalFormat("#").format(tempMaxPosition), x + 2, y - cW, pf2);
        float positionFactor = (drawHeight - 15) / 2;
        // The value at half the chart height above the extended minimum: 150 / 1 + 980 = 1130 in
        // the same example.
        float rightPosition = positionFactor / minPositionFactor + tempMinPosition;
        canvas.drawText(new DecimalFormat("#").format(rightPosition), x + 2, y - cW / 2, pf2);

        //长按十字线产生的值
        if (touching) {

            float rightMargin = getWidth() - sideMargin;
            float left = (float) (sideMargin);
            float right = left + 30 * bubbleWidthUnit;
            // With width 1000 and sideMargin 50, rightMargin is 950 and middleX is 450 + 25 = 475.
            float middleX = (float) ((rightMargin - sideMargin) / 2 + sideMargin / 2);

            // 十字线在左半边时弹出框放到右边
            if (touchX < middleX) {

                // A touch in the left half moves the popup to the right edge so it does not cover
                // the crosshair.
                right = (float) (rightMargin - 4);
                left = (float) (right - 30 * bubbleWidthUnit);
            }

            // touch线

            Paint pf = new Paint();
            pf.setColor(Color.BLACK);
            // Two vertical segments, one through the upper chart and one through the lower chart.
            canvas.drawLine(touchX, 2, touchX, upperChartBottom, pf);
            canvas.drawLine(touchX, bottomEdge - chartHeight, touchX, bottomEdge, pf);

            //十字线处数据弹出框背景
            pf.setColor(Color.argb(220, 71, 71, 71));
            // The box spans y 4 to 202, which holds six text rows 30 px apart starting at baseline
            // 34.
            canvas.drawRect(left, 4, right, 202, pf);

            //十字线处数据弹出框的边线
            Paint linePaint = new Paint();
            linePaint.setColor(Color.WHITE);
            canvas.drawLine(left, 4, left, 202, linePaint);
            canvas.drawLine(left, 4, right, 4, linePaint);
            canvas.drawLine(right, 202, right, 4, linePaint);
            canvas.drawLine(right, 202, left, 202, linePaint);

            //十字线处数据弹出框的字体
            Paint tfont = new Paint();
            tfont.setTextSize(axisTextSize);
            tfont.setColor(Color.WHITE);
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            try {
                //求出十字线处对应的数据
                int mmm = (int) ((touchX - sideMargin) / pointSpacing);

                TimeTrendData dal = quotes.get(mmm);

                if (dal.volumechg == 17) {//用于判断当前所传送的数据为现在还没有值的数据

                    canvas.drawText("时间：" + " --", left + 1, 34, tfont);
                    canvas.drawText("现价：" + " --", left + 1, 34 + 30, tfont);
                    canvas.drawText("均价：" + " --", left + 1, 34 + 30 * 2, tfont);
                    canvas.drawText("持仓：" + " --", left + 1, 34 + 30 * 3, tfont);
                    canvas.drawText("成交：" + " --", left + 1, 34 + 30 * 4, tfont);
                    canvas.drawText("涨幅：" + " --", left + 1, 34 + 30 * 5, tfont);

                } else {
                    canvas.drawText("  " + df.format(dal.datetime), left + 1, 34, tfont);
                    canvas.drawText("现价：", left + 1, 34 + 30, tfont);
                    canvas.drawText("均价：", left + 1, 34 + 30 * 2, tfont);
                    canvas.drawText("持仓：", left + 1, 34 + 30 * 3, tfont);
                    canvas.drawText("成交：", left + 1, 34 + 30 * 4, tfont);
                    canvas.drawText("涨幅：", left + 1, 34 + 30 * 5, tfont);
                    canvas.drawText(("" + dal.openinterest), left + 1 + 75, 34 + 30 * 3, tfont);//持仓后面的量
                    canvas.drawText(("" + dal.volume), left + 1 + 75, 34 + 30 * 4, tfont);//成交后面的量

                    String close_statuPrice;
                    double yw = dal.close;
                    // Shows at most two decimals whatever setDigits chose.
                    close_statuPrice = new DecimalFormat("#.##").format(yw);

                    // 涨跌颜色
                    if (yw > dal.presettlement) {//当价格比昨结算价大时取上涨所设置的颜色
                        tfont.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                    } else {
                        tfont.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                    }

                    //现价后面的量
                    canvas.drawText(close_statuPrice, left + 1 + 75, 34 + 30, tfont);

                    String close_statuAveragePrice;
                    double avArea = dal.averageprice;
                    close_statuAveragePrice = new DecimalFormat("#.##").format(avArea);
                    canvas.drawText(close_statuAveragePrice, left + 1 + 75, 34 + 30 * 2, tfont);//均价后面的量

                    // 涨跌颜色
                    if (Float.valueOf(dal.pricechg) > 0) {//涨跌为正时取上涨所设置的颜色
                        tfont.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                    } else {
                        tfont.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                    }

                    //涨幅
                    float rise = (dal.close - dal.presettlement) / dal.presettlement * 100;
                    String close_statuRisePrice = new DecimalFormat("#.##").format(rise) + "%";
                    canvas.drawText(close_statuRisePrice, left + 1 + 75, 34 + 30 * 5, tfont);
                }


            } catch (Exception e) {
                canvas.drawText("时间：" + " --", left + 1, 34, tfont);
                canvas.drawText("现价：" + " --", left + 1, 34 + 30, tfont);
                canvas.drawText("均价：" + " --", left + 1, 34 + 30 * 2, tfont);
                canvas.drawText("持仓：" + " --", left + 1, 34 + 30 * 3, tfont);
                canvas.drawText("成交：" + " --", left + 1, 34 + 30 * 4, tfont);
                canvas.drawText("涨幅：" + " --", left + 1, 34 + 30 * 5, tfont);
            }

        }
    }


    //画时间标签和竖向分隔线
    private void drawGrid(Canvas canvas, int x, int y, float chartHeight) {
        float lastX;
        Paint pf2 = new Paint();
        pf2.setStrokeWidth(strokeWidth);
        pf2.setAntiAlias(true);
        pf2.setTextSize(labelTextSize);
        // Same value as middleStartX in setTradeTime, since x already excludes the right margin.
        float timeX = (float) (((x - sideMargin - labelTextSize) / 2) - labelTextSize);
        if (tradeSessions.size() > 2) {
            //画日期后面的分界线
            for (int i = 0; i < timeLabels.length; i++) {
                pf2.setColor(Color.GRAY); //时间刻度文字
                canvas.drawText(timeLabels[i], labelOffsets[i] + sideMargin, bottomY + textMargin, pf2);

                pf2.setColor(Color.rgb(238, 238, 238)); //时间刻度线
                pf2.setStrokeWidth(1);
                // Divider lines are skipped for label indices 0 and 4.
                if (i != 0 && i != 4) {
                    // Adding 3 * labelTextSize cancels the shift from timeToX, so the divider
                    // falls on the session's open minute.
                    lastX = labelOffsets[i] + 3 * labelTextSize + sideMargin;
                    canvas.drawLine(lastX, 1, lastX, y - 2 - textMargin - chartHeight, pf2);

                }
            }
        } else {
            //时间标签和分隔线位置手动计算
            pf2.setColor(Color.GRAY); //时间刻度文字
            canvas.drawText(timeLabels[0], sideMargin + 1, bottomY + textMargin, pf2);
            canvas.drawText(timeLabels[1], timeX / 2 - labelTextSize / 2 + sideMargin, bottomY + textMargin, pf2);
            canvas.drawText(timeLabels[2], timeX - labelTextSize + sideMargin, bottomY + textMargin, pf2);
            canvas.drawText(timeLabels[3], timeX / 2 + timeX + labelTextSize + sideMargin, bottomY + textMargin, pf2);
            canvas.drawText(timeLabels[4], timeX * 2 + sideMargin, bottomY + textMargin, pf2);

            pf2.setColor(Color.rgb(238, 238, 238)); //时间刻度线
            pf2.setStrokeWidth(1);
            // Three dividers at roughly the quarter, half and three-quarter marks of the plot
            // width.
            float dateSpaxce = (x - sideMargin - textMargin) / 2 - textMargin;
            lastX = sideMargin + (dateSpaxce / 2 + textMargin - 2);
            canvas.drawLine(lastX, 1, lastX, y - 2 - textMargin - chartHeight, pf2);
            lastX = sideMargin + (textMargin * 2 + dateSpaxce - 2);
            canvas.drawLine(lastX, 1, lastX, y - 2 - textMargin - chartHeight, pf2);
            lastX = sideMargin + (dateSpaxce / 2 + dateSpaxce + textMargin * 2 + 2);
            canvas.drawLine(lastX, 1, lastX, y - 2 - textMargin - chartHeight, pf2);

        }

    }

    //两个HHMM整数之间的中点，按分钟计算，跨越零点时按次日计算
    private static int midHhmm(int startValue, int endValue) {
        int startMin = startValue / 100 * 60 + startValue % 100;
        int endMin = endValue / 100 * 60 + endValue % 100;
        if (endMin < startMin) {
            endMin += 24 * 60;
        }
        int mid = (startMin + (endMin - startMin) / 2) % (24 * 60);
        return mid / 60 * 100 + mid % 60;
    }

    //把00:00转换成int类型
    private static int hhmmToInt(String time) {
        String temp = time.replace(":", "");
        return Integer.valueOf(temp);
    }

    /**
     * When false, onTouchEvent returns false at once and leaves the current crosshair state
     * unchanged.
     */
    public void setEnableOperate(boolean isEnable) {
        this.operateEnabled = isEnable;
    }


    /**
     * 获取屏幕密度
     *
     * @param context 上下文
     * @return 屏幕密度，获取失败时为0
     */
    @Override
    public final float getDensity(Context context) {
        float d = 0;
        try {
            d = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
}
