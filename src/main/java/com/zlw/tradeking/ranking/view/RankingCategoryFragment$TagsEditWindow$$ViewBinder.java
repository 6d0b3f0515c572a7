/*
 * Binds the content view of the tag-editing popup. The edit and pull-up buttons are stored in the
 * popup's fields with debounced click handlers. Each of the two tag grids gets an item-click
 * listener that forwards the parent, view, position and id to onTagsItemClick or
 * onAlternativeTagsItemClick. The grids are not stored here, because the popup looks them up
 * itself, so unbind clears only the two button fields. This class implements ViewBinder directly
 * rather than extending another binder, so there is no inherited binding to run first.
 */
package com.zlw.tradeking.ranking.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RankingCategoryFragment$TagsEditWindow$$ViewBinder<T extends RankingCategoryFragment.TagsEditWindow>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.tv_edit,
                "field 'editButton' and method 'onClickEdit'");
        target.editButton = finder.castView(view, R.id.tv_edit, "field 'editButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit(p0);
            }
        });
        view = finder
                .findRequiredView(source, R.id.imb_pull_up, "field 'pullUpButton' and method 'onClickPullUp'");
        target.pullUpButton = finder
                .castView(view, R.id.imb_pull_up, "field 'pullUpButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClickPullUp takes no argument, so the clicked view is dropped here.
                target.onClickPullUp();
            }
        });
        // The cast is needed because only AdapterView offers setOnItemClickListener. A layout
        // whose view under this id is not an AdapterView fails here with a ClassCastException.
        view = finder
                .findRequiredView(source, R.id.gv_tags, "method 'onTagsItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.onTagsItemClick(p0, p1, p2, p3);
                    }
                });
        view = finder
                .findRequiredView(source, R.id.gv_alternative_tags,
                        "method 'onAlternativeTagsItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.onAlternativeTagsItemClick(p0, p1, p2, p3);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.editButton = null;
        target.pullUpButton = null;
    }

}
