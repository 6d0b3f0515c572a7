/*
 * Shows the activity_no_look_his_home layout and builds a ProfileComponent for it, which
 * getComponent hands out through ValueProvider. Callers open the screen with the Intent from
 * createIntent.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;

public class NoLookHisHomeActivity extends BaseActivity implements ValueProvider {
  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_no_look_his_home);

    // Built after setContentView from the app component and this activity's binder, so
    // getComponent returns null until onCreate has run.
    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, NoLookHisHomeActivity.class);
  }
}
