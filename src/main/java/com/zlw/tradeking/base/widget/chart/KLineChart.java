/*
 * Draws a scrollable, pinch-zoomable price chart from the `klines` list: a price panel handled by
 * `priceAxis`, three moving-average overlays, a date axis, a lower panel drawn by `klineRenderer`,
 * and an optional crosshair with an info popup. Horizontal position is a pixel `scrollOffset` into
 * a virtual strip `totalWidth` wide, in which each bar takes `zoomLevel` pixels. Drags and the
 * fling timer change `scrollOffset` and post message 0 to `handler`, which runs `refreshChart` to
 * cut out the visible bars, hand them to the renderers, map trades onto them and invalidate. Trade
 * records copied in by `setTradeInfos` are split by `classifyTrades` into open and close lists;
 * `getTradeInfoLine` pairs those lists, and `getTradesToClose` picks the opening trades that still
 * carry net volume. Only `zoomTo` recomputes `totalWidth`, so it must be kept in step with
 * `klines` for the scroll limits to hold.
 */
package com.zlw.tradeking.base.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.chart.kline.ChartSpacing;
import com.zlw.tradeking.base.widget.chart.kline.KLineChart2;
import com.zlw.tradeking.base.widget.chart.kline.KLineRenderer;
import com.zlw.tradeking.base.widget.chart.kline.MovingAverage;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TradeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * K线图，支持MA5、MA10、MA20均线
 */
@SuppressLint({"DrawAllocation", "DefaultLocale", "UseValueOf", "UseSparseArrays"})
public class KLineChart extends View {
    // Volume totals per open/close and direction. setUnCloseCount fills them through the setters,
    // and getTradesToClose reads them back to get the net open volume of each direction.
    private int volumeOpenMore;
    private int volumeOpenLess;
    private int volumeCloseMore;
    private int volumeCloseLess;
    /**
     * K线主图
     */
    public KLineChart2 priceAxis;
    /**
     * 单击手势检测
     */
    private GestureDetector gestureDetector;
    /**
     * 触摸模式
     */
    private int touchMode = TOUCH_NONE;
    /**
     * 惯性滑动定时器是否在运行
     */
    boolean timerRunning;
    // Crosshair position in view pixels. A single tap sets it, and a move sets it while in
    // crosshair mode; drawCrosshair may move touchX onto the last bar when the finger is past the
    // data.
    private float touchX, touchY;
    // Lower edge of the area where taps toggle the crosshair and moves drag it. Only onSingleTapUp
    // computes it, with the same two-thirds formula onDraw uses for chartHeight.
    private float mainPanelBottom;
    // Touch modes. NONE is set after a finger lifts, MOVE after the first finger goes down, and
    // ZOOM once a second finger lands more than 10 px from the first.
    private static final int TOUCH_NONE = 0x000;
    private static final int TOUCH_MOVE = 0x001;
    private static final int TOUCH_ZOOM = 0x002;
    /**
     * 每根K线所占的宽度
     */
    public int zoomLevel = 7;
    // Called when a rightward drag begins while scrollOffset is already 0. The public
    // scrollEndNotified flag suppresses repeats, and nothing in this class clears it again.
    private OnScrollToEndListener scrollToEndListener;
    /**
     * 是否滚动到左边界
     */
    public boolean scrollEndNotified;
    /**
     * k线图View的宽度
     */
    private int measuredWidth = 0;
    /**
     * 开始移动的位置及缩放时的两指距离
     */
    private float dragStartX = 0f, lastPinchDistance;
    /**
     * k线图的总宽度
     */
    public int totalWidth;
    /**
     * k线图图部视窗的宽度
     */
    public int visibleWidth;
    /**
     * 主图高度及滑动速度
     */
    private float chartHeight = 0f, flingVelocity;
    /**
     * 滚动偏移量
     */
    public int scrollOffset = 0;
    // Kept by setDigits; only the switch there reads it.
    private int digits;
    /**
     * 十字线模式下显示的信息框的尺寸
     */
    private int popupWidth = 160, popupHeight = 90;
    /**
     * 弹出框里面盛放数据的字体的大小
     */
    private int textSize = 18;

    // K线图绘制相关开始
    private ChartSpacing extraRenderer = new ChartSpacing();
    // The three average renderers get zoomLevel as spacing and recalculate from the visible slice
    // in refreshChart, but only while maLinesEnabled is true.
    private MovingAverage ma5Renderer = new MovingAverage(1);
    private MovingAverage ma10Renderer = new MovingAverage(2);
    private MovingAverage ma20Renderer = new MovingAverage(4);
    // Lower-panel renderer. It gets the same visible slice and the same zoomLevel spacing as
    // priceAxis on every refresh.
    private KLineRenderer klineRenderer = new KLineRenderer(getContext());
    // Each element is a one-entry map from a visible bar to one trade. setPoint rebuilds the list
    // on every refresh, and getTradesAt scans it, matching keys by reference.
    private List<HashMap<KlineData, TradeInfo>> tradePointMaps = new ArrayList<HashMap<KlineData, TradeInfo>>();
    // Holds the copies made by setTradeInfos and is the source for both setPoint and
    // classifyTrades.
    public List<TradeInfo> tradeInfos = new ArrayList<TradeInfo>();
    // classifyTrades fills these with the same objects held in tradeInfos, not copies, so the
    // volume edits made by getTradeInfoLine also show through tradeInfos.
    private List<TradeInfo> openTrades = new ArrayList<TradeInfo>();
    private List<TradeInfo> closeTrades = new ArrayList<TradeInfo>();
    public List<TradeInfo> pendingTrades = new ArrayList<TradeInfo>();
    // Copies of each trade's otime and vol, taken in classifyTrades before getTradeInfoLine zeroes
    // volumes. getTradesAt copies vol back by matching otime, so the popup shows the original lot
    // count.
    private List<TradeInfo> tradeVolumes = new ArrayList<TradeInfo>();
    /**
     * k线图左边距(X轴就从这个位置开始)
     */
    private int leftMargin = 100;

    // 下面是K线图底层数据结构
    public LinkedList<KlineData> klines = new LinkedList<KlineData>();
    private String formatPattern = "0";
    /**
     * 是否显示十字线
     */
    private boolean crosshairMode;

    /**
     *  绿颜色设置
     */
    private int[] greenColors;

    /**
     *  红颜色设置
     */
    private int[] redColors;

    // K线图绘制相关结束
    public KLineChart(Context context) {
        super(context);
        // Each constructor creates priceAxis before init, because setDigits, onDraw and
        // refreshChart all dereference it. The other renderers are field initialisers and already
        // exist by this point.
        priceAxis = new KLineChart2(getContext());
        init(context);
    }

