/*
 * Handles clicks on the main settings list. Each of the three known keys opens the notification,
 * privacy or about screen through its activity's createIntent. Any other key shows a toast. The
 * parent's click handling runs in every case, and the profile component injection happens once the
 * activity exists.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.PreferenceBaseFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingAboutActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingConcealActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingNotifyActivity;

public class ProfileSettingFragment extends PreferenceBaseFragment {

    @Override
    protected final int getPreferencesResource() {
        return R.xml.profile_settings_main;
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        Context activity;


        switch (key) {
            case "pfe_main_notify":
                // The cast requires the host to be ProfileSettingActivity. The null check skips
                // the launch when the fragment has no activity.
                activity = (ProfileSettingActivity) getActivity();
                if (activity != null) {
                    activity.startActivity(ProfileSettingNotifyActivity.createIntent(activity));
                }
                break;
            case "pfe_main_conceal":

                activity = (ProfileSettingActivity) getActivity();
                if (activity != null) {
                    activity.startActivity(ProfileSettingConcealActivity.createIntent(activity));
                }

                break;
            case "pfe_main_about_tradeking":

                activity = (ProfileSettingActivity) getActivity();
                if (activity != null) {
                    activity.startActivity(ProfileSettingAboutActivity.createIntent(activity));
                }

                break;
            // Any other key, including entries that have no screen of their own, shows the toast
            // and still falls through to the parent's handling.
            default:
                showToast("no found!");
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The parent runs first, and injection waits until onActivityCreated, when the hosting
        // activity's component can be reached.
        super.onActivityCreated(savedInstanceState);
        getComponent(ProfileComponent.class).inject(this);
    }
}
