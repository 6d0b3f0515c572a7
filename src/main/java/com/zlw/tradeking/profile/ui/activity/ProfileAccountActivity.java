/*
 * Runs an account screen. onCreate inflates the layout, binds the toolbar through ButterKnife,
 * styles it and installs it as the support action bar, then builds the ProfileComponent and an
 * AccountController. The menu_porfile_account options menu routes the money action to that
 * controller, and the home arrow goes back. getComponent exposes the component through
 * ValueProvider.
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
import com.zlw.tradeking.controller.AccountController;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.base.BaseActivity;

public class ProfileAccountActivity extends BaseActivity implements ValueProvider {
  @Bind(R.id.toolbar) Toolbar toolbar;

  /**
   * Public and created fresh in each onCreate; onOptionsItemSelected relies on it, so it is null
   * before onCreate.
   */
  public AccountController accountController;

  private ProfileComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_account);
    // Must follow setContentView, since binding looks up R.id.toolbar in the inflated layout; the
    // toolbar calls below would otherwise hit a null field.
    ButterKnife.bind(this);

    toolbar.setTitle(R.string.my_account);
    toolbar.setTitleTextAppearance(getApplicationContext(),
        R.style.ToolbarTitleAppearance);
    toolbar.setNavigationIcon(R.drawable.back);
    // Installed after styling, so clicks on its navigation icon arrive in onOptionsItemSelected as
    // android.R.id.home.
    setSupportActionBar(toolbar);

    component = DaggerProfileComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();

    accountController = new AccountController();
  }

  @Override public final Object getComponent() {
    return component;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ProfileAccountActivity.class);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_porfile_account, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.action_money:
        accountController.onMenuAction(R.id.action_money);
        break;
      default:
        break;
    }
    // Each case breaks and then still defers to the superclass, so the returned value is the
    // superclass result even for handled items.
    return super.onOptionsItemSelected(item);
  }
}
