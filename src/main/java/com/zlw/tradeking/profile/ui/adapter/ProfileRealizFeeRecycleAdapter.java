/*
 * Lists RoomFeeRealizeResult records in a RecyclerView, using the pay-fee row layout. setData
 * swaps in a new list and redraws every row. onBindViewHolder fills the name, a fixed caption, the
 * todate and enddate values and the ablefund amount.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.profile.model.RoomFeeRealizeResult;

import java.util.List;

public class ProfileRealizFeeRecycleAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<RoomFeeRealizeResult> results;

    public ProfileRealizFeeRecycleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself. A null list shows as empty through getItemCount.
     */
    public void setData(List<RoomFeeRealizeResult> data) {
        results = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable @Bind(R.id.tv_uname)TextView uNameTextView;
        @Nullable @Bind(R.id.tv_pdate_text)TextView pDateText;
        @Nullable @Bind(R.id.tv_pdate)TextView pDateTextView;
        @Nullable @Bind(R.id.tv_valid_text)TextView validText;
        @Nullable @Bind(R.id.tv_valid)TextView validTextView;
        @Nullable @Bind(R.id.tv_type)TextView typeTextView;
        @Nullable @Bind(R.id.tv_total)TextView totalTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with ProfilePayFeeRecycleAdapter, which is why this adapter
        // rewrites the caption view to suit its own values.
        int layout = R.layout.item_profile_collect_fee;
        View view = inflater.inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RoomFeeRealizeResult model = results.get(position);
        viewHolder.uNameTextView.setText(model.getUname());
        // The fixed caption replaces the layout's caption, so the value below it reads as this
        // record's todate.
        viewHolder.pDateText.setText("提现时间");
        // The empty-string prefix turns each value into text, so setText takes the text overload.
        viewHolder.pDateTextView.setText(""+ model.getTodate());
        viewHolder.validTextView.setText(""+ model.getEnddate());
        viewHolder.totalTextView.setText(""+model.getAblefund());
    }

    @Override
    public int getItemCount() {
        // Returns zero before setData, which keeps onBindViewHolder away from a null list.
        return results == null ? 0 : results.size();
    }
}
