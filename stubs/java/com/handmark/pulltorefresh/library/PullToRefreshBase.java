// Stand-in for Android-PullToRefresh (chrisbanes/handmark, com.handmark.pulltorefresh.library),
// which is not served by any registry. A vertical layout around one scrolling view: dragging down
// at its top (mode PULL_FROM_START or BOTH) or up at its end (PULL_FROM_END or BOTH) past a
// threshold starts a refresh, shown by a line of text until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    /** +1 while pulling down at the start, -1 while pulling up at the end, 0 otherwise. */
    private int pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 48dp threshold stands in for the library's own, which follows the size of its
        // loading layout.
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
        header = indicator(context);
        footer = indicator(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /** Ends the refresh under way and hides its indicator. */
    public final void onRefreshComplete() {
        // The indicator vanishes at once here, whereas the library scrolls it back out smoothly.
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private boolean atStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    private boolean atEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && mode.permitsPullFromStart() && atStart()) {
                    pulling = 1;
                } else if (dy < -touchSlop && mode.permitsPullFromEnd() && atEnd()) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling == 0) {
            return super.onTouchEvent(event);
        }
        float distance = (event.getY() - downY) * pulling;
        TextView indicator = pulling > 0 ? header : footer;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                indicator.setVisibility(VISIBLE);
                // While pulling, this stub only shows a line of text and leaves the content in
                // place, whereas the library scrolls its header or footer into view as the finger
                // moves.
                indicator.setText(distance > threshold ? "松开刷新" : (pulling > 0 ? "下拉刷新" : "上拉加载更多"));
                return true;
            case MotionEvent.ACTION_UP:
                if (distance > threshold) {
                    startRefresh(pulling > 0);
                } else {
                    indicator.setVisibility(GONE);
                }
                pulling = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                indicator.setVisibility(GONE);
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        TextView indicator = fromStart ? header : footer;
        indicator.setVisibility(VISIBLE);
        indicator.setText(fromStart ? "正在刷新…" : "正在加载…");
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
