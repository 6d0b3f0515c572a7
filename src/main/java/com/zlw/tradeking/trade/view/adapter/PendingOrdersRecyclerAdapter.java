/*
 * Lists pending orders, one item_pending_order row per PendingOrderModel, showing direction,
 * open/close type, instrument, price and volume. A flag fixed at construction decides whether each
 * row's close button is wired to the OnClosePositionListener or hidden. A tap passes the order's
 * did to the listener. setData replaces the list and redraws all rows.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.model.PendingOrderModel;

import java.util.List;

public class PendingOrdersRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Null until setData is called; onBindViewHolder reads it without a check because getItemCount
     * returns 0 while it is null.
     */
    private List<PendingOrderModel> orders;

    /**
     * Receives the did of the order whose close button was tapped.
     */
    public interface OnClosePositionListener {
        void onClosePosition(long dealId);
    }

    OnClosePositionListener listener;

    /**
     * Fixed for the adapter's lifetime, so a button hidden in the else branch never has to be made
     * visible again on a recycled row.
     */
    private boolean canClosePosition;

    public PendingOrdersRecyclerAdapter(OnClosePositionListener listener, boolean canClosePosition) {
        this.listener = listener;
        this.canClosePosition = canClosePosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pending_order, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click listener below can capture the order for this row.
        final PendingOrderModel order = orders.get(position);
        switch (order.dir) {
            case 0:
                viewHolder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
                viewHolder.tvDir.setText("买");
                break;
            case 1:
                viewHolder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
                viewHolder.tvDir.setText("卖");
                break;
        }
        // co 0 shows the open mark and co 1 the close mark; any other value leaves the recycled
        // text unchanged.
        switch (order.co) {
            case 0:
                viewHolder.tvCo.setText("开");
                break;
            case 1:
                viewHolder.tvCo.setText("平");
                break;
        }
        viewHolder.tvIid.setText(order.iid);
        viewHolder.tvPrice.setText(order.price);
        viewHolder.tvDvol.setText(order.volume);
        if (canClosePosition) {
            // A new listener is set on every bind and replaces the one left from the row's
            // previous item, so a recycled button reports the order now shown.
            viewHolder.btnClosePosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a tap does nothing.
                    if (listener != null) {
                        listener.onClosePosition(order.did);
                    }
                }
            });
        } else {
            viewHolder.btnClosePosition.setVisibility(View.GONE);
        }
    }

    public void setData(List<PendingOrderModel> orders){
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_dir)
        TextView tvDir;
        @Bind(R.id.tv_iid)
        TextView tvIid;
        @Bind(R.id.tv_co)
        TextView tvCo;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_dvol)
        TextView tvDvol;
        @Bind(R.id.btn_close_position)
        Button btnClosePosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
