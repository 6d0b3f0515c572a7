/*
 * Shows a fixed list of trade statistics as title/value rows. The titles passed to the constructor
 * decide the row count, and setData fills a parallel list of value strings from a TradeStatistics
 * object before rebinding. Row i pairs titles[i] with values[i], so the order of the appends in
 * setData must match the order of the titles.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.model.TradeStatistics;

import java.util.ArrayList;
import java.util.List;

public class TradeStatisticsRecyclerAdapter extends RecyclerView.Adapter {



    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView valueView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }

    private String[] titles;

    private List<String> values;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trade_statistics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.titleView.setText(titles[position]);
        // Before setData runs, the value list is empty, so rows show titles only. A null or empty
        // value likewise leaves the value view's text as it was.
        if(values == null || values.size() == 0) {
            return;
        }
        // Once values is filled, every row index must be below its 27 entries, so titles must not
        // hold more than 27 entries.
        String v = values.get(position);
        if (v == null || v.isEmpty()) {
            return;
        }
        holder.valueView.setText(v);
    }

    public TradeStatisticsRecyclerAdapter(String[] titles) {
        this.titles = titles;
        // Starts empty rather than null so setData can clear and refill the same list.
        this.values = new ArrayList<>();
    }


    // values are appended in the order of the title rows
    public void setData(TradeStatistics statistics) {
        // Clearing first keeps the list at exactly 27 entries however many times setData is
        // called.
        values.clear();
        values.add(statistics.yearRate);
        values.add(statistics.profit);
        values.add(statistics.todayProfit);
        values.add(statistics.weekProfit);
        values.add(statistics.monthProfit);
        values.add(statistics.yearProfit);
        values.add(statistics.winRate);
        values.add(statistics.tradeTimes);
        values.add(statistics.winTimes);
        values.add(statistics.lossTimes);
        values.add(statistics.averageEarn);
        values.add(statistics.averageLoss);
        values.add(statistics.maxEarn);
        values.add(statistics.maxLoss);
        values.add(statistics.maxSe);
        values.add(statistics.maxSl);
        values.add(statistics.dayTradeTimes);
        values.add(statistics.intradayTimes);
        values.add(statistics.overTimes);
        values.add(statistics.interestRate);
        values.add(statistics.overRate);
        values.add(statistics.pourRate);
        values.add(statistics.teProfit);
        values.add(statistics.tlProfit);
        values.add(statistics.lastYearRate);
        values.add(statistics.zScore);
        values.add(statistics.maxLRate);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
