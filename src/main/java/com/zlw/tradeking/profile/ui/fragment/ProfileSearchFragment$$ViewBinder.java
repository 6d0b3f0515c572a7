/*
 * Binds the search fragment's keyword box, result count label, empty-state label and
 * pull-to-refresh list from the layout into the fragment's fields, and clears those fields again
 * on unbind. The parent binder runs first in both directions, so the fields inherited from the
 * base fragment are bound and released along with these four.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileSearchFragment$$ViewBinder<T extends ProfileSearchFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the parent first binds the base fragment's own views before this subclass's
        // fields are assigned.
        super.bind(finder, target, source);

        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id, so the layout must contain all four ids.
        target.fileterEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_keyword, "field 'fileterEditText'"), R.id.et_keyword, "field 'fileterEditText'");
        target.searchCountTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_count, "field 'searchCountTextView'"), R.id.tv_search_count, "field 'searchCountTextView'");
        target.emptyTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'emptyTextView'"), R.id.tv_empty, "field 'emptyTextView'");
        target.mPullRecyclerView = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_filter, "field 'mPullRecyclerView'"), R.id.rv_filter, "field 'mPullRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the four fields drops the fragment's references to views that belong to the
        // destroyed layout.
        target.fileterEditText = null;
        target.searchCountTextView = null;
        target.emptyTextView = null;
        target.mPullRecyclerView = null;
    }
}
