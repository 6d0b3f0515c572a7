/*
 * Wheel adapter that lists province names from the region list RegionCache returns when the
 * adapter is built. Its positions index the same list that CityWheelAdapter reads by
 * provinceIndex.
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

public final class CountryWheelAdapter extends BaseWheelAdapter {

    private List<Province> cities;

    public CountryWheelAdapter(Context context) {
        super(context, R.layout.wheelcity_country_layout, 0);
        cities = RegionCache.getRegions();
        setItemTextResource(R.id.wheelcity_country_name);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        return view;
    }

    @Override
    public int getItemCount() {
        // There is one row per province, so an empty region list gives an empty wheel.
        return cities.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return cities.get(index).name;
    }
}
