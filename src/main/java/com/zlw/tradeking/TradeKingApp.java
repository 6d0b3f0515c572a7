package com.zlw.tradeking;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;
import android.support.multidex.MultiDexApplication;

import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.data.service.Hosts;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.component.AppComponent;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Application holding shared services and the startup latch that the splash waits on.
 */
public class TradeKingApp extends MultiDexApplication {

    public static void killApp() {
        Process.killProcess(Process.myPid());
        // Exit code 10 ends the process if the kill call returns.
        System.exit(10);
    }

    public Picasso imageLoader;
    SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    public AppComponent appComponent;

    /**
     * Four counts: each startup query and each follow-up step (service ready check, market
     * connect).
     */
    CountDownLatch initLatch = new CountDownLatch(4);
    boolean initialized = false;
    boolean inBackground = false;

    public HashMap<String, Object> tradeDigits;

    ThreadExecutor threadExecutor;
    SchedulerProvider postExecutionThread;
    RoomService startupUseCase;
    ServiceManager dataService;

    // Started once the first startup query ends; counts down initLatch when done.
    static void checkServiceReady(TradeKingApp app) {
        // The count comes from the completion action, or from the subscriber when the check fails.
        rx.Observable ready = app.startupUseCase.isServiceReady().doOnCompleted(new TradeKingApp$8(app))
                .subscribeOn(rx.schedulers.Schedulers.from(app.threadExecutor)).observeOn(app.postExecutionThread.getScheduler());
        ready.subscribe(new TradeKingApp$7(app));
    }

    // Started once the second startup query ends; counts down initLatch when connected.
    static void connectMarket(TradeKingApp app) {
        // Same rule: a completed or a failed connection releases its count.
        rx.Observable connection = app.dataService.marketMqttClient.connect().doOnCompleted(new TradeKingApp$10(app))
                .subscribeOn(rx.schedulers.Schedulers.from(app.threadExecutor)).observeOn(app.postExecutionThread.getScheduler());
        connection.subscribe(new TradeKingApp$9(app));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("com.zlw.tradeking", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Counts started activities to tell whether the app is in the background.
        registerActivityLifecycleCallbacks(new TradeKingApp$1(this));

        // Library setup call that runs once at process start.
        com.e.a.b_2.a();

        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    public final void initImageLoader() {
        Context context = getApplicationContext();
        Picasso.Builder builder = new Picasso.Builder(context);

        File cacheDir = AppUtils.getCacheDir(context);
        File imagesDir = new File(cacheDir, "images");
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        OkHttpDownloader downloader = new OkHttpDownloader(imagesDir);
        // The builder's fields must be empty before they are set; setting one twice throws.
        builder.downloader(downloader);
        Picasso.Listener listener = new Picasso.Listener() {
            @Override
            public final void onImageLoadFailed(Picasso picasso, Uri paramAnonymousUri, Exception exception) {
                new StringBuilder("Failed to load image:").append(paramAnonymousUri);
            }
        };
        builder.listener(listener);
        // Picture addresses go through the host setting, as the service addresses do; the cache
        // keeps the address the code gives, so that invalidating it drops the picture.
        builder.requestTransformer(new Picasso.RequestTransformer() {
            @Override
            public Request transformRequest(Request request) {
                if (request.uri == null) {
                    return request;
                }
                return request.buildUpon().setUri(Uri.parse(Hosts.resolve(request.uri.toString())))
                        .stableKey(request.uri.toString()).build();
            }
        });
        imageLoader = builder.build();
    }

    public void setFirst(boolean isFirst) {
        // commit() writes synchronously, so the value is already stored when this returns.
        prefsEditor.putBoolean("is_first", isFirst).commit();
    }

    public void setLastCrashTime(long mills) {
        prefsEditor.putLong("last_crash_time", mills).commit();
    }

    public void setTradeDigits(HashMap<String, Object> digits) {
        this.tradeDigits = digits;
    }

}
