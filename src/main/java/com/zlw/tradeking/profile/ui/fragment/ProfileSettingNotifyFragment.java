/*
 * Shows and edits the quiet-hours range kept under the pfe_notify_range preference. loadData runs
 * the presenter's config use case, and showInfo puts distart and disend into the summary. A click
 * opens a dialog with two wheels over the profile_notify_hours strings. The wheels write their
 * positions into startIndex and endIndex, and OK turns those positions into hour strings, stores
 * them on the properties use case and runs it. The update result refreshes the summary and shows a
 * toast. hours must be loaded in initViews before any click, because indexOf and setupWheel read
 * it.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.PresenterFragment;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenter;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenter$2;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenter$3;
import com.zlw.tradeking.profile.ui.adapter.NotifySettingWheelAdapter;
import com.zlw.tradeking.profile.ui.view.UserPropertiesInfoView;

/**
 * Notify settings: the hours in which no notices come (distart to disend), chosen on two wheels.
 */
public class ProfileSettingNotifyFragment extends PresenterFragment<UserPropertiesPresenter>
        implements UserPropertiesInfoView, Preference.OnPreferenceClickListener {

    /**
     * Hour labels from resources; every wheel position and every stored index points into this
     * array.
     */
    private String[] hours;
    private Preference rangePreference;
    /**
     * start and end hold the range as hour strings. showInfo sets them from the server, and OK
     * overwrites them before the update request is sent.
     */
    private String start;
    private String end;
    /**
     * startIndex and endIndex are the live wheel positions, reset from start and end each time the
     * dialog opens.
     */
    private int startIndex;
    private int endIndex;

    @Override
    protected final int getPreferencesResource() {
        return R.xml.fragment_profile_setting_notify;
    }

    @Override
    protected final void initViews() {
        getComponent(ProfileComponent.class).inject(this);
        hours = getResources().getStringArray(R.array.profile_notify_hours);
    }

    @Override
    protected final void bindEvents() {
        rangePreference = findPreference("pfe_notify_range");
        rangePreference.setOnPreferenceClickListener(this);
    }

    @Override
    protected final void loadData() {
        presenter.addSubscription(presenter.configUseCase.execute(new UserPropertiesPresenter$3(presenter)));
    }

    @Override
    public void showInfo(UserPropertiesInfoResult result) {
        start = result.getDistart();
        end = result.getDisend();
        // String concatenation turns a null distart or disend into the text "null" in the summary.
        rangePreference.setSummary(start + " - " + end);
    }

    @Override
    public void showResult(UserPropertiesInfoResult result) {
        // The fetch result is shown exactly as in showInfo.
        showInfo(result);
    }

    @Override
    public void showResult(UpdateUserPropertiesInfoResult result) {
        // The update result itself is not read; the summary uses the start and end already set by
        // the OK handler.
        rangePreference.setSummary(start + " - " + end);
        showToast(getString(R.string.update_suc));
    }

    /**
     * Opens the two wheels at the stored hours; OK sends the chosen range.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.view_profile_setting_notify_range, null);
        // indexOf returns 0 when the stored hour is null or not in hours, so the wheel then opens
        // on the first entry.
        startIndex = indexOf(start);
        endIndex = indexOf(end);
        // Both wheels show the same hours array; the boolean flag decides which index field each
        // wheel updates.
        setupWheel((WheelView) content.findViewById(R.id.wheel_notify_start), startIndex, true);
        setupWheel((WheelView) content.findViewById(R.id.wheel_notify_end), endIndex, false);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_notify_range)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read at click time, so the last wheel change wins; for example,
                        // startIndex 2 gives hours[2].
                        start = hours[startIndex];
                        end = hours[endIndex];
                        // The start hour goes in as key and the end hour as value; both are set on
                        // the use case just before execute.
                        presenter.propertiesUseCase.key = start;
                        presenter.propertiesUseCase.value = end;
                        presenter.addSubscription(presenter.propertiesUseCase.execute(new UserPropertiesPresenter$2(presenter)));
                    }
                })
                .show();
        // Returning true reports the click as handled.
        return true;
    }

    private void setupWheel(WheelView wheel, int index, final boolean isStart) {
        NotifySettingWheelAdapter adapter = new NotifySettingWheelAdapter(getActivity());
        adapter.setItems(hours);
        // Three rows are visible at once.
        wheel.setVisibleItems(3);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(index);
        // This listener covers only later moves; the opening position already sits in startIndex
        // or endIndex from indexOf.
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(int index) {
                // isStart is fixed per wheel at setup, so each wheel writes only its own field.
                if (isStart) {
                    startIndex = index;
                } else {
                    endIndex = index;
                }
            }
        });
    }

    /**
     * Linear search that returns the first matching position, and 0 when nothing matches, so an
     * unknown stored hour looks the same as the first entry.
     */
    private int indexOf(String hour) {
        for (int i = 0; i < hours.length; i++) {
            if (hours[i].equals(hour)) {
                return i;
            }
        }
        return 0;
    }
}
