/*
 * Fragment base that shows an inline progress view while loads are pending and a retry view on
 * error. A pending-load counter shows progress on the first showLoading and hides it when matching
 * hideLoading calls bring the count to zero. Retry hides the retry view and calls the presenter's
 * release. showLoading and hideLoading are not final, so a subclass can show progress another way.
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

public abstract class LoadDataMvpFragment<T extends ViewPresenter> extends DefaultMvpFragment<T>
        implements MvpView {
    /**
     * Number of outstanding loads; reset to 0 by hideLoadingAndRetry or by an unmatched
     * hideLoading.
     */
    private AtomicInteger pendingLoads = new AtomicInteger();
    @Nullable
    @Bind(R.id.rl_progress)
    RelativeLayout progress;

    @Nullable
    @Bind(R.id.rl_retry)
    RelativeLayout retryView;

    @Nullable
    @Bind(R.id.tv_retry_message)
    TextView messageTextView;

    @Override
    public void showLoading() {
        // count of pending loads incremented atomically to ensure visibility (and update) across threads
        if (pendingLoads.incrementAndGet() == 1 && progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (pendingLoads
                // count of pending loads decremented atomically to ensure visibility (and update) across threads
                .decrementAndGet() <= 0) {
            // With the count at 1, hideLoading takes it to 0 and hides the view; a call at 0 takes
            // it to -1, which this line resets.
            pendingLoads.set(0);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @OnClick(R.id.tv_retry)
    public void onClickRetry(View view) {
        hideRetryView();
        ((ViewPresenter) presenter).release();
    }


    @Override
    public final void showError() {
        // A retry view already visible is left alone, so repeated errors change nothing.
        if (retryView != null && retryView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(View.VISIBLE);
        }
    }

    private void hideRetryView() {
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    public final void hideLoadingAndRetry() {
        pendingLoads.set(0);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        hideRetryView();
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public Context getContext() {
        // Throws NullPointerException when the fragment is not attached, because getActivity
        // returns null then.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onUnsubscribed() {
    }
}
