/*
 * Lists RoomFeePayResult records in a RecyclerView. A caller supplies the list through setData,
 * which redraws the whole list, and getItemCount reports the list's size. onBindViewHolder copies
 * one record's name, pdate, valid, status and total into a row built from
 * item_profile_collect_fee. The constructor's Context serves both to inflate rows and to read the
 * status strings.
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
import com.zlw.tradeking.domain.profile.model.RoomFeePayResult;

import java.util.List;

public class ProfilePayFeeRecycleAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<RoomFeePayResult> results;

    public ProfilePayFeeRecycleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list appear only after
     * another notify call.
     */
    public void setData(List<RoomFeePayResult> data) {
        results = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable @Bind(R.id.tv_uname)TextView uNameTextView;
        @Nullable @Bind(R.id.tv_pdate)TextView pDateTextView;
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
        // The same row layout is used by ProfileRealizFeeRecycleAdapter.
        int layout = R.layout.item_profile_collect_fee;
        View view = inflater.inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RoomFeePayResult model = results.get(position);
        viewHolder.uNameTextView.setText(model.getUname());
        // Concatenating with an empty string makes setText receive text whatever type the getter
        // returns. A null object prints as null.
        viewHolder.pDateTextView.setText("" + model.getPdate());
        viewHolder.validTextView.setText("" + model.getValid());
        // Statuses 1, 2 and 3 map to three string resources. Any other value leaves typeTextView
        // with the text it already held.
        switch (model.getOstatus()){
            case 1:viewHolder.typeTextView.setText(context.getResources().getString(R.string.already_paid));
                break;
            case 2:viewHolder.typeTextView.setText(context.getResources().getString(R.string.not_paid));
                break;
            case 3:viewHolder.typeTextView.setText(context.getResources().getString(R.string.already_mentioned));
                break;
            default:break;
        }
        viewHolder.totalTextView.setText("" + model.getTotal());
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData gives a list, so onBindViewHolder is never asked to read a
        // null list.
        return results == null ? 0 : results.size();
    }
}
