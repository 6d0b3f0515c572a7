/*
 * Checks the profile's area row in UpdateUserInfoAdapter on a plain Activity, with the application
 * set to a plain Application so the app's own start-up does not run. The area picker is opened by
 * clicking the row's field, and the latest dialog is taken as the picker. The saved province is
 * compared with the ids in RegionCache, and the row is bound again to read the text it shows.
 */
package com.zlw.tradeking.profile.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile's area row: the city picked in the wheels is saved as the code the row (and every
 * user list) reads back, so the saved area shows as picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateUserInfoAreaTest {

    @Test
    public void pickedAreaShowsBackAsPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateUserInfoAdapter adapter = new UpdateUserInfoAdapter(activity);
        adapter.setData(new UserInfo());
        FrameLayout parent = new FrameLayout(activity);
        UpdateUserInfoAdapter.ViewHolder row = (UpdateUserInfoAdapter.ViewHolder) adapter.onCreateViewHolder(parent, 0);
        // Position 4 binds the area row, whose field opens the area picker.
        adapter.onBindViewHolder(row, 4);

        row.mContentEditText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelcity_provinces)).setCurrentItem(18);
        ((WheelView) picker.findViewById(R.id.wheelcity_city)).setCurrentItem(1);
        picker.findViewById(R.id.city_picker_positive).performClick();

        Province picked = RegionCache.getRegions().get(18);
        // The province saved is the region's id, not its position in the wheel.
        assertEquals(picked.id, adapter.userInfo.province);
        adapter.onBindViewHolder(row, 4);
        // After binding again, the row shows the province name, four spaces, then the city name.
        assertEquals(picked.name + "    " + picked.city.get(1).name, row.mContentEditText.getText().toString());
    }

    /** A stored area that the region list does not hold shows as not set, and can be picked anew. */
    @Test
    public void areaOutsideTheRegionListCanBePickedAnew() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateUserInfoAdapter adapter = new UpdateUserInfoAdapter(activity);
        UserInfo stored = new UserInfo();
        // A province one above the region count is taken to be absent from the region list.
        stored.province = RegionCache.getRegions().size() + 1;
        adapter.setData(stored);
        UpdateUserInfoAdapter.ViewHolder row = (UpdateUserInfoAdapter.ViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 4);
        assertEquals("未填写", row.mContentEditText.getText().toString());

        row.mContentEditText.performClick();
        // Confirming without turning the wheels saves the first region in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.city_picker_positive).performClick();
        assertEquals(RegionCache.getRegions().get(0).id, adapter.userInfo.province);
    }
}
