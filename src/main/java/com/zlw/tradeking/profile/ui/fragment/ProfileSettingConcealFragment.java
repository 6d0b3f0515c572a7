/*
 * Backs the privacy settings screen with two switches, one for QQ and one for phone, plus three
 * entries that open further screens. loadData asks the presenter for the current properties, and
 * showInfo sets each switch from a 1 or other flag. Toggling a switch sets its checked state by
 * hand and sends the presenter 1 for on or 2 for off. The entry clicks start the no-look and
 * account security activities.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.jenzz.materialpreference.SwitchPreference;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.PresenterFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.profile.presenter.UpdateUserPropertiesPresenter;
import com.zlw.tradeking.profile.ui.activity.NoLookHisHomeActivity;
import com.zlw.tradeking.profile.ui.activity.NoLookMyHomeActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingConcealActivity;
import com.zlw.tradeking.profile.ui.activity.SettingAccSecurityActivity;
import com.zlw.tradeking.profile.ui.view.UserPropertiesUpdateView;

public class ProfileSettingConcealFragment extends PresenterFragment<UpdateUserPropertiesPresenter>
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
        UserPropertiesUpdateView {

    /**
     * Looked up in bindEvents. showInfo and onPreferenceChange use them, so both need bindEvents
     * to have run first.
     */
    private SwitchPreference qqSwitch;
    private SwitchPreference telSwitch;

    @Bind(R.id.widget_frame)
    LinearLayout linearLayout;

    @Override
    protected final int getPreferencesResource() {
        return R.xml.fragment_profile_setting_conceal;
    }

    @Override
    public final void showInfo(UserPropertiesInfoResult result) {
        // A flag of 1 checks the switch. Any other value, including the 2 sent when turning a
        // switch off, leaves it unchecked.
        int sqq = result.getSqq();
        int stel = result.getStel();


        qqSwitch.setChecked(sqq == 1);
        telSwitch.setChecked(stel == 1);
    }

    @Override
    protected final void initViews() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected final void bindEvents() {
        // These keys must match the preference XML, and those entries must be SwitchPreference for
        // the casts to hold.
        qqSwitch = (SwitchPreference) findPreference("pfe_notify_qq");
        telSwitch = (SwitchPreference) findPreference("pfe_notify_tel");


        qqSwitch.setOnPreferenceClickListener(this);
        telSwitch.setOnPreferenceClickListener(this);
        qqSwitch.setOnPreferenceChangeListener(this);
        telSwitch.setOnPreferenceChangeListener(this);
    }

    @Override
    protected final void loadData() {
        presenter.loadProperty();
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false lets the click continue to the normal preference handling, which
        // includes the change listener.
        preference.getKey();
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The switch state is set explicitly because this method returns false, which tells the
        // preference not to apply the new value itself. For example, turning QQ off unchecks the
        // switch and calls updateQq(2). Keys other than the two switches are ignored.
        String key = preference.getKey();
        if (key.equals("pfe_notify_qq")) {
            if ((Boolean) newValue) {
                qqSwitch.setChecked(true);
                presenter.updateQq(1);
            } else {
                qqSwitch.setChecked(false);
                presenter.updateQq(2);
            }
        } else if (key.equals("pfe_notify_tel")) {
            if ((Boolean) newValue) {
                telSwitch.setChecked(true);
                presenter.updateTel(1);
            } else {
                telSwitch.setChecked(false);
                presenter.updateTel(2);
            }
        }
        return false;
    }

    @OnClick(R.id.widget_frame)
    public void onClickWidget() {
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        // The cast requires the host to be ProfileSettingConcealActivity. A null activity skips
        // each launch below.
        Context activity = (ProfileSettingConcealActivity) getActivity();

        switch (key) {
            case "pfe_no_look_my":

                if (activity != null) {
                    activity.startActivity(NoLookMyHomeActivity.createIntent(activity));
                }
                break;
            case "pfe_no_look_his":

                if (activity != null) {
                    activity.startActivity(NoLookHisHomeActivity.createIntent(activity));
                }
                break;

            case "pfe_account_security":

                if (activity != null) {
                    activity.startActivity(SettingAccSecurityActivity.createIntent(activity));
                }
                break;
        }
        // The parent's tree-click handling still runs after the chosen screen is started.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public final void showResult(UpdateUserPropertiesInfoResult result) {
        new StringBuilder("update_qq : ").append(result.toString());
    }

    @Override
    public final void showUpdateResult(UpdateUserPropertiesInfoResult result) {
        new StringBuilder("update_tel : ").append(result.toString());
    }
}
