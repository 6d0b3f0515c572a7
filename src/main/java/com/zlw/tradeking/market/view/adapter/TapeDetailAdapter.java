/*
 * Shows a fixed list of label/value rows for tape details, with labels and initial values read
 * from two string-array resources. values is public so callers can replace it and refresh the
 * list. getCount follows values, while getView indexes titles and values by the same position, so
 * the two arrays line up row for row. Rows reuse their inflated view through a holder kept in the
 * view's tag.
 */
package com.zlw.tradeking.market.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zlw.tradeking.R;

public final class TapeDetailAdapter extends BaseAdapter {

    private String[] titles;
    public String[] values;

    public TapeDetailAdapter(Context context) {
        Resources resource = context.getResources();
        titles = resource.getStringArray(R.array.tape_detail_titles);
        values = resource.getStringArray(R.array.tape_detail_default_value);
    }

    @Override
    public final int getCount() {
        // A null values array yields an empty list.
        return values != null ? values.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        return values != null ? values[position] : "";
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DetailHolder holder;
        // Inflates only when no recycled view is passed in; otherwise the holder stored in the tag
        // avoids repeating the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_tape_detail, null);
            holder = new DetailHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.valueView = (TextView) view.findViewById(R.id.tv_value);
            view.setTag(holder);
        } else {
            holder = (DetailHolder) view.getTag();
        }

        holder.titleView.setText(titles[i]);
        holder.valueView.setText(values[i]);

        return view;
    }

    final class DetailHolder {
        TextView titleView;
        TextView valueView;
    }

}
