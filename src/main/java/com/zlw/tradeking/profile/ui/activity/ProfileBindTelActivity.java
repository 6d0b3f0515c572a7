/*
 * Sets up a screen with the activity_profile_bind_tel layout. After building the ProfileComponent,
 * it sets mToolbar's icon, title and style, gives it a click listener that finishes the activity,
 * and installs it as the support action bar. ProfileDatumActivity.openBindTel starts it through
 * createIntent.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;

public class ProfileBindTelActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_bind_tel);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.profile_bind_tel);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
    // Both this listener and the home branch in onOptionsItemSelected call finish, so the back
    // arrow closes the screen whichever of the two receives the click.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    setSupportActionBar(mToolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  /**
   * Carries no extras; the screen takes no input from its caller.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileBindTelActivity.class);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
