/*
 * Binds LoginActivity's toolbar and nulls it on unbind; findRequiredView throws, quoting the field
 * text, if R.id.toolbar is absent.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
    }
}
