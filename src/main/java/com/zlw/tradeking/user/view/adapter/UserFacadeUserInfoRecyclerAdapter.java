/*
 * Shows a fixed table of labelled values: one row per entry of names, with the matching string
 * from infoValues beside it once setData supplies them. The value in row 0 is tinted with one of
 * two colors, chosen by the flag set through setYrateProfit.
 */
package com.zlw.tradeking.user.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;

import java.util.List;

public class UserFacadeUserInfoRecyclerAdapter extends RecyclerView.Adapter {

    private final String[] names;
    private List<String> infoValues;

    public UserFacadeUserInfoRecyclerAdapter(Context context, String[] names) {
        // The row count comes from names alone, so a list given to setData needs at least as many
        // entries as names.
        this.names = names;

        // Both colors are resolved once here from the given context: red for profit, green for
        // loss.
        profitColor = ContextCompat.getColor(context, R.color.red_color);
        lossColor = ContextCompat.getColor(context, R.color.green_color);
    }

    public void setData(List<String> infoValues) {
        this.infoValues = infoValues;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ViewHolder(inflater.inflate(R.layout.item_user_facade_user_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;

        h.nameTextView.setText(names[position]);
        // Before setData, rows show only their labels.
        if (infoValues != null) {
            h.infoTextView.setText(infoValues.get(position));
            if (position == 0) {
                if (yrateProfit) {
                    h.infoTextView.setTextColor(profitColor);
                } else {
                    h.infoTextView.setTextColor(lossColor);
                }
            }
        }
    }

    /**
     * Does not notify, so row 0 keeps its old color until it is rebound, for example by a
     * following setData.
     */
    public void setYrateProfit(boolean yrateProfit) {
        this.yrateProfit = yrateProfit;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.tv_user_facade_name)
        TextView nameTextView;

        @Nullable
        @Bind(R.id.tv_user_facade_info)
        TextView infoTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private boolean yrateProfit = true;
    private int profitColor;
    private int lossColor;
}
