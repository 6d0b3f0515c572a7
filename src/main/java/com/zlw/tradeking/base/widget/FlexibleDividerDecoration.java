package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView divider whose paint (colour and stroke width) is chosen per item by a provider;
 * a visibility provider may hide single dividers. Subclasses place the divider beside the item.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Paint of the divider after the item at position; its stroke width is the divider size. */
    public interface DividerPaintProvider {
        Paint dividerPaint(int position);
    }

    /** True hides the divider after the item at position. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position);
    }

    private final DividerPaintProvider paintProvider;
    private final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder builder) {
        this.paintProvider = builder.paintProvider;
        this.visibilityProvider = builder.visibilityProvider;
    }

    /**
     * Without a provider, each call makes a new light grey paint of stroke 1, so dividers are 1
     * px.
     */
    private Paint paintAt(int position) {
        if (paintProvider != null) {
            return paintProvider.dividerPaint(position);
        }
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1);
        return paint;
    }

    private boolean hidden(int position) {
        // NO_POSITION (-1) comes for views the adapter no longer knows, such as ones being
        // removed. They get no divider and no room.
        return position == RecyclerView.NO_POSITION
                || (visibilityProvider != null && visibilityProvider.shouldHideDivider(position));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hidden(position)) {
                continue;
            }
            Paint paint = paintAt(position);
            // The stroke width is truncated: 2.7f gives 2 px, and any width below 1 gives size 0.
            drawDivider(c, child, position, paint, (int) paint.getStrokeWidth());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets and drawing both ask the provider for this position. It must give the same
        // stroke width each time, or the room kept and the divider drawn differ.
        int position = parent.getChildAdapterPosition(view);
        if (hidden(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, (int) paintAt(position).getStrokeWidth());
    }

    /** Draws the divider of size pixels beside child. */
    protected abstract void drawDivider(Canvas c, View child, int position, Paint paint, int size);

    /** Keeps room of size pixels for the divider beside the item. */
    protected abstract void setItemOffsets(Rect outRect, int position, int size);

    /**
     * T is the concrete builder, as in class B extends Builder<B>, so chained calls keep that
     * type. The unchecked casts hold only in that case.
     */
    public abstract static class Builder<T extends Builder> {
        protected final Context context;
        DividerPaintProvider paintProvider;
        VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T paintProvider(DividerPaintProvider provider) {
            this.paintProvider = provider;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
