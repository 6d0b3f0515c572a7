/*
 * Draws tag grid cells with a selection highlight and an optional delete button, using the tag
 * list, selectedPosition and hiddenPosition held by TagAdapter. setSelectedPosition and
 * setEditable change that state and redraw the grid.
 */
package com.zlw.tradeking.ranking.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zlw.tradeking.R;

public final class EditableTagAdapter extends TagAdapter {

    private boolean editable = false;

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
        this.notifyDataSetChanged();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated per call, so the selection and visibility set below never carry
        // over from another position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview_tag, null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag_label);
        ImageButton ibtnDelete = (ImageButton) view.findViewById(R.id.imb_delete_tag);
        tvTag.setText(tags.get(position).label);
        if (selectedPosition == position) {
            tvTag.setSelected(true);
        } else {
            tvTag.setSelected(false);
        }
        if (editable) {
            ibtnDelete.setVisibility(View.VISIBLE);
        } else {
            ibtnDelete.setVisibility(View.GONE);
        }
        // The first tag never shows a delete button, even in edit mode, which overrides the choice
        // just made above.
        if (position == 0) {
            ibtnDelete.setVisibility(View.GONE);
        }
        if (position == hiddenPosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
