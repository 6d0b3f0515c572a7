/*
 * Holds the application object plus static methods that build or re-type the app's shared
 * services. Some methods construct a new object on every call (navigator, event bus, both HTTP
 * clients, service manager). Others return their argument unchanged under an interface type. The
 * image loader is created lazily on the app and then reused. The app field is the only instance
 * state, and factories in this package read it directly to supply the Context and to build
 * UserState.
 */
package com.zlw.tradeking.di2;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zlw.tradeking.AndroidScheduler;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.account.AccountRepositoryImpl;
import com.zlw.tradeking.data.activity.ActivityRepositoryImpl;
import com.zlw.tradeking.data.cache.AndroidThreadPool;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.cache2.UserRepository2;
import com.zlw.tradeking.data.feed.DynamicRepositoryImpl;
import com.zlw.tradeking.data.quote.MarketDataRepository;
import com.zlw.tradeking.data.ranking.RankingRepository;
import com.zlw.tradeking.data.request.HeaderInterceptor;
import com.zlw.tradeking.data.room.RoomRepository;
import com.zlw.tradeking.data.roomfee.RoomFeeRepositoryImpl;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.navigation.Navigator;

import java.util.concurrent.TimeUnit;

public class AppModule {

    /**
     * Package-private so ContextFactory and AppDataFactory can read it directly.
     */
    final TradeKingApp app;

    public AppModule(TradeKingApp tradeKingApp) {
        this.app = tradeKingApp;
    }

    /**
     * Builds a fresh Navigator around the given UserState on every call, so two calls never share
     * a Navigator; the same holds for the EventBus below.
     */
    static Navigator provideNavigator(UserState userState) {
        return new Navigator(userState);
    }

    static EventBus provideEventBus() {
        return new EventBus();
    }

    /**
     * Narrows to the application context first, so passing an Activity does not hand that Activity
     * to RxPermissions.
     */
    static RxPermissions provideRxPermissions(Context context) {
        return RxPermissions.getInstance(context.getApplicationContext());
    }

    /**
     * Returns the pool unchanged as a ThreadExecutor, which compiles only because
     * AndroidThreadPool is one; the scheduler method below works the same way.
     */
    static ThreadExecutor provideThreadExecutor(AndroidThreadPool androidThreadPool) {
        return androidThreadPool;
    }

    static SchedulerProvider providePostExecutionThread(AndroidScheduler androidScheduler) {
        return androidScheduler;
    }

    /**
     * Both client methods apply identical durations: 10000 ms (10 s) to connect and write, and
     * 30000 ms (30 s) to read.
     */
    static OkHttpClient provideHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient.setWriteTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient.setReadTimeout(30000L, TimeUnit.MILLISECONDS);
        // Lets OkHttp retry a request after a connectivity problem instead of failing on the first
        // attempt.
        httpClient.setRetryOnConnectionFailure(true);
        return httpClient;
    }

    /**
     * Differs from provideHttpClient only by adding a HeaderInterceptor to the interceptors before
     * the same durations and flag are set.
     */
    static OkHttpClient provideHttpClientWithInterceptor() {
        OkHttpClient httpClient = new OkHttpClient();
        // interceptors() is this client's own mutable list, so adding to it changes the client
        // being built, and every request it sends passes through HeaderInterceptor.
        httpClient.interceptors().add(new HeaderInterceptor());
        httpClient.setConnectTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient.setWriteTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient.setReadTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClient.setRetryOnConnectionFailure(true);
        return httpClient;
    }

    /**
     * Works on the app passed in rather than the module's field, which lets the method stay
     * static.
     */
    static Picasso provideImageLoader(TradeKingApp app) {
        // The app is asked to create its loader only while app.imageLoader is null. Whatever the
        // field holds afterwards is returned, so later calls reuse the same object.
        if (app.imageLoader == null) {
            app.initImageLoader();
        }
        return app.imageLoader;
    }

    /**
     * Both OkHttpClient parameters share a type, so their order alone separates the plain client
     * from the interceptor one; swapping them at a call site still compiles.
     */
    static ServiceManager provideServiceManager(Context context, MqttThreadPool executor,
            OkHttpClient client, OkHttpClient interceptorClient) {
        // ServiceManager gets the application context, never the Context passed in.
        Context appContext = context.getApplicationContext();
        return new ServiceManager(appContext, executor, client, interceptorClient);
    }

    /**
     * Each bind method returns its argument unchanged under the interface type. It compiles only
     * because the parameter's class implements or extends that interface.
     */
    static AccountRepository bindAccountRepository(AccountRepositoryImpl accountRepository) {
        return accountRepository;
    }

    static ItemRepository bindItemRepository(RankingRepository rankingRepository) {
        return rankingRepository;
    }

    static RoomService bindRoomService(RoomRepository roomRepository) {
        return roomRepository;
    }

    static UserRepository bindUserRepository(MarketDataRepository marketDataRepository) {
        return marketDataRepository;
    }

    static TradeApi bindTradeApi(UserRepository2 userRepository2) {
        return userRepository2;
    }

    static ProfileRepository bindProfileRepository(RoomFeeRepositoryImpl roomFeeRepository) {
        return roomFeeRepository;
    }


    static ActivityRepository bindActivityRepository(ActivityRepositoryImpl activityRepository) {
        return activityRepository;
    }

    static MarketDataApi bindMarketDataApi(DynamicRepositoryImpl feedRepository) {
        return feedRepository;
    }
}
