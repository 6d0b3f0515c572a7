/*
 * Shows fee collection records as rows with a name, pdate and valid values, a status label and a
 * total. setData replaces the whole list and redraws. Until setData is called the list is null and
 * getItemCount reports zero, so no row is bound. Each ViewHolder binds its own views in its
 * constructor.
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
import com.zlw.tradeking.domain.profile.model.RoomFeeCollectResult;

import java.util.List;

public class ProfileCollectFeeRecycleAdapter extends RecyclerView.Adapter{

    private List<RoomFeeCollectResult> fees;

    private Context context;

    private LayoutInflater inflater;

    /**
     * The inflater is created once from this context and reused for every row.
     */
    public ProfileCollectFeeRecycleAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if(fees==null){
            return 0;
        }
        return fees.size();
    }

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds every visible row
     * from it.
     */
    public void setData(List<RoomFeeCollectResult> fees){
        this.fees = fees;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_profile_collect_fee,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        RoomFeeCollectResult fee = fees.get(position);
        viewHolder.uNameTextView.setText(fee.getUname());
        // The empty-string prefix converts each value to text, so setText receives a CharSequence
        // rather than a number.
        viewHolder.pDateTextView.setText(""+fee.getPdate());
        viewHolder.validTextView.setText(""+fee.getValid());
        // Status 1, 2 and 3 map to the already_paid, not_paid and already_mentioned strings. Any
        // other value sets no text here.
        switch (fee.getOstatus()){
            case 1:
                viewHolder.typeTextView.setText(context.getResources().getString(R.string.already_paid));
                break;
            case 2:
                viewHolder.typeTextView.setText(context.getResources().getString(R.string.not_paid));
                break;
            case 3:
                viewHolder.typeTextView.setText(context.getResources().getString(R.string.already_mentioned));
                break;
        }
        viewHolder.totalTextView.setText(""+fee.getTotal());
    }

    /**
     * The class is static, so it holds no adapter reference. ButterKnife.bind in the constructor
     * fills its fields from itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * These fields are nullable because the lookups are optional, yet onBindViewHolder uses
         * each one directly, so the row layout must contain all five ids.
         */
        @Nullable
        @Bind(R.id.tv_uname)
        TextView uNameTextView;
        @Nullable
        @Bind(R.id.tv_pdate)
        TextView pDateTextView;
        @Nullable
        @Bind(R.id.tv_valid)
        TextView validTextView;
        @Nullable
        @Bind(R.id.tv_type)
        TextView typeTextView;
        @Nullable
        @Bind(R.id.tv_total)
        TextView totalTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
