/*
 * Sets up a screen with the activity_profile_realiz_fee layout. It builds the ProfileComponent,
 * installs mToolbar as the support action bar, then sets the toolbar's icon, title, style, title
 * colour and a click listener that finishes the activity. It has no onOptionsItemSelected of its
 * own.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;

public class ProfileDoRealizFeeActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar mToolbar;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_realiz_fee);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    // Unlike the sibling screens, this one installs the action bar before the toolbar is styled.
    setSupportActionBar(mToolbar);

    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setTitle(R.string.datum_title);
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
    mToolbar.setTitleTextColor(0xFF0000FF);
    // Set after setSupportActionBar, this listener takes over navigation clicks from the action
    // bar. The back arrow therefore finishes the activity directly instead of going through
    // onOptionsItemSelected.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileDoRealizFeeActivity.class);
  }
}
