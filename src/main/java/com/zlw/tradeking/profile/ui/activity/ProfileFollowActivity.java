/*
 * Sets up a screen with the activity_profile_follow layout, builds its ProfileComponent and
 * installs a styled toolbar as the support action bar. Its menu_profile_follow menu offers a
 * search action that opens the profile search through Navigator with the value 2, and the home
 * arrow finishes the activity. ProfileFollowingActivity uses the same menu but passes 1.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.navigation.Navigator;

public class ProfileFollowActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_follow);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.profile_spectator);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);

    setSupportActionBar(mToolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileFollowActivity.class);
  }

  /**
   * Returning true makes the menu show; ProfileFollowingActivity inflates the same menu resource.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_profile_follow, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_search) {
      // Navigator receives this activity as the Context and the value 2; that argument is the only
      // difference from the matching call in ProfileFollowingActivity, which passes 1.
      Navigator.openProfileSearch((Context) this, 2);
    } else if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
