/*
 * Binds the follower fragment's no-data text view and its pull-to-refresh list after the parent
 * binder's fields, and nulls both on unbind. Because findRequiredView is used, a layout missing
 * either id fails as soon as binding runs, not later on first use.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileFollowerFragment$$ViewBinder<T extends ProfileFollowerFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so its fields are set before these two.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'emptyTextView'");
        target.emptyTextView = finder.castView(view, R.id.tv_no_data, "field 'emptyTextView'");
        view = finder.findRequiredView(source, R.id.pull_recycle_profile_spectator, "field 'usersRecyclerView'");
        target.usersRecyclerView = finder.castView(view, R.id.pull_recycle_profile_spectator, "field 'usersRecyclerView'");
    }

    @Override public void unbind(T target) {
        // The parent's references are cleared before this class drops its own two views.
        super.unbind(target);

        target.emptyTextView = null;
        target.usersRecyclerView = null;
    }
}
