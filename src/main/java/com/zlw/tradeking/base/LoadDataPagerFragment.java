/*
 * Pager fragment base with an inline progress view and a retry view. A pending-load counter shows
 * progress on the first showLoading and hides it once matching hideLoading calls bring the count
 * to zero. Retry hides the retry view and calls the presenter's release. progress is bound as
 * required, though the code still checks it for null.
 */
package com.zlw.tradeking.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LoadDataPagerFragment<T extends ViewPresenter> extends PagerMvpFragment<T>
        implements MvpView {
    /**
     * Outstanding loads; reset to 0 by an unmatched hideLoading or by hideLoadingAndRetry.
     */
    private AtomicInteger pendingLoads = new AtomicInteger();
    @Bind(R.id.rl_progress)
    RelativeLayout progress;

    @Nullable
    @Bind(R.id.rl_retry)
    RelativeLayout retryView;

    @Nullable
    @Bind(R.id.tv_retry_message)
    TextView messageTextView;

    @Override
    public final void showLoading() {
        // count of pending loads incremented atomically to ensure visibility (and update) across threads
        if (pendingLoads.incrementAndGet() == 1 && progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideLoading() {
        if (pendingLoads
                // count of pending loads decremented atomically to ensure visibility (and update) across threads
                .decrementAndGet() <= 0) {
            // Clamps a count pushed to -1 by an extra hideLoading, so a later showLoading still
            // reaches 1.
            pendingLoads.set(0);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @OnClick(R.id.tv_retry)
    public void onClickRetry() {
        // clearChart only hides the retry view; the presenter's release runs after it.
        clearChart();
        ((ViewPresenter) presenter).release();
    }


    @Override
    public final void showError() {
        if (retryView != null && retryView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(View.VISIBLE);
        }
    }

    private void clearChart() {
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    public final void hideLoadingAndRetry() {
        // Forces the count to 0 so the next showLoading shows progress again.
        pendingLoads.set(0);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        clearChart();
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public Context getContext() {
        // Throws NullPointerException when detached, since getActivity returns null then.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onUnsubscribed() {
    }
}
