/*
 * Base for the app's activities. It injects EventBus and Navigator from the application component
 * before the framework's onCreate runs, restores and saves Icepick state, and binds ButterKnife
 * views whenever the content view changes. onStop asks ActivityManager whether the app's own
 * process is still in the foreground and clears appForeground if it is not. The next onResume sees
 * the cleared flag, sets it back, and posts an Event for each of TradeRoomActivity and
 * TradeInstrumentMarketActivity that has a live static instance.
 */
package com.zlw.tradeking.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.e.a.b_2;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.component.AppComponent;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.event.Event;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.trade.view.TradeInstrumentMarketActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import icepick.Icepick;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public Navigator dataManager;
    EventBus eventBus;
    /**
     * Starts true, so the first onResume after launch posts nothing; only onStop clears it.
     */
    private boolean appForeground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppComponent applicationComponent = getAppComponent();
        // With no component the activity finishes and returns early, before super.onCreate and
        // before Icepick restores anything.
        if (applicationComponent == null) {
            finish();
            return;
        }
        // Injection runs before super.onCreate so the injected fields are already set for anything
        // super.onCreate starts, such as restored fragments.
        applicationComponent.inject(this);

        super.onCreate(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        b_2.b(this);
        // 从后台回到前台时发送事件
        if(!appForeground) {
            appForeground = true;//记录回到前台
            // The two checks are independent, so with both screens alive one return to the
            // foreground posts two Events.
            if (TradeRoomActivity.currentInstance != null) {
                Event event = new Event();
                eventBus.post(event);
            }
            if(TradeInstrumentMarketActivity.instance !=null) {
                Event event = new Event();
                eventBus.post(event);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean isAppRunning;
        // Only a process named like the package with importance IMPORTANCE_FOREGROUND counts, and
        // a null list counts as not running; moving between the app's own activities keeps the
        // process foreground, so the flag stays true.
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager
                .getRunningAppProcesses();
        if (procInfos != null) {
            isAppRunning = false;
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.processName.equals(packageName)) {
                    if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isAppRunning = true;
                        break;
                    }
                }
            }
        } else {
            isAppRunning = false;
        }

        if (!isAppRunning) {
            appForeground = false;//记录切到后台
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Any setContentView call, such as the one in BaseMvpActivity.onCreate, ends here, so the
        // ButterKnife fields are bound right after the layout is set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }


    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    public final void showToastResId(int messageId) {
        Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show();
    }

    public final AppComponent getAppComponent() {
        // The cast throws ClassCastException if the Application is not a TradeKingApp; a null
        // appComponent is passed through to onCreate's check.
        return ((TradeKingApp) getApplication()).appComponent;
    }

    public final ActivityModule createBinder() {
        return new ActivityModule(this);
    }


}
