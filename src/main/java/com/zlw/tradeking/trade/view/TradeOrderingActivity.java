/*
 * Order-entry activity shown as a full-width, content-height translucent window that slides out at
 * the bottom when it closes. Callers build its intent with one of two factories: one for an
 * instrument, and one for ordering against an existing position. onCreate builds the dependency
 * component that getComponent returns.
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
import com.zlw.tradeking.domain.trade.Position;

public class TradeOrderingActivity extends BaseActivity implements ValueProvider {

    private TradeComponent component;

    @Override
    public final Object getComponent() {
        return component;
    }

    public static Intent newIntentForInstrument(Context pContext, long rid, String iid) {
        Intent intent = new Intent(pContext, TradeOrderingActivity.class);
        intent.putExtra("rid", rid);
        // A null iid leaves the extra absent rather than storing a null value.
        if(iid != null) {
            intent.putExtra("iid", iid);
        }
        return intent;
    }

    public static Intent newIntentForPosition(Context pContext, long rid, Position position) {
        Intent intent = new Intent(pContext, TradeOrderingActivity.class);
        intent.putExtra("rid", rid);
        // Only this factory sets ordering_type, to -1, which tells its intents apart from those
        // built by newIntentForInstrument.
        intent.putExtra("ordering_type", -1);
        intent.putExtra("iid", position.iid);
        // The direction is inverted for the order: dir 0 becomes 1, and any other value, such as
        // 1, becomes 0.
        intent.putExtra("dir", position.dir == 0 ? 1 : 0);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_trade_ording);

        component = TradeViewComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation slides the window out at the bottom, matching the move_from_bottom
        // entry animation used when the position list opens this activity.
        overridePendingTransition(0, R.anim.move_out_bottom);
    }
}
