/*
 * Search screen for users that hosts a user-list fragment, hands its dependency component to
 * fragments through getComponent, and installs the toolbar as action bar. initData builds the
 * component and bindListeners styles the toolbar. The filter menu item opens the user filter
 * screen seeded with the current fragment's parameters and waits for its result under request code
 * 410, while the home button acts as back.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.ExploreComponent;
import com.zlw.tradeking.component.ExploreComponent2;

import java.util.HashMap;

public class ExploreSearchUserActivity extends FilterUserAwareActivity implements ValueProvider {

  /**
   * Null until initData runs; getComponent returns it unchanged.
   */
  private ExploreComponent2 component;

  @Bind(R.id.toolbar) Toolbar toolbar;

  @Override
  public final Object getComponent() {
    return component;
  }

  public static Intent newIntent(Context ctx) {
    return new Intent(ctx, ExploreSearchUserActivity.class);
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.activity_explore_search_user;
  }

  @Override
  protected final void initData() {
    // The built component is what getComponent returns, so it must exist before fragments call
    // getComponent.
    component = ExploreComponent.builder().appComponent(getAppComponent()).activityModule(createBinder()).build();
  }

  @Override
  protected final void bindListeners() {
    // Once the toolbar is the support action bar, taps on this back icon arrive in
    // onOptionsItemSelected as android.R.id.home.
    toolbar.setNavigationIcon(R.drawable.back);
    toolbar.setTitle(R.string.search);
    toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
    setSupportActionBar(toolbar);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_explore_search_user, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case R.id.action_filter: {
        // currentFragment is set by the search fragment in its loadData; the filter screen gets
        // its parameters plus index 0, as this screen has no tabs.
        HashMap<String, Object> previousParams = currentFragment.getFilterParams();
        HashMap<String, Object> defaultParams = ExploreUserListFragment.getDefaultParams();
        Context context = this;
        if (context != null) {
          Intent intent = FilterUserActivity.createIntent(context, previousParams, 0);
          // 410 is the same request code ExploreUserActivity uses when it opens the filter screen.
          startActivityForResult(intent, 410);
        }
        break;
      }
      case android.R.id.home: {
        onBackPressed();
        break;
      }
    }

    // The base implementation runs after either case, so its value is what this method returns.
    return super.onOptionsItemSelected(item);
  }

}
