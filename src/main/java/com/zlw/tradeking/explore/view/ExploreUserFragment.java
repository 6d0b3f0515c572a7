package com.zlw.tradeking.explore.view;

import android.os.Bundle;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.explore.presenter.FilterPresenter;

/**
 * Displays the users of one explore tag
 */
public class ExploreUserFragment extends ExploreUserListFragment<FilterPresenter> {


  /**
   * The tag travels in the arguments, so it survives the fragment being recreated by the system.
   */
  public static ExploreUserFragment newInstance(String tag) {
    Bundle b = new Bundle();
    b.putString("tag", tag);
    ExploreUserFragment eFragment = new ExploreUserFragment();
    eFragment.setArguments(b);
    return eFragment;
  }

  @Override protected final int getLayoutId() {
    return R.layout.fragment_user_list;
  }

  @Override protected final void initData() {
    ExploreComponent2 mc = getComponent(ExploreComponent2.class);
    mc.inject(this);
    // The pager's first hint came before attach, so the tab shown first registers here.
    if (getUserVisibleHint()) {
      ((ExploreUserActivity) getActivity()).setCurrentFragment(this);
    }
  }

  @Override protected final void loadData() {

    Bundle b = getArguments();
    // Arguments are set only by newInstance; a fragment created another way has none and fails
    // here.
    String tag = b.getString("tag");
    presenter.filter(tag);
    userAdapter.type = tag;
  }

  /**
   * Only the visible tab registers itself, so the activity's filter applies to the page the user
   * is looking at. The pager gives the first hint before the fragment is attached, when there is
   * no activity yet.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && getActivity() != null) {
      ((ExploreUserActivity) getActivity()).setCurrentFragment(this);
    }
  }
}
