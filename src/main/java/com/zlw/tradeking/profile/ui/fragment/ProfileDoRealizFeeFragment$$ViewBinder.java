/*
 * Connects ProfileDoRealizFeeFragment's layout to its fields. bind runs the parent binder, then
 * resolves the progress container and the total, blocked and available fund text views by id and
 * stores them. It also attaches a debounced listener to the confirm button that calls
 * onClickConfirm. The button is not kept in a field, so unbind, after the parent unbind, clears
 * only the four view fields.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

/**
 * ProfileDoRealizFeeFragment view binder
 *
 */
public class ProfileDoRealizFeeFragment$$ViewBinder<T extends ProfileDoRealizFeeFragment>
        extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Each lookup is required: a missing id makes bind fail with the quoted field name in the
        // message instead of leaving the field null.
        target.mProgress = finder.castView((View) finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'"),
                R.id.rl_progress, "field 'mProgress'");
        target.totalTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_profile_realiz_total, "field 'totalTextView'"),
                R.id.tv_profile_realiz_total, "field 'totalTextView'");
        target.blokedfundTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_profile_realiz_blokedfund, "field 'blokedfundTextView'"),
                R.id.tv_profile_realiz_blokedfund, "field 'blokedfundTextView'");
        target.ablefundTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_profile_realiz_ablefund, "field 'ablefundTextView'"),
                R.id.tv_profile_realiz_ablefund, "field 'ablefundTextView'");
        ((View) finder.findRequiredView(source, R.id.bt_profile_realiz_confirm, "method 'onClickConfirm'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mProgress = null;
        target.totalTextView = null;
        target.blokedfundTextView = null;
        target.ablefundTextView = null;
    }
}
