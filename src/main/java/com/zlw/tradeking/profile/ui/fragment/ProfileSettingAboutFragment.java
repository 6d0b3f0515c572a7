/*
 * Shows the installed app's version name and opens the frequently asked questions screen when that
 * row is tapped.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingAboutActivity;
import com.zlw.tradeking.profile.ui.activity.SettingOftenQuestionActivity;

public class ProfileSettingAboutFragment extends BaseFragment {

    @Bind(R.id.tv_setting_about_version)
    TextView versionText;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_profile_setting_about;
    }

    @Override
    protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        new StringBuilder("setupView: VersionName ： ").append(AppUtils.getPackageInfo(getActivity()).versionName);
        new StringBuilder("setupView: VersionCode ： ").append(AppUtils.getPackageInfo(getActivity()).versionCode);
        // The version name comes from the package info that AppUtils returns for the hosting
        // activity.
        versionText.setText(AppUtils.getPackageInfo(getActivity()).versionName.toString());
    }

    @OnClick(R.id.rl_questions)
    public void onClickQuestions() {
        // The cast requires the fragment to be hosted by ProfileSettingAboutActivity. A detached
        // fragment gets null from getActivity, which passes the cast, and the null check then
        // skips starting the screen.
        Context activity = (ProfileSettingAboutActivity) getActivity();
        if (activity != null) {
            activity.startActivity(SettingOftenQuestionActivity.createIntent(activity));
        }
    }
}
