/*
 * Recycler adapter that inflates the pending-order item layout for each row it creates and binds
 * that holder's views through ButterKnife. setData calls notifyDataSetChanged to refresh the list.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.model.OrderModel;

import java.util.List;

public class ProfileFeeMessageRecyclerAdapter extends RecyclerView.Adapter {

    public void setData(List<OrderModel> items) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies layout params.
        View view = inflater.inflate(R.layout.item_pending_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
