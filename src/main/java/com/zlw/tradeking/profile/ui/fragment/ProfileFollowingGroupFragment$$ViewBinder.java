/*
 * Binds the following-group fragment's no-data text view and pull-to-refresh list after the parent
 * binder's fields, and releases both on unbind. findRequiredView makes a missing id fail as soon
 * as binding runs rather than surfacing later as a null field.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class ProfileFollowingGroupFragment$$ViewBinder<T extends ProfileFollowingGroupFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder goes first, so the base class fields are set before these.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'emptyTextView'");
        target.emptyTextView = finder.castView(view, R.id.tv_no_data, "field 'emptyTextView'");
        view = finder.findRequiredView(source, R.id.pull_recycle_profile_follow, "field 'mPullRecyclerView'");
        target.mPullRecyclerView = finder.castView(view, R.id.pull_recycle_profile_follow, "field 'mPullRecyclerView'");
    }

    @Override public void unbind(T target) {
        // The parent's references are cleared first, then this class's two views are set to null.
        super.unbind(target);

        target.emptyTextView = null;
        target.mPullRecyclerView = null;
    }
}
