/*
 * Binds ForgetPwdActivity's toolbar on top of whatever its parent binder binds, and nulls it again
 * on unbind so the activity holds no view afterwards.
 */
package com.zlw.tradeking.auth.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpActivity$$ViewBinder;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> extends LoadDataMvpActivity$$ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView throws, quoting the field text, if the layout has no R.id.toolbar.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.mToolbar = null;
    }
}
