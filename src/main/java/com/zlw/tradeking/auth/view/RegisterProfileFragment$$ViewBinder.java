/*
 * Binds RegisterProfileFragment's views and handlers. It covers the nickname, sex, area, sex radio
 * group, birthday and progress views, plus click handlers for area, birthday, complete and skip,
 * and a focus handler for birthday. It extends the LoadDataMvpFragment binder, so base fields are
 * bound first and unbound first.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class RegisterProfileFragment$$ViewBinder<T extends RegisterProfileFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.mNicknameEditText = (MaterialEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_nickname, "field 'mNicknameEditText'"), R.id.et_nickname, "field 'mNicknameEditText'");
        target.mSexTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sex, "field 'mSexTextView'"), R.id.tv_sex, "field 'mSexTextView'");
        // One lookup serves both the field and its click handler, so the failure message names
        // both uses.
        View view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'mAreaTextView' and method 'onClickArea'");
        // tv_area is cast to MaterialEditText even though its id suggests a text view; the layout
        // must hold that type.
        target.mAreaTextView = (MaterialEditText) finder.castView(view, R.id.tv_area, "field 'mAreaTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClickArea();
            }
        });
        target.sexRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_sex, "field 'sexRadioGroup'"), R.id.rg_sex, "field 'sexRadioGroup'");
        // The birthday view gets both a click listener and a focus listener. A single tap that
        // also gives it focus can therefore reach both handlers.
        View view2 = (View) finder.findRequiredView(source, R.id.tv_birthday, "field 'mBirthdayTextView', method 'onClickBirthday', and method 'onFocusChangeBirthday'");
        target.mBirthdayTextView = (MaterialEditText) finder.castView(view2, R.id.tv_birthday, "field 'mBirthdayTextView'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBirthday(view);
            }
        });
        view2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The focus flag is passed through unchanged. The fragment decides what to do with
                // it.
                target.onFocusChangeBirthday(view, hasFocus);
            }
        });
        target.mProgress = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'"), R.id.rl_progress, "field 'mProgress'");
        ((View) finder.findRequiredView(source, R.id.tv_complete, "method 'onClickComplete'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickComplete(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.skip, "method 'onClickSkip'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClickSkip();
            }
        });
    }

    /**
     * Listeners remain on the views; only the fields are nulled so the fragment stops referencing
     * the old view tree.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mNicknameEditText = null;
        target.mSexTextView = null;
        target.mAreaTextView = null;
        target.sexRadioGroup = null;
        target.mBirthdayTextView = null;
        target.mProgress = null;
    }
}
