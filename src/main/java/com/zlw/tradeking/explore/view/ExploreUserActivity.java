/*
 * Tabbed explore-user screen: bindListeners builds a pager adapter from the explore_user_titles
 * string array, attaches it to the ViewPager, styles the toolbar and links the tab layout to the
 * pager. initData builds the dependency component that getComponent hands out. The menu opens user
 * search, goes back on home, or opens the filter screen with the visible tab's parameters and
 * index under request code 410.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.ExploreComponent;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.explore.view.adapter.ExploreUserPagerAdapter;

import java.util.HashMap;

public class ExploreUserActivity extends FilterUserAwareActivity implements ValueProvider {

  @Bind(R.id.tl_search) TabLayout tabLayout;

  @Bind(R.id.vp_search) ViewPager exploreUserViewPager;

  @Bind(R.id.toolbar) Toolbar toolbar;

  private ExploreUserPagerAdapter pagerAdapter;

  /**
   * Null until initData runs; getComponent returns it unchanged.
   */
  private ExploreComponent2 component;

  @Override
  public final Object getComponent() {
    return component;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.activity_explore_user;
  }

  @Override
  protected final void bindListeners() {
    String[] titles = getResources().getStringArray(R.array.explore_user_titles);
    pagerAdapter = new ExploreUserPagerAdapter(getSupportFragmentManager(), titles);
    exploreUserViewPager.setAdapter(pagerAdapter);
    toolbar.setNavigationIcon(R.drawable.back);
    toolbar.setTitle(R.string.explore_user);
    toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
    setSupportActionBar(toolbar);
    // The one titles array feeds both the pager adapter and these tabs, so there is one tab text
    // per page.
    for (int i = 0; i < titles.length; i++) {
      tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
    }
    tabLayout.setupWithViewPager(exploreUserViewPager);
  }

  @Override
  protected final void initData() {
    component = ExploreComponent.builder().appComponent(getAppComponent()).activityModule(createBinder()).build();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_explore, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case R.id.action_search: {
        Context context = this;
        if (context != null) {
          Intent intent = ExploreSearchUserActivity.newIntent(context);
          // The search screen is started without a request code, so no result comes back here.
          startActivity(intent);
        }
        break;
      }
      case android.R.id.home: {
        onBackPressed();
        break;
      }
      // currentFragment follows the visible tab through setUserVisibleHint.
      case R.id.action_filter: {
        HashMap<String, Object> previousParams = currentFragment.getFilterParams();
        HashMap<String, Object> defaultParams = ExploreUserListFragment.getDefaultParams();
        // The pager's current index goes to the filter screen with the parameters, e.g. 1 while
        // the second tab shows; the search screen passes 0 instead.
        int currentIndex = exploreUserViewPager.getCurrentItem();
        Context context = this;
        if (context != null) {
          Intent intent = FilterUserActivity.createIntent(context, previousParams, currentIndex);
          startActivityForResult(intent, 410);
        }
        break;
      }
    }


    // The base implementation runs after any handled case, and its value is what the menu
    // framework receives.
    return super.onOptionsItemSelected(item);
  }







}
