/*
 * Binds the progress, retry and message views of a LoadDataMvpFragment and wires the retry button
 * to onClickRetry through ButterKnife's debouncing listener. Each lookup is optional, so a view
 * missing from the layout leaves its field null. unbind, called from onDestroyView, clears the
 * fields so the old views are not kept.
 */
package com.zlw.tradeking.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class LoadDataMvpFragment$$ViewBinder<T extends LoadDataMvpFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.rl_progress, null);
        target.progress = finder.castView(view, R.id.rl_progress, "field 'progress'");
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        // No tv_retry view means no click listener, and retry cannot be triggered by a click.
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {

                    target.onClickRetry(p0);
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
