/*
 * Shows the activity_no_look_my_home layout and exposes a ProfileComponent through
 * ValueProvider.getComponent. It holds no other state, and createIntent gives the explicit Intent
 * that starts it.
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

public class NoLookMyHomeActivity extends BaseActivity implements ValueProvider {
  private ProfileComponent component;

  /**
   * Explicit Intent naming this class; the activity reads no extras from it.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, NoLookMyHomeActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_no_look_my_home);

    // Assigned only here, so the component belongs to this activity instance and a fresh one is
    // built on each onCreate.
    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();
  }

  @Override public final Object getComponent() {
    return component;
  }
}
