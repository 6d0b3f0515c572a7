package com.zlw.tradeking.base.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.zlw.tradeking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker. It shows visibleItems rows of its adapter with the current item in the
 * middle row between two lines, scrolls by dragging and flinging, and settles with a row in the
 * middle. Every change of the current item, by scrolling or by setCurrentItem, is told to the
 * changing listeners.
 */
public class WheelView extends View {
    /**
     * Length of the settle scroll, in ms.
     */
    private static final int JUSTIFY_DURATION = 300;

    private BaseWheelAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private int itemHeight;
    /** How far (px) the rows are moved down from where the current item sits in the middle row. */
    private int scrollingOffset;
    private boolean flinging;
    private int lastScrollY;
    private float lastTouchY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /** Holds the views of the rows around the current item; this view lays it out and draws it. */
    private final LinearLayout itemsLayout;
    private final List<View> recycledViews = new ArrayList<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // When the list shrinks, the current item moves to the last one, or to 0 when the list
            // is empty.
            int count = viewAdapter.getItemCount();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
            // The offset is cleared so the current item sits exactly in the middle row.
            scrollingOffset = 0;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // The views are dropped here; buildItems gets new ones from the adapter on the next
            // draw.
            recycledViews.clear();
            itemsLayout.removeAllViews();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The scroller starts at 0, and computeScroll passes on only the change since
                // lastScrollY.
                lastScrollY = 0;
                flinging = true;
                // The wide bounds leave the fling unbounded here; doScroll stops it at the first
                // or the last item.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        linePaint.setColor(getResources().getColor(R.color.wheel_line));
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.wheel_line_width));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(BaseWheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        recycledViews.clear();
        itemsLayout.removeAllViews();
        // Cleared so the row height is measured again from the new adapter's views.
        itemHeight = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            // Run at once to bring currentItem into the new adapter's range and to lay the wheel
            // out again.
            dataObserver.onChanged();
        }
    }

    /**
     * Puts the item at index in the middle row and tells the changing listeners, also when it was
     * the current item already (the pickers fill their dependent wheel from that call). An index
     * outside the adapter's items is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemCount()) {
            return;
        }
        // A running fling or settle would otherwise move the wheel off the item just set.
        scroller.forceFinished(true);
        flinging = false;
        scrollingOffset = 0;
        currentItem = index;
        notifyChangingListeners();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void notifyChangingListeners() {
        // Iterating over a copy lets a listener add listeners during the call.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(currentItem);
        }
    }

    /** Fills itemsLayout with the rows that can show: the visible ones and one more each side. */
    private int buildItems() {
        // The children are pushed in reverse, so taking from the end below reuses them in their
        // old order.
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            recycledViews.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return 0;
        }
        // For example, 5 visible rows and current item 10 give half 3 and rows 7 to 13: one row
        // beyond the visible ones on each side, to fill the gap while scrolling.
        int half = visibleItems / 2 + 1;
        int first = Math.max(0, currentItem - half);
        int last = Math.min(viewAdapter.getItemCount() - 1, currentItem + half);
        for (int i = first; i <= last; i++) {
            View cached = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
            itemsLayout.addView(viewAdapter.getItem(i, cached, itemsLayout));
        }
        // onDraw needs first to find the current item's child in itemsLayout.
        return first;
    }

    private int getItemHeight() {
        // The first measured row sets the height once; until then the wheel_item_height dimension
        // stands in.
        if (itemHeight == 0 && itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : getResources().getDimensionPixelSize(R.dimen.wheel_item_height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are built before measuring so the width follows the widest of them.
        buildItems();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(unspecified, unspecified);
        int width = itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        // For example, 40 px rows and 5 visible rows give 200 px plus padding.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemCount() == 0) {
            return;
        }
        // Rebuilt on every draw, since scrolling may have changed currentItem.
        int first = buildItems();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        int rowHeight = getItemHeight();
        // Top of the middle row. For example, height 200, row 40 and no padding give 80.
        int centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight) / 2;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Puts the current item's child at centerTop, then shifts by the offset. For example,
        // current 10, first 7 and row 40 give 80 - 120 = -40 plus the offset.
        canvas.translate(getPaddingLeft(), centerTop - (currentItem - first) * rowHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        // Drawn after restore, so the lines span the full width, outside the clip.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + rowHeight, getWidth(), centerTop + rowHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemCount() == 0) {
            // Events are consumed even when the wheel is idle, so they never reach views below it.
            return true;
        }
        // The detector sees ACTION_UP first, so a fling sets flinging before the check below
        // decides on justify.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                flinging = false;
                if (getParent() != null) {
                    // Keeps a parent such as a ScrollView from taking the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastTouchY);
                if (dy != 0) {
                    // Only the whole pixels moved are taken from lastTouchY, so the fractions
                    // carry into the next move.
                    lastTouchY += dy;
                    doScroll(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flinging) {
                    justify();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the rows by delta px (down is positive). The row nearest the middle becomes the current
     * item; past the first or the last item the rows give way by half a row at most.
     */
    private void doScroll(int delta) {
        int rowHeight = getItemHeight();
        int count = viewAdapter.getItemCount();
        scrollingOffset += delta;
        // For example, row 40, offset 50 and current 5 give round(1.25) = 1, so pos is 4 and the
        // offset becomes 10.
        int pos = currentItem - Math.round((float) scrollingOffset / rowHeight);
        pos = Math.max(0, Math.min(count - 1, pos));
        scrollingOffset -= (currentItem - pos) * rowHeight;
        int limit = rowHeight / 2;
        // With row 40 the limit is 20 px; reaching it also stops a fling.
        if ((pos == 0 && scrollingOffset > limit) || (pos == count - 1 && scrollingOffset < -limit)) {
            scrollingOffset = scrollingOffset > 0 ? limit : -limit;
            scroller.forceFinished(true);
        }
        if (pos != currentItem) {
            currentItem = pos;
            notifyChangingListeners();
        }
        invalidate();
    }

    /** Scrolls the rows back so that the current item sits exactly in the middle row. */
    private void justify() {
        if (scrollingOffset != 0) {
            // The settle scroll starts from 0, like a fling.
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing; invalidate keeps frames coming until the scroller stops.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            invalidate();
        } else if (flinging) {
            // Cleared first, so the settle that follows does not start another justify when it
            // ends.
            flinging = false;
            justify();
        }
    }
}
