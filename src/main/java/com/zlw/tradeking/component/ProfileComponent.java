/*
 * Declares 25 void inject overloads, one per profile and settings screen, and no other members.
 * Every implementing class must supply all 25. Each call binds at compile time to the overload
 * whose parameter matches the static type of the screen being passed.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.profile.ui.fragment.ProfileAccountFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileBindTelFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectMessageFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileDatumFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileDoRealizFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFeeRealizeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowerFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingGroupFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFootmarkFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeMessageFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSearchFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingAboutFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingConcealFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingNotifyFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdateFeeDialogFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdatePassWordFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingAccSecurityFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookHisHomeFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookMyHomeFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingSearchFragment;
import com.zlw.tradeking.profile.ui.fragment.UpdateUserInfoFragment;

/**
 * 我的页面相关组件
 */
public interface ProfileComponent {

    /**
     * All overloads share the name inject and return void, so the parameter type alone tells them
     * apart. A screen held through a plain Fragment reference matches none of them, and the call
     * does not compile.
     */
    void inject(SettingNoLookMyHomeFragment settingNoLookMyHomeFragment);

    void inject(SettingNoLookHisHomeFragment settingNoLookHisHomeFragment);

    void inject(SettingAccSecurityFragment settingAccSecurityFragment);

    void inject(ProfileUpdateFeeDialogFragment profileUpdateFeeDialogFragment);

    void inject(ProfilePayFeeFragment profilePayFeeFragment);

    void inject(ProfilePayFeeMessageFragment profilePayFeeMessageFragment);

    void inject(ProfileDoRealizFeeFragment profileDoRealizFeeFragment);

    void inject(ProfileFeeRealizeFragment profileFeeRealizeFragment);

    void inject(ProfileDatumFragment profileDatumFragment);

    void inject(ProfileUpdatePassWordFragment profileUpdatePassWordFragment);

    void inject(ProfileFollowerFragment profileFollowerFragment);

    void inject(ProfileSearchFragment profileSearchFragment);

    /**
     * Removing or renaming any overload breaks every caller that passes that screen type. Adding
     * one forces each implementing class to add the matching method.
     */
    void inject(ProfileSettingFragment profileSettingFragment);

    void inject(UpdateUserInfoFragment updateUserInfoFragment);

    void inject(ProfileFollowingGroupFragment profileFollowingGroupFragment);

    void inject(ProfileSettingNotifyFragment profileSettingNotifyFragment);

    void inject(ProfileSettingConcealFragment profileSettingConcealFragment);

    void inject(ProfileFollowingFragment profileFollowingFragment);

    void inject(ProfileSettingAboutFragment profileSettingAboutFragment);

    void inject(SettingSearchFragment settingSearchFragment);

    void inject(ProfileCollectFeeFragment profileCollectFeeFragment);

    void inject(ProfileCollectMessageFeeFragment profileCollectMessageFeeFragment);

    void inject(ProfileFootmarkFragment profileFootmarkFragment);

    /**
     * As with the rest, nothing is returned, so a caller cannot tell from the call itself whether
     * anything was filled in.
     */
    void inject(ProfileBindTelFragment profileBindTelFragment);

    void inject(ProfileAccountFragment profileAccountFragment);
}
