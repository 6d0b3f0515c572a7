/*
 * Sets up a screen with the activity_profile_following layout, binds its toolbar with ButterKnife,
 * builds the ProfileComponent and installs the styled toolbar as the support action bar. It shares
 * menu_profile_follow with ProfileFollowActivity; search opens the profile search with the value
 * 1, and the home arrow finishes the activity.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.navigation.Navigator;

public class ProfileFollowingActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar toolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_following);
    // Must follow setContentView so that R.id.toolbar exists; the toolbar calls after the
    // component is built rely on this binding.
    ButterKnife.bind(this);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    // Unlike the sibling screens, the title is a literal string rather than a string resource, so
    // it does not change with resource localisation.
    toolbar.setTitle("我的关注");
    toolbar.setTitleTextAppearance(getApplicationContext(),
        R.style.ToolbarTitleAppearance);
    toolbar.setNavigationIcon(R.drawable.back);

    setSupportActionBar(toolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileFollowingActivity.class);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_profile_follow, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_search) {
      // Same call as in ProfileFollowActivity except for the second argument, which is 1 here and
      // 2 there.
      Navigator.openProfileSearch((Context) this, 1);
    } else if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
