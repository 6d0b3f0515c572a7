/*
 * Wheel adapter that lists the cities of one province. The region list is read once from
 * RegionCache when the adapter is built, and both the count and the text index into the city list
 * of the province at the fixed provinceIndex.
 */
package com.zlw.tradeking.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;

import java.util.List;

public final class CityWheelAdapter extends BaseWheelAdapter {

    private List<Province> cities;
    private int provinceIndex;

    public CityWheelAdapter(Context context, int provinceIndex) {
        super(context, R.layout.wheelcity_country_layout, 0);
        cities = RegionCache.getRegions();
        setItemTextResource(R.id.wheelcity_country_name);
        this.provinceIndex = provinceIndex;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        return view;
    }

    @Override
    public int getItemCount() {
        // provinceIndex must be valid for the region list; with index 3, the count is the size of
        // the fourth province's city list.
        return cities.get(provinceIndex).city.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return cities.get(provinceIndex).city.get(index).name;
    }
}
