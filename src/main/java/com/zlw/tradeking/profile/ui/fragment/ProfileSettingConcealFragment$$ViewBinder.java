/*
 * Looks up the widget frame once and uses that single view both for the fragment's linearLayout
 * field and for the tap handler that calls onClickWidget.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class ProfileSettingConcealFragment$$ViewBinder<T extends ProfileSettingConcealFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description names both the field and the method, so a missing id reports both uses
        // in its error.
        view = (View) finder.findRequiredView(source, R.id.widget_frame, "field 'linearLayout' and method 'onClickWidget'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.widget_frame, "field 'linearLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickWidget();
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Only the field is released. The debouncing click listener stays attached to the view.
        target.linearLayout = null;
    }
}
