/*
 * Binds the pay-fee fragment's tab bar and view pager to required views in the source, and clears
 * both on unbind. It implements the binder interface directly with no parent binder, so these two
 * fields are all it handles.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfilePayFeeFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.tab_profile_pay_fee, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_profile_pay_fee, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager_profile_pay_fee, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewpager_profile_pay_fee, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
