/*
 * Wheel adapter whose items may be exchanges, products or instruments. setItems swaps the list and
 * signals the base adapter, and getItemText picks the name field that matches each item's runtime
 * type.
 */
package com.zlw.tradeking.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.Instrument;
import com.zlw.tradeking.domain.trade.Product;

import java.util.List;

public final class ContractWheelAdapter<T> extends BaseWheelAdapter {
    private List<T> items;
    private String itemSuffix;

    public ContractWheelAdapter(Context context) {
        super(context, R.layout.wheel_add_contract_layout, 0);
        setItemTextResource(R.id.wheel_contract_name);
        // The suffix is read once from the main_instrument string resource and appended to
        // instruments whose type is 1.
        itemSuffix = context.getString(R.string.main_instrument);
    }

    public final void setItems(List<T> items) {
        this.items = items;
        notifyDataChanged();
        notifyDataInvalidated();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        return view;
    }

    @Override
    public int getItemCount() {
        // setItems must be called before the wheel asks for a count, because items starts out
        // null.
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        T data = items.get(index);
        String itemText = null;
        if (data instanceof Exchange) {
            itemText = ((Exchange) data).ename;
        } else if (data instanceof Product) {
            itemText = ((Product) data).pname;
        } else if (data instanceof Instrument) {
            Instrument instrument = (Instrument) data;
            itemText = instrument.iid;
            // For an instrument with iid A and type 1, the text is A followed by the suffix. Any
            // other type shows the bare iid, and items of other classes give null.
            if (instrument.type == 1) {
                itemText += itemSuffix;
            }
        }
        return itemText;
    }
}
