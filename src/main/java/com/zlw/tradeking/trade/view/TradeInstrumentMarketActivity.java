/*
 * Full-screen, translucent activity for an instrument's market chart that builds its own
 * dependency component and hands it out through getComponent. newIntent carries the room id, the
 * instrument id and the chart type. onCreate sets up the window, inflates the layout, publishes
 * the activity in the static instance field and then builds the component.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.component.TradeViewComponent;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.di2.EmptyModule;

public class TradeInstrumentMarketActivity extends BaseActivity implements ValueProvider {

    private TradeComponent component;

    public static TradeInstrumentMarketActivity instance = null;

    /**
     * The chart type travels under the "interval" key.
     */
    public static Intent newIntent(Context context, long rid, String iid, int chartType) {
        Intent intent = new Intent(context, TradeInstrumentMarketActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("iid", iid);
        intent.putExtra("interval", chartType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, which is why it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_trade_instrument_market);


        // The instance is published before the component is built, so code that reaches it through
        // instance during this gap sees a null getComponent().
        instance = this;

        TradeViewComponent.Builder builder = TradeViewComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder());
        dagger.internal.Preconditions.checkNotNull(new EmptyModule());
        component = builder.build();
    }

    @Override
    public final Object getComponent() {
        // Returns null until onCreate has built the component.
        return component;
    }



}
