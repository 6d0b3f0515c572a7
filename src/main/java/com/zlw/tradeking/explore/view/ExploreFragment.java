/*
 * Explore tab fragment that injects itself from MainComponent, fills a ListView with
 * ExploreAdapter and routes item clicks by position. Positions 0 and 1 open the match and
 * user-explore screens only when the presenter reports a logged-in user, and start the login
 * screen otherwise; position 2 opens the guide without any login check.
 */
package com.zlw.tradeking.explore.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.base.BaseMvpFragment;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.explore.presenter.LoginRequiredCheck;
import com.zlw.tradeking.explore.view.adapter.ExploreAdapter;

/**
 * Displays the explore tab
 */
public class ExploreFragment extends BaseMvpFragment<LoginRequiredCheck> {

  @Bind(R.id.lv_explorer) ListView listView;

  private ExploreAdapter adapter;

  @Override protected final int getLayoutId() {
    return R.layout.fragment_expolore;
  }

  @Override protected final void initData() {
    MainComponent mc = getComponent(MainComponent.class);
    mc.inject(this);

  }

  @Override protected void setupView() {
    adapter = new ExploreAdapter(getActivity());
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0, 1 or 2 matches no case and the click does nothing.
        switch (position) {
          case 0: {
            // The break inside the if leaves the whole switch, so a logged-out user never reaches
            // the intent below.
            if (presenter.isLoggedOut()) {
              showLoginPage();
              break;
            }
            Intent intent = new Intent(getActivity(), MatchActivity.class);
            startActivity(intent);
            break;
          }
          case 1: {
            if (presenter.isLoggedOut()) {
              showLoginPage();
              break;
            }
            Intent intent = new Intent(getActivity(), ExploreUserActivity.class);
            startActivity(intent);
            break;
          }
          case 2: {
            Intent intent = new Intent(getActivity(), GuideActivity.class);
            startActivity(intent);
            break;
          }
        }
      }
    });
  }

  public final void showLoginPage() {
    Intent intent = LoginActivity.newIntent(getActivity());
    // The login screen is started from the activity with request code 10, so its result arrives in
    // the activity's onActivityResult, not in this fragment's.
    getActivity().startActivityForResult(intent, 10);

  }



}
