/*
 * Shows ActivityAction rows, each with a name and a checkbox, and tracks the checked rows as a set
 * of their ids. Binding restores every checkbox from that set, and toggling a box adds or removes
 * that row's id. Because the state lives in the set rather than in the views, the selection
 * survives view recycling and later setData calls. Callers read selectedIds to learn the choice.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.trade.ActivityAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ActionsRecyclerAdapter
    extends RecyclerView.Adapter {
  /**
   * Public so callers can read the selection. setData never clears it, so ids of rows absent from
   * a new list stay selected.
   */
  public HashSet<Long> selectedIds = new HashSet<>();
  /**
   * Starts empty so getItemCount returns 0 before setData. setData then swaps in the caller's own
   * list, not a copy.
   */
  List<ActivityAction> items = new ArrayList<>();

  public void setData(List<ActivityAction> data) {
    this.items = data;
    this.notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(
      final ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recyclerview_action_list_item, parent, false));
  }

  @Override public void onBindViewHolder(
      final RecyclerView.ViewHolder viewHolder, final int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    holder.matchName.setText(items.get(position).name.toString());
    // The listener is replaced on every bind, and the checked state is set from selectedIds first.
    holder.checkBox.setOnCheckedChangeListener(null);
    // With no listener attached, restoring the state cannot trigger the listener left from an
    // earlier bind, which would add or remove the id of the row this holder showed before.
    holder.checkBox.setChecked(selectedIds.contains(items.get(position).id));
    holder.checkBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(
              CompoundButton buttonView, boolean isChecked) {
            // The id is read through the position captured when the row was bound, not through the
            // holder's current position.
            Long id = items.get(position).id;
            if (isChecked) {
              selectedIds.add(id);
            } else {
              if (selectedIds.contains(id)) {
                selectedIds.remove(id);
              }
            }
          }
        }
    );
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Looks up the row's name text and checkbox once when the row is inflated, so binds do no view
   * searches.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    private TextView matchName;
    private CheckBox checkBox;

    public ViewHolder(View itemView) {
      super(itemView);
      matchName = (TextView) itemView.findViewById(R.id.match_name);
      checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_match);
    }
  }
}
