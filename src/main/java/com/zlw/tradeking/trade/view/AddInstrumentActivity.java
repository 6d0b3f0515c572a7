/*
 * Hosts the add-instrument screen. onCreate sets the layout, makes the toolbar the action bar with
 * a back arrow that calls onBackPressed, and builds a TradeComponent that fragments reach through
 * getComponent.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.component.TradeViewComponent;

public class AddInstrumentActivity extends BaseActivity implements ValueProvider {

  @Bind(R.id.toolbar)
  Toolbar mToolbar;
  private TradeComponent component;

  /**
   * Attaches no extras, so this screen needs no input from the caller.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, AddInstrumentActivity.class);
  }

  @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_contract);

    mToolbar.setTitle(R.string.add_instrument);
    mToolbar.setNavigationIcon(R.drawable.back);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
public void onClick(View v) {
        onBackPressed();
      }
    });
    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
    setSupportActionBar(mToolbar);

    // Built last in onCreate; getComponent returns null to anything that asks before this line has
    // run.
    component = TradeViewComponent.builder().appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();
  }

  @Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The home item finishes the activity but is still passed to super, whose return value is
    // returned.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final Object getComponent() {
    return component;
  }
}
