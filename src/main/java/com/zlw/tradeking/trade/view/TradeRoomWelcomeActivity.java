/*
 * Shows the trade room welcome screen. onCreate builds the TradeComponent that getComponent hands
 * out and sets up a toolbar titled with the complete string, whose back icon finishes the
 * activity. finishWithResult closes the screen with result code 310 for the activity that launched
 * it.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.component.TradeViewComponent;

public class TradeRoomWelcomeActivity extends BaseActivity implements ValueProvider {

    private TradeComponent component;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TradeRoomWelcomeActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_room_welcome);

        // Built before any view setup, so getComponent can supply it once onCreate has run; before
        // that it returns null.
        component = TradeViewComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();

        mToolbar.setTitle(R.string.complete);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final Object getComponent() {
        return component;
    }

    /**
     * The navigation click finishes without setting a result; this method reports 310 to the
     * launching activity's onActivityResult before finishing.
     */
    public final void finishWithResult() {
        setResult(310);
        finish();
    }
}