    public KLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        priceAxis = new KLineChart2(getContext());
        init(context);
    }

    public KLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        priceAxis = new KLineChart2(getContext());
        init(context);
    }

    // Bar length in seconds. onDraw switches the date axis to HH:mm when it is 60, and setPoint
    // multiplies it by 1000 to compare against millisecond trade times.
    public long period;
    public long timestamp;
    // Fling animation state. Both are created on ACTION_UP, and the task runs on the Timer thread
    // every 10 ms.
    TimerTask scrollTask = null;
    private Timer timer;
    // Release speed in whole thousands of px/s. A fling stops once scrollCount reaches flingFactor
    // * 200 px. Example: 2500 px/s gives 2, a limit of 400 px; at zoomLevel 21 that takes 20 ticks
    // (420 px), about 200 ms.
    int flingFactor;
    // Pixels moved by the current fling. It is reset by cancelTimers and whenever the fling ends.
    int scrollCount = 0;
    // Direction of the last drag step: true when the finger moved left, which increases
    // scrollOffset toward the end of the data.
    boolean flingForward;

    /**
     * 停止定时器
     */
    final void cancelTimers() {
        // Both fields are nulled because a cancelled java.util.Timer or TimerTask cannot be
        // scheduled again, and ACTION_UP only creates new ones when the fields are null. This
        // method also runs on the Timer thread, from inside the task.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != scrollTask) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollCount = 0;
    }

    private static float getDensity(Context context) {
        // Returns 0 if the resources cannot be read. A 0 density matches none of the branches in
        // init, so the field defaults stay in place.
        float desnity = 0;
        try {
            desnity = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desnity;
    }

    private void init(Context context) {
        // Both arrays are used as R, G and B components at indices 0 to 2 in drawCrosshair, so
        // each needs at least three entries.
        greenColors = context.getResources().getIntArray(R.array.green_color);
        redColors = context.getResources().getIntArray(R.array.red_color);
        // Overrides the field initialiser, so every chart starts 21 px per bar.
        zoomLevel = 21;
        float desnity = getDensity(context);
        // Text and popup sizes are chosen by screen density bucket; below 2 the field defaults
        // remain. Example: density 2.75 selects text 22, popup 200 by 110 and left margin 100.
        if (desnity >= 2 && desnity < 2.5) {
            textSize = 18;
            popupWidth = 180;
            popupHeight = 100;
            leftMargin = 90;
        } else if (desnity >= 2.5 && desnity < 3) {
            textSize = 22;
            popupWidth = 200;
            popupHeight = 110;
            leftMargin = 100;
        } else if (desnity >= 3) {
            textSize = 26;
            popupWidth = 260;
            popupHeight = 130;
            leftMargin = 110;
        }
        // Only the single-tap callback does any work. Drags, flings and pinches are handled
        // directly in onTouchEvent.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            // 记录单击事件前的坐标点用于还原
            float lastTouchX = 0, lastTouchY = 0;

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (enableOperate) {
                    touchX = e.getX();
                    touchY = e.getY();
                    float mHeight = getBottom() - getTop();
                    // 调整K线图的高度
                    mainPanelBottom = ((mHeight - 20) * 2) / 3;
                    // 单击主图区域时切换十字线
                    if (touchY < mainPanelBottom && touchX > leftMargin && klines != null && klines.size() > 0) {
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                        crosshairMode = !crosshairMode;
                        postInvalidate();
                    } else {
                        touchX = lastTouchX;
                        touchY = lastTouchY;
                        return false;
                    }
                }
                float tapX = e.getX();
                float tapY = e.getY();
                // chartHeight comes from the last onDraw, so before the first draw it is 0 and
                // this branch never fires.
                if (tapX > leftMargin && tapY < chartHeight) {
                    postInvalidate();
                }
                return false;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a width change recomputes the visible strip, which is the width minus the left
        // margin and 2 px. Example: 1080 px wide with margin 110 gives 968.
        if (w != oldw) {
            measuredWidth = (int) getMeasuredWidth();
            visibleWidth = measuredWidth - leftMargin - 2;
        }
    }

    private VelocityTracker velocityTracker = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the events pass to other views while touch is disabled.
        if (!enableOperate) {
            return false;
        }
        // Every event goes to the detector first, so a tap both resets drag state here and toggles
        // the crosshair there.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN: // 多点触摸
                float x0 = event.getX(0);
                float x1 = event.getX(1);
                float y0 = event.getY(0);
                float y1 = event.getY(1);
                // Initial finger spread. Zoom mode starts only above 10 px, so two nearly
                // coincident pointers are ignored.
                lastPinchDistance = (float) Math.sqrt((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1));
                if (lastPinchDistance > 10f) {
                    touchMode = TOUCH_ZOOM;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch stops counting any previous velocity and starts a drag from this x
                // position.
                dragStartX = event.getX();
                touchMode = TOUCH_MOVE;
                flingVelocity = 0;
                // 速度跟踪
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 十字线状态下只移动十字线
                if (crosshairMode) {
                    // 停止所有定时器
                    cancelTimers();
                    // 当在K线图上方手指移动时，十字线相应移动
                    float x = event.getX();
                    float y = event.getY();
                    // The crosshair follows the finger only inside the price area, between the
                    // left margin and the right edge.
                    if (y < mainPanelBottom && y >= 0) {
                        if (x > leftMargin && x < getWidth() - 1) {
                            touchX = x;
                            touchY = y;
                            postInvalidate();
                        }
                    }
                } else {
                    if (touchMode == TOUCH_MOVE) {
                        velocityTracker.addMovement(event);
                        // Velocity in px/s. Only its magnitude is kept, because flingForward, set
                        // below, carries the direction.
                        velocityTracker.computeCurrentVelocity(1000); // 单位:像素/秒
                        // 获取水平方向的速度
                        flingVelocity = Math.abs(velocityTracker.getXVelocity());
                        float timer_move = event.getX();
                        int diff = 0;
                        int direction = 0;
                        // Direction 2 means the finger moved right (back toward the start of the
                        // data); 1 means it moved left.
                        if (timer_move > dragStartX) {
                            direction = 2;
                            diff = (int) (timer_move - dragStartX);
                        } else {
                            direction = 1;
                            diff = (int) (dragStartX - timer_move);
                        }
                        // A step happens only once the finger has moved more than one bar width,
                        // and dragStartX advances only then, so small moves add up. Example: at
                        // zoomLevel 21, a 15 px move does nothing; 10 px more gives diff 25 and
                        // scrolls 25 px.
                        if (diff > zoomLevel) {
                            if (1 == direction) {
                                flingForward = true;
                                // Forward scrolling stops at totalWidth - visibleWidth. Example:
                                // with total 3000, visible 968 and offset 2000, a diff of 40
                                // exceeds the 32 px left, so the offset becomes 2032.
                                if (totalWidth - scrollOffset > visibleWidth) {
                                    // 滑动过程中不断重绘
                                    if (totalWidth - scrollOffset - visibleWidth > diff) {
                                        scrollOffset += diff;
                                    } else {
                                        scrollOffset = totalWidth - visibleWidth;
                                    }
                                    // The refresh goes through handler, which was built with the
                                    // looper of the thread that constructed the view. The
                                    // Timer-thread fling uses the same route; case 0 ignores obj.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = scrollOffset;
                                    handler.sendMessage(msg);
                                }
                            } else {
                                // Fires when the finger drags right while the offset is already 0,
                                // before the offset check below, so the listener hears about every
                                // attempt to pass the left edge until the flag is cleared.
                                if (scrollOffset == 0 && !scrollEndNotified) {
                                    scrollEndNotified = true;
                                    scrollToEndListener.onScrollToEnd();
                                }
                                flingForward = false;
                                // Backward scrolling is clamped at 0.
                                if (scrollOffset > 0) {
                                    if (scrollOffset - diff > 0) {
                                        scrollOffset -= diff;
                                    } else {
                                        scrollOffset = 0;
                                    }
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = scrollOffset;
                                    handler.sendMessage(msg);
                                }
                            }
                            dragStartX = timer_move;
                        }
                    } else if (touchMode == TOUCH_ZOOM) {
                        // Current spread of the first two pointers, compared with the spread
                        // stored at the last zoom step.
                        float newDistance = (float) Math.sqrt((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))
                            + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)));
                        if (newDistance > 10f) {
                            // 放大
                            if (newDistance > lastPinchDistance) {
                                // Each 14 px of spread change moves zoomLevel by 2 within 3 to 35,
                                // so widths starting at 21 stay odd. The reference distance resets
                                // even at a limit, so extra spreading does not pile up. Example:
                                // 21 becomes 23 after a 30 px spread in one event.
                                if (newDistance - lastPinchDistance >= 14) {
                                    if (zoomLevel + 2 <= 35) {
                                        zoomTo(zoomLevel + 2);
                                        postInvalidate();
                                    }
                                    lastPinchDistance = newDistance;
                                }
                            } else if (lastPinchDistance > newDistance) {
                                if (lastPinchDistance - newDistance >= 14) {
                                    if (zoomLevel - 2 >= 3) {
                                        zoomTo(zoomLevel - 2);
                                        postInvalidate();
                                    }
                                    lastPinchDistance = newDistance;
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragStartX = 0;
                touchMode = TOUCH_NONE;
                // Only a release faster than 1000 px/s starts a fling.
                if (flingVelocity > 1000) {
                    flingFactor = (int) (flingVelocity / 1000);
                    // A fling already running is not restarted, but flingFactor is updated above,
                    // and the running task reads the new value on its next tick.
                    if (!timerRunning) {
                        timerRunning = true;
                        if (timer == null) {
                            timer = new Timer();
                        }
                        if (scrollTask == null) {
                            scrollTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // A stop requested on an earlier tick takes effect here by
                                    // cancelling the timer; the current tick still finishes its
                                    // step.
                                    if (!timerRunning) {
                                        cancelTimers();
                                    }
                                    if (flingForward) {
                                        // Each tick moves one bar width forward, stopping at the
                                        // end of the data and clearing timerRunning there.
                                        if (totalWidth - scrollOffset > visibleWidth) {
                                            // 滑动过程中不断重绘
                                            if (totalWidth - scrollOffset - visibleWidth > zoomLevel) {
                                                scrollOffset += zoomLevel;
                                                scrollCount += zoomLevel;
                                            } else {
                                                scrollOffset = totalWidth - visibleWidth;
                                                timerRunning = false;
                                                scrollCount = 0;
                                            }
                                            // Ends the fling once the distance limit from
                                            // flingFactor is reached.
                                            if (scrollCount >= flingFactor * 200) {
                                                timerRunning = false;
                                                scrollCount = 0;
                                            }
                                            // This runs on the Timer thread, so refreshing and
                                            // redrawing are handed to handler instead of being
                                            // done here.
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = scrollOffset;
                                            handler.sendMessage(msg);
                                        } else {
                                            timerRunning = false;
                                            cancelTimers();
                                        }
                                    } else {
                                        // Mirror of the forward branch: one bar width back per
                                        // tick, clamped at 0.
                                        if (scrollOffset > 0) {
                                            if (scrollOffset - zoomLevel > 0) {
                                                scrollOffset -= zoomLevel;
                                                scrollCount += zoomLevel;
                                            } else {
                                                scrollOffset = 0;
                                                timerRunning = false;
                                                scrollCount = 0;
                                            }
                                            if (scrollCount >= flingFactor * 200) {
                                                timerRunning = false;
                                                scrollCount = 0;
                                            }
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = scrollOffset;
                                            handler.sendMessage(msg);
                                        } else {
                                            timerRunning = false;
                                            cancelTimers();
                                        }
                                    }
                                }
                            };
                        }
                        // The catch absorbs the IllegalStateException that java.util.Timer throws
                        // when the timer is cancelled or the task was already scheduled.
                        try {
                            if (null != timer && null != scrollTask) {
                                timer.schedule(scrollTask, 0, 10);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After a finger lifts, the remaining finger neither drags nor zooms until a new
                // ACTION_DOWN.
                touchMode = TOUCH_NONE;
                break;
        }
        return true;
    }

    // Message codes: 0 refreshes the slice and redraws, 1 only redraws, and 4 zooms to the Integer
    // in obj and redraws.
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshChart();
                    postInvalidate();
                    break;
                case 1:
                    postInvalidate();
                    break;
                case 4:
                    int zoom = (Integer) msg.obj;
                    zoomTo(zoom);
                    postInvalidate();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no bars nothing is drawn, and the background colour below is not set either.
        if (klines == null || klines.isEmpty()) {
            return;
        }
        super.setBackgroundColor(Color.WHITE);
        float width = getRight() - getLeft();
        float height = getBottom() - getTop();
        /**
         * K 线图
         */
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(3);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.BLACK);
        // 画布底部的基准线
        float bottomLine = height - 20;
        // 主图高度
        chartHeight = bottomLine * 2 / 3;
        /**
         * 绘制K线图
         */
        int startIndex = scrollOffset / zoomLevel;
        // Pixel remainder of the first visible bar, passed to every renderer. Example:
        // scrollOffset 100 at zoomLevel 21 gives bar 4 and offset 16.
        int offset = scrollOffset - (startIndex) * zoomLevel;
        priceAxis.drawCandles(canvas, measuredWidth, chartHeight, leftMargin, offset);
        // The last argument is price per pixel: the price range divided by the panel height.
        priceAxis.drawTradeSegments(canvas, chartHeight, (priceAxis.maxPrice - priceAxis.minPrice) / chartHeight, leftMargin, priceAxis.rightX);
        priceAxis.drawMarkers(canvas, chartHeight, (priceAxis.maxPrice - priceAxis.minPrice) / chartHeight);
        /**
         * 绘制MA5、MA10和MA20
         */
        ma5Renderer.drawAverageLine(canvas, chartHeight, leftMargin, priceAxis.maxPrice, priceAxis.minPrice, offset);
        ma10Renderer.drawAverageLine(canvas, chartHeight, leftMargin, priceAxis.maxPrice, priceAxis.minPrice, offset);
        ma20Renderer.drawAverageLine(canvas, chartHeight, leftMargin, priceAxis.maxPrice, priceAxis.minPrice, offset);
        // 绘制均线数值
        if (!crosshairMode) {
            drawMovingAverages(canvas, ma5Renderer.getLastValue(), ma10Renderer.getLastValue(), ma20Renderer.getLastValue());
        }
        /**
         * 绘制基准线的时间坐标轴
         */
        float topSecondLine = chartHeight + 30;
        float viewWidth = measuredWidth;
        Paint xPaint = new Paint();
        xPaint.setAntiAlias(true);
        xPaint.setStrokeWidth(3);
        xPaint.setColor(Color.rgb(104, 114, 122));
        xPaint.setTextSize(textSize);
        SimpleDateFormat sdf = null;
        // Bars of 60 seconds are labelled with time of day; other periods with month and day.
        if (period == 60) {
            sdf = new SimpleDateFormat("HH:mm");
        } else {
            sdf = new SimpleDateFormat("MM/dd");
        }
        int items = klines.size();
        // 阈值主要是为了确定显示多少个时间段
        if (items > 0) {
            startIndex = 0;
            if (scrollOffset > 0) {
                startIndex = scrollOffset / zoomLevel;
            }
            if (startIndex >= klines.size()) {
                startIndex = klines.size() - 1;
            }
            String date = sdf.format(klines.get(startIndex).datetime);
            canvas.drawText(date, leftMargin + 2, topSecondLine + 30, xPaint);
        }
        // Each further label appears only if there are more bars in total than would fill that
        // fraction of the window; its index is clamped to the last bar. Example: visible 968 at
        // zoom 21 needs more than 11 bars, then reads bar (scrollOffset + 242) / 21.
        if (items > visibleWidth / 4 / zoomLevel) {
            startIndex = (scrollOffset + visibleWidth / 4) / zoomLevel;
            if (startIndex >= klines.size()) {
                startIndex = klines.size() - 1;
            }
            String date = sdf.format(klines.get(startIndex).datetime);
            canvas.drawText(date, leftMargin + (viewWidth - leftMargin) / 4 - xPaint.measureText(date) / 2, topSecondLine + 30, xPaint);
        }
        if (items > visibleWidth / 2 / zoomLevel) {
            startIndex = (scrollOffset + visibleWidth / 2) / zoomLevel;
            if (startIndex >= klines.size()) {
                startIndex = klines.size() - 1;
            }
            String date = sdf.format(klines.get(startIndex).datetime);
            canvas.drawText(date, leftMargin + (viewWidth - leftMargin) / 2 - xPaint.measureText(date) / 2, topSecondLine + 30, xPaint);
        }
        if (items > visibleWidth / 4 * 3 / zoomLevel) {
            startIndex = (scrollOffset + visibleWidth / 4 * 3) / zoomLevel;
            if (startIndex >= klines.size()) {
                startIndex = klines.size() - 1;
            }
            String date = sdf.format(klines.get(startIndex).datetime);
            canvas.drawText(date, leftMargin + (viewWidth - leftMargin) / 4 * 3 - xPaint.measureText(date) / 2, topSecondLine + 30, xPaint);
        }
        // The right-edge label reads the bar at the end of the window and is right-aligned 2 px
        // from the view edge.
        if (items > visibleWidth / zoomLevel) {
            startIndex = (scrollOffset + visibleWidth) / zoomLevel;
            if (startIndex >= klines.size()) {
                startIndex = klines.size() - 1;
            }
            String date = sdf.format(klines.get(startIndex).datetime);
            canvas.drawText(date, viewWidth - xPaint.measureText(date) - 2, topSecondLine + 30, xPaint);
        }
        /**
         * 绘制交易量柱状图
         */
        float topLine = chartHeight + 20;
        Paint mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setTextSize(textSize);
        mPaint1.setColor(Color.BLUE);
        klineRenderer.draw(canvas, (topLine + 30) + 15, width, height - topLine - 50, leftMargin, offset);
        // 十字线模式下显示交易点信息需要绘制一个长方形提示区域
        if (crosshairMode) {
            drawCrosshair(canvas);
        }
    }

    // Keys are compared by reference, which works because tradePointMaps keys and the bar passed
    // in both come from klines. Each matched trade gets vol restored in place from tradeVolumes by
    // otime; if several entries share an otime, the last one wins.
    private List<TradeInfo> getTradesAt(KlineData key) {
        List<TradeInfo> infos = new ArrayList<TradeInfo>();
        if (!tradePointMaps.isEmpty()) {
            for (int i = 0; i < tradePointMaps.size(); i++) {
                Set<Map.Entry<KlineData, TradeInfo>> entrys = tradePointMaps.get(i).entrySet(); // 得到set集合
                for (Map.Entry<KlineData, TradeInfo> bn : entrys) {
                    if (bn.getKey() == key) {
                        TradeInfo tradeInfo = bn.getValue();
                        for (TradeInfo info : tradeVolumes) {
                            if (info.otime == tradeInfo.otime) {
                                tradeInfo.vol = info.vol;
                            }
                        }
                        infos.add(tradeInfo);
                    }
                }
            }
        }
        return infos;
    }

    // Only 0 to 3 digits set a pattern; other values keep the previous format.
    public void setDigits(int digits) {
        // The pattern goes to priceAxis.format; the crosshair popup formats prices through
        // PriceFormatter, so this setting does not reach it.
        this.digits = digits;
        switch (this.digits) {
            case 0:
                priceAxis.format = "0";
                break;
            case 1:
                priceAxis.format = "0.0";
                break;
            case 2:
                priceAxis.format = "0.00";
                break;
            case 3:
                priceAxis.format = "0.000";
                break;
            default:
                break;
        }
    }

    /**
     * 绘制均线数值文字
     */
    private void drawMovingAverages(Canvas canvas, float mA5Value, float mA10Value, float mA20Value) {
        Paint mAndPaint = new Paint();
        mAndPaint.setAntiAlias(true);
        mAndPaint.setStrokeWidth(3);
        mAndPaint.setTextSize(textSize);
        mAndPaint.setColor(Color.rgb(78, 108, 239));
        // MA5
        String maText5 = String.format("MA5:%.03f", mA5Value);
        canvas.drawText(maText5, leftMargin + 4, 25, mAndPaint);
        // The next label's x is estimated from character count times text size, minus 20. Example:
        // "MA5:12.345" is 10 characters, so at text size 22 the MA10 label starts 200 px further
        // right.
        int totalLen = maText5.length() * textSize - 20;
        // MA10
        mAndPaint.setColor(Color.rgb(255, 167, 189));
        String maText10 = String.format("MA10:%.03f", mA10Value);
        canvas.drawText(maText10, leftMargin + 4 + totalLen, 25, mAndPaint);
        totalLen += (maText10.length() * textSize - 20);
        // MA20
        mAndPaint.setColor(Color.rgb(253, 193, 58));
        canvas.drawText(String.format("MA20:%.03f", mA20Value), leftMargin + 4 + totalLen, 25, mAndPaint);
    }

    /**
     * 绘制十字线及所选K线的交易信息长方形框
     */
    private void drawCrosshair(Canvas canvas) {
        Paint crosshairPaint = new Paint();
        crosshairPaint.setStrokeWidth(3);
        crosshairPaint.setTextSize(textSize);
        crosshairPaint.setColor(Color.BLACK);
        // Absolute pixel from the start of the data, divided by zoomLevel to get the index into
        // klines. Example: offset 100, touchX 300, margin 100 gives 300 / 21 = bar 14.
        int selectedIndex = scrollOffset + (int) (touchX - leftMargin);
        int startIndex = 0;
        if (selectedIndex > 0) {
            startIndex = selectedIndex / zoomLevel;
        }
        KlineData mOHLCV = null;
        if (klines.size() <= 0) {
            mOHLCV = null;
        } else if (startIndex < 0 || startIndex >= klines.size()) {
            mOHLCV = null;
        } else {
            mOHLCV = klines.get(startIndex);
        }
        // A selection past the data snaps to the last bar and moves the crosshair line next to it.
        if (mOHLCV == null) {
            mOHLCV = klines.get(klines.size() - 1);
            touchX = leftMargin + (klines.size() * zoomLevel);
        }

        // Counts bars from the left margin without scrollOffset, so it indexes the visible slice
        // given to the average renderers rather than klines.
        int showItem = (int) ((touchX - leftMargin) / zoomLevel);

        drawMovingAverages(canvas, ma5Renderer.getValue(showItem), ma10Renderer.getValue(showItem), ma20Renderer.getValue(showItem));

        List<TradeInfo> pointInfos = getTradesAt(mOHLCV);
        boolean hasTrade = pointInfos.size() > 0;
        // 1.绘制十字线
        crosshairPaint.setStrokeWidth(1); // 设置画笔粗细
        // 手指选中点位于K线图右半部分时信息框显示在左侧
        if (touchX >= (getWidth() - leftMargin) / 2) {
            canvas.drawLine(leftMargin + popupWidth, touchY, getWidth(), touchY, crosshairPaint);
        } else {
            canvas.drawLine(leftMargin, touchY, getWidth() - popupWidth, touchY, crosshairPaint);
        }
        // 整个竖线
        canvas.drawLine(touchX, 0, touchX, getHeight(), crosshairPaint);
        // 2.绘制小长方形框
        float topX = 0;
        float bottomX = 0;
        float topY = 0;
        float bottomY = 0;
        float tradeOffsetX = 0;
        crosshairPaint.setStrokeWidth(3); // 设置画笔粗细
        crosshairPaint.setColor(Color.argb(220, 71, 71, 71)); // 弹出的长方形框的颜色
        if (touchX >= (getWidth() - leftMargin) / 2) { // 信息框显示在左侧
            // popupWidth also serves as the box's base height, centred on touchY and clamped
            // between 0 and the panel bottom. The rectangle is then extended by popupHeight, and
            // tradeOffsetX keeps the box top for the trade column.
            if (touchY + popupWidth / 2 > mainPanelBottom) { // 底部边界
                topX = leftMargin + 1;
                topY = mainPanelBottom - popupWidth;
                tradeOffsetX = mainPanelBottom - popupWidth;
                bottomX = leftMargin + popupWidth;
                bottomY = mainPanelBottom;
            } else if (touchY - popupWidth / 2 < 0) { // 顶部边界
                topX = leftMargin + 1;
                topY = 0;
                tradeOffsetX = 0;
                bottomX = leftMargin + popupWidth;
                bottomY = popupWidth;
            } else {
                topX = leftMargin + 1;
                topY = touchY - popupWidth / 2;
                tradeOffsetX = touchY - popupWidth / 2;
                bottomX = leftMargin + popupWidth;
                bottomY = touchY + popupWidth / 2;
            }
        } else {
            if (touchY + popupWidth / 2 > mainPanelBottom) { // 底部边界
                topX = getWidth() - popupWidth;
                topY = mainPanelBottom - popupWidth;
                tradeOffsetX = mainPanelBottom - popupWidth;
                bottomX = getWidth() - 1;
                bottomY = mainPanelBottom;
            } else if (touchY - popupWidth / 2 < 0) { // 顶部边界
                topX = getWidth() - popupWidth;
                topY = 0;
                tradeOffsetX = 0;
                bottomX = getWidth() - 1;
                bottomY = popupWidth;
            } else {
                topX = getWidth() - popupWidth;
                topY = touchY - popupWidth / 2;
                tradeOffsetX = touchY - popupWidth / 2;
                bottomX = getWidth() - 1;
                bottomY = touchY + popupWidth / 2;
            }
            // When trades exist and the popup is on the right, the box moves one popup width left
            // so the trade column fits beside it. Example: width 1080 and popup 200 give a box
            // from 678 to 877 and trades from 879.
            if (hasTrade) {
                topX = getWidth() - 2 - popupWidth * 2;
                bottomX = getWidth() - 3 - popupWidth;
            }
        }
        // Total height is popupWidth + popupHeight. Example: 200 + 110 gives 310 px.
        canvas.drawRect(topX, topY, bottomX, bottomY + popupHeight, crosshairPaint);
        // 3.绘制小长方形框里面的内容
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.rgb(194, 194, 194));
        textPaint.setTextSize(textSize);
        // 距左边两个像素开始绘制文字
        // 交易时间
        canvas.drawText("  " + new SimpleDateFormat("yyyy/MM/dd HH:mm").format(mOHLCV.datetime), topX + 2, topY + textSize + 5, textPaint);
        canvas.drawText(" 价格", topX + 2, topY + textSize * 2 + 15, textPaint);
        canvas.drawText(" 开盘", topX + 2, topY + textSize * 3 + 20, textPaint);
        canvas.drawText(" 最高", topX + 2, topY + textSize * 4 + 25, textPaint);
        canvas.drawText(" 最低", topX + 2, topY + textSize * 5 + 30, textPaint);
        canvas.drawText(" 收盘", topX + 2, topY + textSize * 6 + 35, textPaint);
        canvas.drawText(" 总手", topX + 2, topY + textSize * 8 + 45, textPaint);
        canvas.drawText(" 持仓", topX + 2, topY + textSize * 10 + 55, textPaint);
        // Values are placed roughly right-aligned by subtracting half of text size times character
        // count from the box's right edge.
        textPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        String priceFormat = PriceFormatter.format(mOHLCV.close) + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 2 + 15, textPaint);
        // 开盘
        priceFormat = PriceFormatter.format(mOHLCV.open) + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 3 + 20, textPaint);
        priceFormat = PriceFormatter.format(mOHLCV.high) + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 4 + 25, textPaint);
        textPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
        priceFormat = PriceFormatter.format(mOHLCV.low) + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 5 + 30, textPaint);
        textPaint.setColor(Color.WHITE);
        priceFormat = PriceFormatter.format(mOHLCV.close) + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 6 + 35, textPaint);

        // A positive change is coloured red; zero or negative is green.
        float priceChange = mOHLCV.pricechg;
        String changeRate = mOHLCV.pricechgrate;
        if (priceChange > 0) {
            textPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        } else {
            textPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
        }
        priceFormat = priceChange + "/" + changeRate + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 7 + 40, textPaint);
        textPaint.setColor(Color.WHITE);
        priceFormat = mOHLCV.volume + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 8 + 45, textPaint);

        // 成交量变化
        float volumeChange = mOHLCV.volumechg;
        if (volumeChange > 0) {
            textPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        } else {
            textPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
        }
        priceFormat = volumeChange + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 9 + 50, textPaint);

        textPaint.setColor(Color.WHITE);
        priceFormat = mOHLCV.openinterest + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 10 + 55, textPaint);
        float openinterestchg = mOHLCV.openinterestchg;
        if (openinterestchg > 0) {
            textPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        } else {
            textPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
        }
        priceFormat = openinterestchg + " ";
        canvas.drawText(priceFormat, bottomX - (textSize * priceFormat.length()) / 2, topY + textSize * 11 + 60, textPaint);
        /**
         * 当手指所选点为交易点时，需要绘制交易点长方形信息框
         */
        if (hasTrade) {
            // Trade boxes stack down from tradeOffsetX beside the popup. An opening trade's box is
            // 2/5 of popupWidth tall and a closing trade's is 7/10, each next box starting 2 px
            // below the last. Example: with popup 200, these are 80 and 140 px.
            Paint bigPaint = new Paint();
            bigPaint.setAntiAlias(true);
            bigPaint.setTextSize(textSize);
            float mTopX = 2 + bottomX;
            float mBottomX = 2 + bottomX + popupWidth;
            float mTopY = tradeOffsetX;
            float mmTopY = tradeOffsetX;
            float mBottomY = 0;
            int tradeArraySize = pointInfos.size();
            for (int i = 0; i < tradeArraySize; i++) {
                TradeInfo info = pointInfos.get(i);
                int co = info.co;
                int dir = info.dir;
                int vol = info.vol;
                float price = info.price;
                long otime = info.otime;
                String tradeDate = new SimpleDateFormat("HH:mm:ss").format(otime);
                String tradeStatus = "";
                // co 0 marks an opening trade and co 1 a closing one, as in setUnCloseCount; the
                // label and colour follow the co and dir pair.
                if (co == 1 && dir == 1) {
                    tradeStatus = " ∨ 多平 " + price;
                    bigPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                } else if (co == 0 && dir == 1) {
                    tradeStatus = " ∧ 空开 " + price;
                    bigPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                } else if (co == 1 && dir == 0) {
                    tradeStatus = " ∨ 空平 " + price;
                    bigPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                } else if (co == 0 && dir == 0) {
                    tradeStatus = " ∧ 多开 " + price;
                    bigPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                }
                if (co == 0) {
                    if (0 != i) {
                        mTopY = mBottomY + 2;
                        mBottomY = mBottomY + (popupWidth * 2 / 5);
                    } else {
                        mBottomY = mmTopY + (popupWidth * 2 / 5);
                    }
                    canvas.drawRect(mTopX, mTopY, mBottomX, mBottomY, crosshairPaint);
                    canvas.drawText(tradeStatus, mTopX + 2, mTopY + textSize + 5, bigPaint);
                    bigPaint.setColor(Color.WHITE);
                    canvas.drawText(vol + "手", (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 2 + 10, bigPaint);
                    bigPaint.setColor(Color.rgb(168, 168, 168));
                    canvas.drawText(tradeDate, (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 3 + 15, bigPaint);
                } else if (co == 1) {
                    // A closing trade also shows profitpoint with the 点 unit and offsetprofit with
                    // the 元 unit; the profit colour follows the sign of profitpoint.
                    float renminbi = info.profitpoint;
                    float yingli = info.offsetprofit;
                    if (0 != i) {
                        mTopY = mBottomY + 2;
                        mBottomY = mBottomY + (popupWidth * 7 / 10);
                    } else {
                        mBottomY = mmTopY + (popupWidth * 7 / 10);
                    }
                    canvas.drawRect(mTopX, mTopY, mBottomX, mBottomY, crosshairPaint);
                    canvas.drawText(tradeStatus, mTopX + 2, mTopY + textSize + 5, bigPaint);
                    if (renminbi > 0) {
                        bigPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                    } else {
                        bigPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                    }
                    canvas.drawText(String.valueOf(renminbi), (float) (mTopX + 6 + textSize * 3.5), mTopY + textSize * 3 + 15, bigPaint);
                    canvas.drawText(String.valueOf(yingli), (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 4 + 20, bigPaint);
                    bigPaint.setColor(Color.WHITE);
                    canvas.drawText(vol + "手", (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 2 + 10, bigPaint);
                    canvas.drawText("盈利", (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 3 + 15, bigPaint);
                    // The unit's x shift uses integer half the character count times text size.
                    // Example: "12.5" gives 2 * textSize.
                    canvas.drawText("点",
                        (float) (mTopX + 18 + textSize * 3.5 + String.valueOf(renminbi).length() / 2 * textSize),
                        mTopY + textSize * 3 + 15, bigPaint);
                    canvas.drawText("元",
                        (float) (mTopX + 18 + textSize * 1.5 + String.valueOf(yingli).length() / 2 * textSize),
                        mTopY + textSize * 4 + 20, bigPaint);
                    bigPaint.setColor(Color.rgb(168, 168, 168));
                    canvas.drawText(tradeDate, (float) (mTopX + 2 + textSize * 1.5), mTopY + textSize * 5 + 25, bigPaint);
                }
                mmTopY += 2;
            }
        }
    }

    // Must run after setTradeInfos and before getTradeInfoLine. The tradeVolumes copies keep the
    // volumes that pairing later zeroes. An empty tradeInfos leaves all lists as they were.
    public final void classifyTrades() {
        if (tradeInfos.size() > 0) {
            openTrades.clear();
            closeTrades.clear();
            for (TradeInfo info : tradeInfos) {
                TradeInfo trade = new TradeInfo();
                trade.otime = info.otime;
                trade.vol = info.vol;
                tradeVolumes.add(trade);
            }
            for (int i = 0; i < tradeInfos.size(); i++) {
                TradeInfo info = tradeInfos.get(i);
                if (info.co == 0) { // 开仓
                    openTrades.add(info);
                } else {
                    closeTrades.add(info);
                }
            }
        }
    }

    // A closing trade with dir 0 counts toward closeLess and one with dir 1 toward closeMore, so
    // each offsets the opening total of the other direction. Example: open dir 0 vol 5 and close
    // dir 1 vol 3 leave a net of 2; other co values are skipped.
    private void setUnCloseCount(List<TradeInfo> infos) {
        int openMore = 0;
        int openLess = 0;
        int closeMore = 0;
        int closeLess = 0;
        for (int i = 0; i < infos.size(); i++) {
            TradeInfo info = infos.get(i);
            int vol = info.vol;
            int co = info.co;
            switch (co) {
                case 0: // 开仓
                    if (info.dir == 0) {// 多
                        openMore += vol;
                    } else {
                        openLess += vol;
                    }
                    break;
                case 1: // 平仓
                    if (info.dir == 0) {// 空
                        closeLess += vol;
                    } else {
                        closeMore += vol;
                    }
                    break;
                default:
                    break;
            }
        }
        setVolOpenMore(openMore);
        setVolOpenLess(openLess);
        setVolCloseMore(closeMore);
        setVolCloseLess(closeLess);
    }

    public void setVolOpenMore(int vol) {
        this.volumeOpenMore = vol;
    }

    public void setVolOpenLess(int vol) {
        this.volumeOpenLess = vol;
    }

    public void setVolCloseMore(int vol) {
        this.volumeCloseMore = vol;
    }

    public void setVolCloseLess(int vol) {
        this.volumeCloseLess = vol;
    }

    // Walks from the newest record back, collecting opening trades of each direction until their
    // volumes cover the net open amount. Records are taken whole. Example: a net of 2 with newest
    // opens of vol 1 then vol 3 takes both.
    public final List<TradeInfo> getTradesToClose(List<TradeInfo> infos) {
        List<TradeInfo> unClosedTrades = new ArrayList<>();
        setUnCloseCount(infos);
        int closeMore = volumeOpenMore - volumeCloseMore;
        int closeLess = volumeOpenLess - volumeCloseLess;
        if (closeMore > 0) {
            for (int i = infos.size() - 1; i >= 0; i--) {
                if (closeMore > 0) {
                    TradeInfo info = infos.get(i);
                    if (info.co == 0 && info.dir == 0) {
                        unClosedTrades.add(info);
                        closeMore = closeMore - info.vol;
                    }
                } else {
                    break;
                }
            }
        }

        if (closeLess > 0) {
            for (int j = infos.size() - 1; j >= 0; j--) {
                if (closeLess > 0) {
                    TradeInfo info = infos.get(j);
                    if (info.co == 0 && info.dir == 1) {
                        unClosedTrades.add(info);
                        closeLess = closeLess - info.vol;
                    }
                } else {
                    break;
                }
            }
        }
        return unClosedTrades;
    }

    /**
     * 将开仓点与其后对应的平仓点配对成连线
     */
    public List<TradeInfo[]> getTradeInfoLine() {
        List<TradeInfo[]> tradePointLines = new ArrayList<TradeInfo[]>();
        for (int i = 0; i < openTrades.size(); i++) {
            TradeInfo tradeInfo = openTrades.get(i);
            if (tradeInfo.vol > 0) {
                for (int j = 0; j < closeTrades.size(); j++) {
                    TradeInfo closeInfo = closeTrades.get(j);

                    if (closeInfo.vol > 0) {
                        int co_tradeInfo = tradeInfo.co;
                        int dir_tradeInfo = tradeInfo.dir;
                        int co_closeInfo = closeInfo.co;
                        int dir_closeInfo = closeInfo.dir;
                        if (co_tradeInfo == 0 && dir_tradeInfo == 0) { // 多开

                            if (co_closeInfo == 1 && dir_closeInfo == 1 && closeInfo.otime > tradeInfo.otime) { // 多平
                                TradeInfo[] twoInfo = {tradeInfo, closeInfo};// 存储两个点，开仓为开始点，平仓为结束点
                                tradePointLines.add(twoInfo);
                                // Equal volumes take the else branch and zero both records.
                                if (closeInfo.vol > tradeInfo.vol) { // 此开仓已经被完全平仓
                                    TradeInfo tmpInfo = closeTrades.get(j);
                                    tmpInfo.vol = closeInfo.vol - tradeInfo.vol;
                                    closeTrades.set(j, tmpInfo);
                                    tmpInfo = openTrades.get(i);
                                    tmpInfo.vol = 0;
                                    openTrades.set(i, tmpInfo);
                                } else { // 此平仓已被用完
                                    TradeInfo tmpInfo = openTrades.get(i);
                                    tmpInfo.vol = tradeInfo.vol - closeInfo.vol;
                                    openTrades.set(i, tmpInfo);
                                    tmpInfo = closeTrades.get(j);
                                    tmpInfo.vol = 0;
                                    closeTrades.set(j, tmpInfo);
                                }
                            }
                        } else if (co_tradeInfo == 0 && dir_tradeInfo == 1) { // 空开

                            if (co_closeInfo == 1 && dir_closeInfo == 0 && closeInfo.otime > tradeInfo.otime) { // 空平
                                TradeInfo[] twoInfo = {tradeInfo, closeInfo};// 存储两个点，开仓为开始点，平仓为结束点
                                tradePointLines.add(twoInfo);
                                if (closeInfo.vol > tradeInfo.vol) { // 此开仓已经被完全平仓
                                    TradeInfo tmpInfo = closeTrades.get(j);
                                    tmpInfo.vol = closeInfo.vol - tradeInfo.vol;
                                    closeTrades.set(j, tmpInfo);
                                    tmpInfo = openTrades.get(i);
                                    tmpInfo.vol = 0;
                                    openTrades.set(i, tmpInfo);
                                } else { // 此平仓已被用完
                                    TradeInfo tmpInfo = openTrades.get(i);
                                    tmpInfo.vol = tradeInfo.vol - closeInfo.vol;
                                    openTrades.set(i, tmpInfo);
                                    tmpInfo = closeTrades.get(j);
                                    tmpInfo.vol = 0;
                                    closeTrades.set(j, tmpInfo);
                                }
                            }
                        }
                        // Once this open has no volume left, the remaining closes are kept for
                        // later opens.
                        if (openTrades.get(i).vol <= 0) {
                            break;
                        }
                    }
                }
            }
        }
        return tradePointLines;
    }

    /**
     * 设置买卖点位数据
     */
    public void setTradeInfos(List<TradeInfo> tradeinfos) {
        // The old list is always cleared. A null argument leaves it empty.
        tradeInfos.clear();
        if (tradeinfos == null) {
            return;
        }
        for (TradeInfo info : tradeinfos) {
            // Each record is rebuilt through the constructor, so the volume edits from pairing and
            // getTradesAt do not reach the caller's objects. Neither classifyTrades nor a refresh
            // runs here; the caller has to trigger them.
            TradeInfo clone = new TradeInfo(info.co, info.dir, info.iid, info.oid, info.otime, info.price,
                info.did, info.dprice, info.dtime, info.status, info.vol, info.comment, info.tfee,
                info.profitpoint, info.offsetprofit);
            tradeInfos.add(clone);
        }
    }

    private void zoomTo(int zoom) {
        // Does nothing until there are bars and the view has been measured.
        int items = klines.size();
        if (items > 0 && measuredWidth > 0) {
            // If the old strip fit the window (including a first call, when totalWidth is 0) or
            // the new one fits, the view resets to the start.
            if (totalWidth <= visibleWidth) {
                scrollOffset = 0;
                totalWidth = items * zoom;
            } else {
                if (zoom * items <= visibleWidth) {
                    scrollOffset = 0;
                    totalWidth = items * zoom;
                } else {
                    // 保持视窗中心位置不变
                    int pix = scrollOffset + visibleWidth / 2;
                    pix = pix / zoomLevel * zoom;
                    pix = pix - visibleWidth / 2;
                    if (pix >= 0) {
                        if (klines.size() * zoom - pix < visibleWidth) {
                            pix = klines.size() * zoom - visibleWidth;
                        }
                    } else {
                        pix = 0;
                    }
                    scrollOffset = pix;
                    totalWidth = items * zoom;
                }
            }
            // zoomLevel changes only after pix has been computed with the old value.
            zoomLevel = zoom;
            refreshChart();
        }
    }

    /**
     * 根据 scrollOffset 和 zoomLevel 截取当前视窗内可见的K线数据，
     * 更新到主图、成交量图、交易点映射及均线，然后请求重绘。
     */
    public final void refreshChart() {
        ArrayList<KlineData> subKlines = new ArrayList<KlineData>();
        // Example: offset 100, visible 968, zoom 21 gives bars 4 to 50. When exactly at the right
        // end, the last bar is used so a partial bar is not lost; the i < size check bounds the
        // other case.
        if (klines.size() > 0) {
            // 可见范围的起始索引
            int startIndex = 0;
            if (scrollOffset > 0) {
                startIndex = (int) (scrollOffset / zoomLevel);
            }
            // 可见范围的结束索引
            int endBarIndex = 0;
            if (scrollOffset + visibleWidth == totalWidth) { // 滚动到底部
                endBarIndex = klines.size() - 1;
            } else {
                endBarIndex = (int) (scrollOffset + visibleWidth) / zoomLevel;
            }

            for (int i = startIndex; i <= endBarIndex && i < klines.size(); i++) {
                subKlines.add(klines.get(i));
            }
        }

        // An empty slice leaves the renderers with their previous data, but the view is still
        // invalidated.
        if (subKlines.size() > 0) {
            // 主图
            priceAxis.barWidth = zoomLevel;
            priceAxis.setBars(subKlines);
            // 成交量柱状图
            klineRenderer.spacing = zoomLevel;
            klineRenderer.setBars(subKlines);
            // 交易点映射到对应的 K 线
            setPoint(subKlines);
            if (maLinesEnabled) {
                ma5Renderer.spacing = zoomLevel;
                ma5Renderer.calculate(subKlines);
                ma10Renderer.spacing = zoomLevel;
                ma10Renderer.calculate(subKlines);
                ma20Renderer.spacing = zoomLevel;
                ma20Renderer.calculate(subKlines);
            }
            if (isExtraEnabled) {
                extraRenderer.spacing = zoomLevel;
            }
        }
        postInvalidate();
    }

    /**
     * 将时间落在可见K线周期内的交易点映射到对应的K线上，结果保存在 {@code tradePointMaps}。
     *
     * @param subKlines 当前可见区间的 K 线数据
     */
    private void setPoint(List<KlineData> subKlines) {
        List<HashMap<KlineData, TradeInfo>> tempMaps;
        if (tradeInfos == null || tradeInfos.size() == 0) {
            tempMaps = new ArrayList<HashMap<KlineData, TradeInfo>>();
        } else {
            tempMaps = new ArrayList<HashMap<KlineData, TradeInfo>>();
            // A trade timed from the start of bar i up to, but not including, the start of bar i +
            // 1 belongs to bar i. Trades before the first visible bar are not mapped.
            for (int i = 0; i < subKlines.size() - 1; i++) {
                for (int j = 0; j < tradeInfos.size(); j++) {
                    long datetime = tradeInfos.get(j).otime;
                    long mDatetime = subKlines.get(i).datetime;
                    long mDatetime_later = subKlines.get(i + 1).datetime;
                    // 当交易点时间落在两根相邻 K 线之间，就认为它发生在前一根 K 线之内
                    if (datetime >= mDatetime && datetime < mDatetime_later) {
                        HashMap<KlineData, TradeInfo> map = new HashMap<KlineData, TradeInfo>();
                        map.put(subKlines.get(i), tradeInfos.get(j));
                        tempMaps.add(map);
                    }
                }
            }
            // The last bar has no successor, so it takes trades from its start up to one period
            // later, both ends inclusive. Example: with period 60, a trade exactly 60000 ms after
            // the last bar's start is still mapped.
            if (tradeInfos.size() > 0) {
                // 交易点时间不早于最后一根 K 线且相差不超过一个周期时，映射到最后一根 K 线上
                for (int i = 0; i < tradeInfos.size(); i++) {
                    long datetime = (tradeInfos.get(i).otime - subKlines.get(subKlines.size() - 1).datetime);
                    if (datetime >= 0 && datetime <= (period * 1000)) {
                        HashMap<KlineData, TradeInfo> map = new HashMap<KlineData, TradeInfo>();
                        map.put(subKlines.get(subKlines.size() - 1), tradeInfos.get(i));

                        tempMaps.add(map);
                    }
                }
            }
        }

        // The previous mapping is replaced as a whole on every refresh.
        if (!tradePointMaps.isEmpty()) {
            tradePointMaps.clear();
        }
        if (subKlines != null && !subKlines.isEmpty()) {
            tradePointMaps.addAll(tempMaps);
        }

        // 生成“K线索引 → TradeInfo”的映射列表
        List<Map<Integer, TradeInfo>> listPoint = new ArrayList<Map<Integer, TradeInfo>>();
        List<KlineData> list_key = new ArrayList<KlineData>();
        List<TradeInfo> list_value = new ArrayList<TradeInfo>();
        // 将所有映射拆成两个独立 List
        for (int i = 0; i < tradePointMaps.size(); i++) {
            Set<Map.Entry<KlineData, TradeInfo>> entrys = tradePointMaps.get(i).entrySet(); // 得到set集合
            for (Map.Entry<KlineData, TradeInfo> entry : entrys) {
                list_key.add(entry.getKey());
                list_value.add(entry.getValue());
            }
        }

        for (int i = 0; i < list_key.size(); i++) {
            // 索引为该交易点所在 K 线在 subKlines 中的位置。
            if (subKlines.contains(list_key.get(i))) {
                Map<Integer, TradeInfo> map = new HashMap<Integer, TradeInfo>();
                map.put(subKlines.indexOf(list_key.get(i)), list_value.get(i));
                listPoint.add(map);
            }
        }
    }

    // When false, onTouchEvent returns false, so no scrolling, zooming or crosshair toggling
    // happens.
    private boolean enableOperate = true;

    /**
     * 设置能否响应触摸操作
     */
    public void setEnableOperate(boolean bEnable) {
        enableOperate = bEnable;
    }

    public void setOnScrollToEndListener(OnScrollToEndListener listener) {
        scrollToEndListener = listener;
    }

    // Gates only the spacing update of extraRenderer in refreshChart.
    private boolean isExtraEnabled = false;

    public interface OnScrollToEndListener {
        void onScrollToEnd();
    }

    // When false, refreshChart skips recalculating the averages, while onDraw still draws whatever
    // they last held.
    private boolean maLinesEnabled = true;

}
