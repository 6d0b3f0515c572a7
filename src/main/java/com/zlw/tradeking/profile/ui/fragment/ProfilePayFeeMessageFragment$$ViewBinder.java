/*
 * Binds the pay-fee message fragment's pull-to-refresh list and its no-data text to required views
 * in the source, after the parent binder has filled the inherited fields. unbind clears the
 * parent's fields first, then these two.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class ProfilePayFeeMessageFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeMessageFragment>
        extends LoadDataPagerFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.pull_recycle_pay_fee_message, "field 'mPullRecyclerView'");
        // castView fails if the view found under this id is not the field's type.
        target.mPullRecyclerView = finder.castView(view, R.id.pull_recycle_pay_fee_message, "field 'mPullRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'empty'");
        target.empty = finder.castView(view, R.id.tv_no_data, "field 'empty'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mPullRecyclerView = null;
        target.empty = null;
    }
}
