/*
 * Binds the progress, retry and message views of a LoadDataMvpActivity and wires the retry button
 * to onClickRetry through ButterKnife's debouncing listener. Every lookup is optional, so a layout
 * without a view leaves its field null. unbind clears the three fields but leaves the click
 * listener on the view.
 */
package com.zlw.tradeking.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class LoadDataMvpActivity$$ViewBinder<T extends LoadDataMvpActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.rl_progress, null);
        target.progress = finder.castView(view, R.id.rl_progress, "field 'progress'");
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        // Without tv_retry in the layout no listener is set, and retry cannot be triggered by a
        // click.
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
