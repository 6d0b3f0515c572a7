package com.zlw.tradeking.profile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to show the button behind it (the follower list's delete). Its one
 * child holds the row content and the button; a swipe past half the button's width opens it,
 * a shorter one closes it.
 */
public class SlidingButtonView extends HorizontalScrollView {

    /**
     * Told when a touch starts on this row and when the row has opened.
     */
    public interface SlidingButtonListener {
        void onOpen(View view);

        void onTouch(SlidingButtonView view);
    }

    /**
     * This becomes true only after a release that snapped the row open, and false after any
     * release that closed it.
     */
    public boolean menuOpen = false;
    private SlidingButtonListener listener;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    /** The width of the button: what the child is wider than this view. */
    private int buttonWidth() {
        ViewGroup child = (ViewGroup) getChildAt(0);
        // If the child is not wider than this view there is no button, and the width is 0, never
        // negative.
        return child == null ? 0 : Math.max(0, child.getWidth() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onTouch(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int width = buttonWidth();
                // The width > 0 check stops a row without a button from counting as open at scroll
                // 0. Example: a 160 px button opens when released at scroll 80, and closes at 79.
                if (getScrollX() >= width / 2 && width > 0) {
                    smoothScrollTo(width, 0);
                    menuOpen = true;
                    if (listener != null) {
                        listener.onOpen(this);
                    }
                } else {
                    smoothScrollTo(0, 0);
                    menuOpen = false;
                }
                // Consuming the release keeps the scroll view's own fling from moving the row
                // after the snap.
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
