/*
 * Base MVP fragment that, once its activity exists, runs the subclass hooks initData and
 * setupView, attaches itself to its presenter and records the host activity. Resume, pause and
 * destroy are then forwarded to the presenter, each after the fragment's own handling. The
 * presenter field is dereferenced right after setupView, so it must be non-null by the end of that
 * step or onActivityCreated throws.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.base.BasePresenter;
import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.explore.ui.callback.BackHandledInterface;
import com.zlw.tradeking.explore.ui.callback.ScopedHostInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fragment that attaches itself to its presenter and forwards the
 * lifecycle events to it.
 */
public abstract class BackHandledMvpFragment<T extends BasePresenter> extends BaseFragment
    implements MvpView {

  /**
   * Filled by the generated binder; stays null when the layout has no rl_progress view.
   */
  @Nullable @Bind(R.id.rl_progress) RelativeLayout progress;

  protected ScopedHostInterface hostActivity;

  private AtomicInteger requestCounter = new AtomicInteger();

  protected T presenter;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initData();
    setupView();
    // Attaching after setupView means the presenter first sees this view once its widgets are set
    // up.
    presenter.attachView(this);
    // The check and the cast are both against ScopedHostInterface, which the host must implement.
    if (!(getActivity() instanceof ScopedHostInterface)) {
      throw new ClassCastException("Hosting Activity must implement ScopedHostInterface");
    }
    else {
      this.hostActivity = (ScopedHostInterface) getActivity();
    }
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  /**
   * Returns the application context rather than the activity, so MvpView callers get a context
   * that outlives the activity; this throws if the fragment is detached, since getActivity is then
   * null.
   */
  @Override public Context getContext() {
    return getActivity().getApplicationContext();
  }
}
