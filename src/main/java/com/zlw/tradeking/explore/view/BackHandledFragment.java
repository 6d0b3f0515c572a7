package com.zlw.tradeking.explore.view;

import android.os.Bundle;

import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.explore.ui.callback.BackHandledInterface;

/**
 * Base fragment that registers itself with its hosting activity as the
 * selected fragment when it starts.
 */
public abstract class BackHandledFragment extends BaseFragment {

  /**
   * Set in onCreate; if the activity does not implement BackHandledInterface, creation throws
   * before this is used.
   */
  protected BackHandledInterface hostInterface;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!(getActivity() instanceof BackHandledInterface)) {
      throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
    }
    else {
      this.hostInterface = (BackHandledInterface) getActivity();
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initData runs before setupView, so subclasses can rely on injected data while building
    // views.
    initData();
    setupView();
  }

  @Override public void onStart() {
    super.onStart();
    // Registers this fragment with the host on every start, so the most recently started fragment
    // is the selected one.
    hostInterface.setSelectedFragment(this);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Handles a back press.
   *
   * @return true if the fragment handled the back press
   */
  public abstract boolean handleBackPressed();
}
