/*
 * Binds the about screen's version label into the fragment and routes taps on the questions row to
 * onClickQuestions.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class ProfileSettingAboutFragment$$ViewBinder<T extends ProfileSettingAboutFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.versionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_setting_about_version, "field 'versionText'"), R.id.tv_setting_about_version, "field 'versionText'");
        ((View) finder.findRequiredView(source, R.id.rl_questions, "method 'onClickQuestions'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The debouncing listener drops repeated taps in quick succession, so
                // onClickQuestions runs once per burst.
                target.onClickQuestions();
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Only the label field is cleared. The click listener stays on the row view.
        target.versionText = null;
    }
}
