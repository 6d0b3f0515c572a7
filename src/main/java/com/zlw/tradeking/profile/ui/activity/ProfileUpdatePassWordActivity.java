/*
 * onCreate sets the password layout, builds a ProfileComponent from the app component and the
 * module from createBinder, then styles the toolbar and installs it as the action bar.
 * getComponent hands out that component; before onCreate has assigned it, getComponent returns
 * null. The toolbar's up arrow finishes the activity.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;

/**
 * Change password screen. The layout holds the ProfileUpdatePassWordFragment, which is injected through this
 * activity's component.
 */
public class ProfileUpdatePassWordActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_update_pass_word);

    // The component is built once per activity instance, and each fragment that asks for it
    // through getComponent gets the same one.
    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.update_pass_word_title);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);

    setSupportActionBar(mToolbar);
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileUpdatePassWordActivity.class);
  }

  /**
   * Finishing does not consume the event here; the value returned is whatever the superclass
   * returns.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
