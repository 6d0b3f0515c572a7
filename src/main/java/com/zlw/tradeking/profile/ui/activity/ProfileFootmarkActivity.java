/*
 * Sets up a screen with the activity_profile_footmark layout. onCreate builds the
 * ProfileComponent, gives mToolbar its icon, title and style, and installs it as the support
 * action bar. With no navigation listener of its own, the back arrow reaches onOptionsItemSelected
 * as android.R.id.home and finishes the activity; createIntent gives the Intent that opens it.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;

public class ProfileFootmarkActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_footmark);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.footmark);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);

    setSupportActionBar(mToolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileFootmarkActivity.class);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    // Finishing does not skip the call to super, whose result is returned for every item.
    return super.onOptionsItemSelected(item);
  }
}
