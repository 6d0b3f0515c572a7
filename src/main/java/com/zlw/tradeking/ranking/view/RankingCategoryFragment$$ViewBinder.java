/*
 * Wires the category fragment's views after the base binder has bound its own. It looks up the
 * anchor view, the pull-down button, the pager and the tab strip by id, stores each in the
 * fragment's package-visible fields, and routes pull-down clicks to onClickPullDown. unbind clears
 * the same four fields after the base unbind, so the fragment keeps no view references once its
 * layout is gone.
 */
package com.zlw.tradeking.ranking.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class RankingCategoryFragment$$ViewBinder<T extends RankingCategoryFragment>
        extends LoadDataMvpFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so that inherited fields are set before this class fills its
        // own.
        super.bind(finder, target, source);

        target.viewTop = finder.findRequiredView(source, R.id.view_translate_expert,
                "field 'viewTop'");
        View view = finder.findRequiredView(source, R.id.imb_pull_down,
                "field 'pullDownButton' and method 'onClickPullDown'");
        target.pullDownButton = finder.castView(view, R.id.imb_pull_down, "field 'pullDownButton'");
        // A debouncing listener drops repeat clicks that arrive before the first one is handled,
        // so a burst of taps calls onClickPullDown only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPullDown(p0);
            }
        });
        target.categoryViewPager = finder
                .castView(finder.findRequiredView(source, R.id.vp_category,
                        "field 'categoryViewPager'"), R.id.vp_category, "field 'categoryViewPager'");
        target.categoryTabLayout = finder
                .castView(finder.findRequiredView(source, R.id.tl_category,
                        "field 'categoryTabLayout'"), R.id.tl_category, "field 'categoryTabLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.viewTop = null;
        target.pullDownButton = null;
        target.categoryViewPager = null;
        target.categoryTabLayout = null;
    }

}
