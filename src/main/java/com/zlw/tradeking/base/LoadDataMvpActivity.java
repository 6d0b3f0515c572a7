/*
 * Activity base that shows an inline progress view while loads are pending and a retry view on
 * error. showLoading and hideLoading keep a count of pending loads, so the view appears on the
 * first start and hides only when the count drops to zero. hideLoadingAndRetry resets the count
 * and hides both views at once. Clicking retry hides the retry view and calls the presenter's
 * release.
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

public abstract class LoadDataMvpActivity<T extends ViewPresenter, C> extends BaseMvpActivity<T, C>
        implements MvpView{
    /**
     * Counts showLoading calls not yet matched by hideLoading; it is never below zero once
     * hideLoading returns.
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
            // An unmatched hideLoading takes the count to -1; resetting to 0 makes the next
            // showLoading reach 1 and show the view again.
            pendingLoads.set(0);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @OnClick(R.id.tv_retry)
    public void onClickRetry(View view) {
        hideProgress();
        ((ViewPresenter) presenter).release();
    }


    @Override
    public final void showError() {
        // The visibility check makes repeated errors leave an already shown retry view as it is.
        if (retryView != null && retryView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    public final void hideLoadingAndRetry() {
        pendingLoads.set(0);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        hideProgress();
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onUnsubscribed() {
    }

    @Override
    public Context getContext() {
        // Returns the application context, which outlives this activity.
        return getApplicationContext();
    }
}
