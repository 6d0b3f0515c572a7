/*
 * Turns a target view into a frame holding the target plus this text badge, then moves the badge
 * between corners by changing its gravity in the frame, and toggles it with visibility.
 */
package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small text badge laid over a target view: the target is wrapped in a frame that holds both,
 * and the badge sits in one of the frame's corners.
 */
public class BadgeView extends TextView {
    /** Corners for {@link #setBadgePosition(int)}. */
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;

    private int badgePosition = POSITION_TOP_RIGHT;

    public BadgeView(Context context, View target) {
        super(context);
        // Starts hidden; show must be called before it appears.
        setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout frame = new FrameLayout(context);
        // A target with no parent is still wrapped, but the new frame is then attached to nothing.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            // The frame takes the target's old index and layout params, so siblings keep their
            // order and the frame fills the target's old slot.
            parent.addView(frame, index, params);
        }
        frame.addView(target);
        // Added after the target, so it is drawn over it.
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravityOf(badgePosition)));
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        // The cast holds because the constructor attached this view with FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravityOf(position);
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Any value other than the four constants falls to the top-right default.
     */
    private static int gravityOf(int position) {
        switch (position) {
            case POSITION_TOP_LEFT:
                return Gravity.LEFT | Gravity.TOP;
            case POSITION_BOTTOM_LEFT:
                return Gravity.LEFT | Gravity.BOTTOM;
            case POSITION_BOTTOM_RIGHT:
                return Gravity.RIGHT | Gravity.BOTTOM;
            default:
                return Gravity.RIGHT | Gravity.TOP;
        }
    }
}
