/*
 * Wires ProfileDatumFragment's views to its layout. bind first runs the parent binder, then looks
 * up the head image, the intro text and the datum list by id and stores them in the fragment's
 * fields. Head taps are routed to onClickHead through a debouncing listener. unbind runs the
 * parent unbind and then clears the same three fields.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

/**
 * ProfileDatumFragment view binder
 *
 */
public class ProfileDatumFragment$$ViewBinder<T extends ProfileDatumFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // description names both the field and the click method that depend on this view.
        view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'mHeadView' and method 'onClickHead'");
        target.mHeadView = finder.castView(view, R.id.iv_head, "field 'mHeadView'");
        // The debouncing listener drops rapid repeat clicks, so a double tap starts only one
        // permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHead();
            }
        });
        target.introTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_datum_profile_intro, "field 'introTextView'"),
                R.id.tv_datum_profile_intro, "field 'introTextView'");
        target.mDatumRecycler = finder.castView((View) finder.findRequiredView(source, R.id.recycler_my_datum, "field 'mDatumRecycler'"),
                R.id.recycler_my_datum, "field 'mDatumRecycler'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mHeadView = null;
        target.introTextView = null;
        target.mDatumRecycler = null;
    }
}
