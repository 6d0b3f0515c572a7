/*
 * Sets up a screen with the activity_my_datum layout, builds its ProfileComponent, and installs a
 * styled toolbar whose home arrow finishes the activity via onOptionsItemSelected. openBindTel
 * starts ProfileBindTelActivity and is the target of the ProfileDatumActivity$2 dialog listener;
 * ProfileDatumActivity$1 only cancels its dialog.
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

public class ProfileDatumActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_my_datum);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.datum_title);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);

    // Installed last, after the icon and title are set; from here navigation clicks reach
    // onOptionsItemSelected as android.R.id.home.
    setSupportActionBar(mToolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  /**
   * Public so the dialog listener can call it; it uses this activity as the Context for the new
   * Intent.
   */
  public final void openBindTel() {
    if (this != null) {
      startActivity(ProfileBindTelActivity.createIntent(ProfileDatumActivity.this));
    }
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileDatumActivity.class);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
