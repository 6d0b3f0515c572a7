/*
 * Lists tick records in rows showing time, price, volume, open-interest change and change reason.
 * items is a public volatile list that callers replace wholesale; it starts as an empty immutable
 * list. The list view reads it through getCount and getView. Each row view is inflated once and
 * keeps its text views in a holder in its tag, so recycled rows are only refilled with new text.
 */
package com.zlw.tradeking.market.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.market.model.TickRecord;

import java.util.Collections;
import java.util.List;

public final class TapeHistoryAdapter extends BaseAdapter {

    /**
     * volatile makes a new list, assigned on another thread, visible to the thread that reads it.
     */
    public volatile List<TickRecord> items = Collections.emptyList();

    @Override
    public final int getCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        HistoryHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tape_history, null);
            holder = new HistoryHolder();
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.priceView = (TextView) view.findViewById(R.id.tv_price);
            holder.volumeView = (TextView) view.findViewById(R.id.tv_volume);
            holder.openInterestView = (TextView) view.findViewById(R.id.tv_openinterestchg);
            holder.reasonView = (TextView) view.findViewById(R.id.tv_chgreason);
            view.setTag(holder);
        } else {
            holder = (HistoryHolder) view.getTag();
        }

        // The record's fields are set directly as the text of the matching views.
        TickRecord r = items.get(i);
        holder.timeView.setText(r.updateTime);
        holder.priceView.setText(r.lastPrice);
        holder.volumeView.setText(r.tickVolume);
        holder.openInterestView.setText(r.tickOpenInterestChg);
        holder.reasonView.setText(r.changeReason);

        return view;
    }

    final class HistoryHolder {
        TextView timeView;
        TextView priceView;
        TextView volumeView;
        TextView openInterestView;
        TextView reasonView;
    }

}
