package com.zlw.tradeking.base.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a WheelView: each is a view inflated from one layout whose text view (the layout's root
 * when no text id is given) shows getItemText. textSize (sp), typeface and textColor restyle that
 * text when set; left at 0 / null the layout's own style stays.
 */
public abstract class BaseWheelAdapter {
    public int textSize;
    public Typeface typeface;
    public int textColor;

    private final LayoutInflater inflater;
    private final int itemResource;
    private int itemTextResource;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected BaseWheelAdapter(Context context, int itemResource, int itemTextResource) {
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemCount();

    protected abstract CharSequence getItemText(int index);

    /** The view of the item at index, filled into cachedView when the wheel hands one back. */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // cachedView is reused as it is, so it must come from this adapter's itemResource layout.
        View view = cachedView != null ? cachedView : inflater.inflate(itemResource, parent, false);
        // When itemTextResource is 0, the inflated root itself must be a TextView.
        TextView text = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        text.setText(getItemText(index));
        // The styles are applied on every call only when set, so a reused view keeps its layout's
        // style otherwise.
        if (textSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (typeface != null) {
            text.setTypeface(typeface);
        }
        if (textColor != 0) {
            text.setTextColor(textColor);
        }
        return view;
    }

    /** The items (and their count) changed: the wheel re-reads them. */
    public void notifyDataChanged() {
        // Iterating over a copy lets an observer unregister during the call.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    /** The item views are stale: the wheel drops the views it keeps and asks for new ones. */
    public void notifyDataInvalidated() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onInvalidated();
        }
    }

    /**
     * Package-private: the wheels in this package register themselves.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
