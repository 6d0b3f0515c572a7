/*
 * Splash screen that waits for two steps before leaving. One step is the two-second timer, or the
 * welcome screen on first launch; the other is the permission request plus background
 * initialization. Each step counts readyLatch down once. The AsyncTask from SplashActivity$1 waits
 * for both, opens MainActivity if the app set initialized, and finishes. initInBackground builds
 * the app component, starts two address queries whose ends lead to a service ready check and a
 * market connection, and waits on the app's four-count init latch.
 */
package com.zlw.tradeking;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.data.service.ServiceManager$1;
import com.zlw.tradeking.data.service.ServiceManager$2;
import com.zlw.tradeking.component.DaggerAppComponent;
import com.zlw.tradeking.di2.AppModule;

import java.util.Timer;
import java.util.concurrent.CountDownLatch;

public class SplashActivity extends AppCompatActivity {
    TradeKingApp app;
    // Counted down once the welcome/timer step and the init/permission step are done.
    CountDownLatch readyLatch = new CountDownLatch(2);
    boolean firstLaunch;
    private com.tbruyelle.rxpermissions.RxPermissions permissionRequester;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (TradeKingApp) this.getApplication();
        // The default is true, and the stored flag is cleared at once, so only the first launch
        // sees true.
        firstLaunch = app.prefs.getBoolean("is_first", true);
        if (firstLaunch) {
            app.setFirst(false);
        }
        new Timer().schedule(new SplashActivity$2(this), 2000L);
        permissionRequester = com.tbruyelle.rxpermissions.RxPermissions.getInstance(SplashActivity.this);
        // Turns on the requester's logging before the request is made.
        permissionRequester.setLogging(true);
        rx.Observable permission = permissionRequester
                .request(new String[]{Manifest.permission.READ_PHONE_STATE});
        permission.subscribe(new SplashActivity$3(this));
        // Started last. It waits off the main thread, which stays free for the timer result, the
        // dialog and activity results.
        new SplashActivity$1(this).execute(new Void[0]);
    }

    /**
     * Runs on a new thread because it blocks on initLatch. It takes the readyLatch count for the
     * permission step when done or when interrupted; on interruption, initialized stays false.
     */
    final void initInBackground() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    TradeKingApp app = SplashActivity.this.app;
                    app.appComponent = DaggerAppComponent.builder()
                            .applicationModule(new AppModule(app))
                            .build();
                    // The app is injected before dataService and the schedulers are read below.
                    app.appComponent.inject(app);
                    // Start both startup queries; each step counts down initLatch when it ends.
                    ServiceManager service = app.dataService;
                    // The query runs on the app's thread executor and delivers on the
                    // post-execution scheduler. Its completion action takes one count and starts
                    // the service ready check, and the subscriber does the same on error.
                    rx.Observable firstQuery = service.fetchAddresses("4").map(new ServiceManager$1(service)).doOnCompleted(new TradeKingApp$4(app))
                            .subscribeOn(rx.schedulers.Schedulers.from(app.threadExecutor)).observeOn(app.postExecutionThread.getScheduler());
                    firstQuery.subscribe(new TradeKingApp$3(app));
                    service = app.dataService;
                    // The second query leads to the market connection. The four init counts are
                    // the two queries, the ready check and the connection.
                    rx.Observable secondQuery = service.fetchAddresses("2").map(new ServiceManager$2(service)).doOnCompleted(new TradeKingApp$6(app))
                            .subscribeOn(rx.schedulers.Schedulers.from(app.threadExecutor)).observeOn(app.postExecutionThread.getScheduler());
                    secondQuery.subscribe(new TradeKingApp$5(app));
                    app.initImageLoader();
                    // Example: query one ends (3 left), the ready check ends (2), query two ends
                    // (1), the connection ends (0), and the wait returns.
                    app.initLatch.await();
                    app.initialized = true;
                } catch (InterruptedException e) {
                }
                // Reached both after success and after interruption.
                SplashActivity.this.readyLatch.countDown();
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder builder = new StringBuilder();
        builder.append("onActivityResult: requestCode :").append(requestCode).append(" resultCode :").append(resultCode);
        // Request 2 is the welcome screen, and only result 2 counts that step down. Request 1 is
        // the settings page, where the permission is checked again.
        switch (requestCode) {
            case 2:
                if (2 == resultCode) {
                    readyLatch.countDown();
                }
                break;
            case 1:
                if (permissionRequester.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    initInBackground();
                } else {
                    readyLatch.countDown();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including back, so the splash cannot be left by keys.
        return true;
    }
}
