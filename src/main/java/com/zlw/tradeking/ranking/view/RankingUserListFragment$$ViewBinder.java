/*
 * Binds the user-list fragment's views after the base binder. The pull-to-refresh list, the
 * no-data container and its text view are looked up by id, cast to the field types and stored in
 * the fragment; unbind clears them after the base unbind. Every lookup is required, so a layout
 * missing any of these ids fails binding with an error that names the field.
 */
package com.zlw.tradeking.ranking.view;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class RankingUserListFragment$$ViewBinder<T extends RankingUserListFragment>
        extends LoadDataPagerFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        target.usersListView = finder.castView(
                finder.findRequiredView(source, R.id.lv_users, "field 'usersListView'"),
                R.id.lv_users, "field 'usersListView'");
        target.noDataView = finder.castView(
                finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'"),
                R.id.rl_no_data, "field 'noDataView'");
        target.noDataTextView = finder.castView(
                finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'"),
                R.id.tv_no_data, "field 'noDataTextView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.usersListView = null;
        target.noDataView = null;
        target.noDataTextView = null;
    }

}
