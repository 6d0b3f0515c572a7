// Stand-in for SwitchButton (kyleduo/SwitchButton), which is not served by any registry. A
// two-state button that draws its back drawable over its whole size and its thumb drawable on the
// left half when unchecked and on the right half when checked; a tap toggles it.
package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    private Drawable backDrawable;
    private Drawable thumbDrawable;
    private int thumbWidth;
    private int thumbHeight;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = (int) (40 * density);
        thumbHeight = (int) (40 * density);
    }

    public void setBackDrawable(Drawable drawable) {
        backDrawable = drawable;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        thumbDrawable = drawable;
        invalidate();
    }

    /** The thumb covers half of the button, so the button is twice the thumb's width. */
    public void setThumbSize(int width, int height) {
        thumbWidth = width;
        thumbHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(thumbWidth * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(thumbHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The thumb jumps straight to its new half at the next draw, unlike the library's
     * SwitchButton, which slides it across and lets it be dragged.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (backDrawable != null) {
            backDrawable.setBounds(left, top, right, bottom);
            backDrawable.draw(canvas);
        }
        if (thumbDrawable != null) {
            int half = (right - left) / 2;
            int thumbLeft = isChecked() ? left + half : left;
            thumbDrawable.setBounds(thumbLeft, top, thumbLeft + half, bottom);
            thumbDrawable.draw(canvas);
        }
    }
}
