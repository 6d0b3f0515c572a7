/*
 * Binds RegisterActivity's toolbar field to the R.id.toolbar view after the parent binder has
 * bound its own fields. Unbinding clears the field again.
 */
package com.zlw.tradeking.auth.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView reports a failure naming "field 'toolbar'" if the layout lacks the
        // view, and castView checks that it is a Toolbar.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.toolbar = null;
    }
}
