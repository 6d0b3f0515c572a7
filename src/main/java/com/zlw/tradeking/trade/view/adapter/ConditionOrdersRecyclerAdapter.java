/*
 * Lists condition orders, each row showing side, open or close, instrument, volume, commit time
 * and the condition that sends the order. Rows also get trigger and cancel buttons when the
 * adapter is editable. The constructor fixes the two listeners and the editable flag, and setData
 * swaps in the list. Binding splits rows by otype: 1 and 2 are price conditions with a price and a
 * validity label, and other types are time conditions. Button presses reach the caller through the
 * two listener interfaces, carrying the order's ctime or oid.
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
import com.zlw.tradeking.trade.model.ConditionOrderModel;

import java.util.List;

public class ConditionOrdersRecyclerAdapter
    extends RecyclerView.Adapter {
  /**
   * Receives the order's ctime and a code: 3 from the trigger button, or 2 from the cancel button
   * when otype is 1.
   */
  OnOrderTriggerListener triggerListener;
  /**
   * Receives the oid when cancel is pressed on an order whose otype is not 1.
   */
  OnOrderCancelListener cancelListener;
  private List<ConditionOrderModel> orders;
  /**
   * When false, both buttons are hidden and no click listeners are attached. It never changes
   * after construction, so every row gets the same treatment.
   */
  private boolean editable;

  public ConditionOrdersRecyclerAdapter(
      OnOrderTriggerListener triggerListener,
      OnOrderCancelListener cancelListener, boolean editable) {
    super();
    this.triggerListener = triggerListener;
    this.cancelListener = cancelListener;
    this.editable = editable;
  }

  public void setData(List<ConditionOrderModel> data) {
    this.orders = data;
    this.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_condition_order, parent, false));
  }

  @Override
  public void onBindViewHolder(
      final RecyclerView.ViewHolder viewHolder, int position) {

    ViewHolder holder = (ViewHolder) viewHolder;
    // final so the click listeners below capture this row's order itself rather than looking it up
    // by position later.
    final ConditionOrderModel order = orders.get(position);

    // Unlike the all-orders list, dir is shown as given whatever co is: 0 is buy, 1 is sell.
    switch (order.dir) {
      case 0:
        holder.tvDir.setText("买");
        holder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
        break;
      case 1:
        holder.tvDir.setText("卖");
        holder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
        break;
    }

    switch (order.co) {
      case 0:
        holder.tvCo.setText("开");
        break;
      case 1:
        holder.tvCo.setText("平");
        break;
    }
    holder.tvIid.setText(order.iid);
    holder.tvCommitTime.setText(order.ctimeStr);
    holder.tvVolume.setText(order.volume);

    // Order types 1 and 2 fire on a price condition; the others fire at a set time.
    String condition;
    if (order.otype == 1 || order.otype == 2) {
      // Example: otype 1 with condition ">3500" reads 当最新价>3500时发出 (sent when the latest price is
      // >3500). A time order with restime "X" reads 时间达到X时发出 (sent when the time reaches X), and
      // its price shows --.
      condition = "当最新价" + order.condition + "时发出";
      holder.tvPrice.setText(order.price);
    } else {
      condition = "时间达到" + order.restime + "时发出";
      holder.tvPrice.setText("--");
    }
    holder.tvCondition.setText(condition);

    if (order.otype == 1 || order.otype == 2) {
      holder.btnTrigger.setVisibility(View.VISIBLE);
      holder.statusText.setVisibility(View.VISIBLE);
      String msg = "";
      // expirydate 1 shows 当日有效 (valid for the day), 2 shows 永久有效 (valid permanently), and 3 shows
      // restime itself. Any other value leaves msg empty, which blanks the label.
      switch (order.expirydate) {
        case 1:
          msg = "当日有效";
          break;
        case 2:
          msg = "永久有效";
          break;
        case 3:
          msg = order.restime;
          break;
      }
      holder.statusText.setText(msg);
    } else {
      holder.btnTrigger.setVisibility(View.GONE);
      holder.statusText.setVisibility(View.GONE);
    }

    // Runs after the otype branch, so a read-only adapter hides the trigger button even on price
    // orders. btnCancel is only ever hidden here, so it shows on every row or on none.
    if (!editable) {
      holder.btnTrigger.setVisibility(View.GONE);
      holder.btnCancel.setVisibility(View.GONE);
    } else {
      // Replaced on each bind, so a recycled holder always acts on its current order.
      holder.btnTrigger.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          triggerListener.onTrigger(order.ctime, 3);
        }
      });
      holder.btnCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // For otype 1, cancel goes through the trigger listener with code 2 instead of the
          // cancel listener. Every other otype cancels by oid.
          if (order.otype == 1) {
            triggerListener.onTrigger(order.ctime, 2);
          } else {
            new StringBuilder()
                .append("orderModel:\n")
                .append(order.toString());
            cancelListener.onCancel(order.oid);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // Returns 0 before the first setData, or after setData(null).
    if (orders == null) {
      return 0;
    } else {
      return orders.size();
    }
  }

  /**
   * Implemented by the caller. create_time receives the order's ctime, and expiryDate receives 3
   * from the trigger button or 2 from cancelling an otype 1 order.
   */
  public interface OnOrderTriggerListener {
    void onTrigger(long create_time, int expiryDate);
  }

  public interface OnOrderCancelListener {
    void onCancel(long orderId);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_dir)
    TextView tvDir;
    @Bind(R.id.tv_iid)
    TextView tvIid;
    @Bind(R.id.tv_co)
    TextView tvCo;
    @Bind(R.id.btn_trigger)
    Button btnTrigger;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.tv_condition)
    TextView tvCondition;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_commit_time)
    TextView tvCommitTime;
    @Bind(R.id.status_text)
    TextView statusText;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
