/*
 * Wires the footmark fragment's list and empty-text fields to views in the given source. bind
 * first lets the parent binder fill the inherited fields, then finds each required id and casts it
 * into this class's field. unbind clears the parent's fields first, then both of these.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileFootmarkFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.ProfileFootmarkFragment>
        extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is missing from the source. The quoted field name is
        // used in that error message.
        view = finder.findRequiredView(source, R.id.recycle_profile_footmark, "field 'recycleProfileFootmark'");
        target.recycleProfileFootmark = finder.castView(view, R.id.recycle_profile_footmark, "field 'recycleProfileFootmark'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields stops the fragment from holding views after they are torn down.
        target.recycleProfileFootmark = null;
        target.tvEmpty = null;
    }
}
