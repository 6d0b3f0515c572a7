/*
 * Binds the views of a LoadDataPagerFragment and wires the retry button to onClickRetry.
 * rl_progress is required, so a layout without it fails at bind time instead of leaving the field
 * null. The retry and message views are optional, and the click goes through ButterKnife's
 * debouncing listener. unbind clears the three fields.
 */
package com.zlw.tradeking.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class LoadDataPagerFragment$$ViewBinder<T extends LoadDataPagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Required lookup: a missing rl_progress throws with the name of the field in the message.
        view = finder.findRequiredView(source, R.id.rl_progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.rl_progress, "field 'progress'");
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {

                    // This onClickRetry takes no arguments, so the clicked view is not passed on.
                    target.onClickRetry();
                }
            });
        }
    }

    @Override public void unbind(T target) {
        target.progress = null;
        target.retryView = null;
        target.messageTextView = null;
    }
}
