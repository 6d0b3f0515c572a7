/*
 * Describes what the application-wide object graph offers. It injects the application and
 * BaseActivity instances and hands out shared services such as repositories, the thread executor,
 * the scheduler provider, the event bus, Picasso and RxPermissions. Callers should choose a getter
 * by its return type: getUserDomain, for instance, yields the ThreadExecutor, and getGson yields
 * the Picasso instance.
 */
package com.zlw.tradeking.component;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public interface AppComponent {
    void inject(TradeKingApp app);

    /**
     * The implementation fills this from an injector built only from the event-bus and navigator
     * providers, whatever the runtime subclass of the activity.
     */
    void inject(BaseActivity activity);

    TradeKingApp getApplication();

    ThreadExecutor getUserDomain();

    SchedulerProvider getAccountDomain();

    AccountRepository getAuthDomain();

    RoomService getLoginDomain();

    ActivityRepository getActivityRepository();

    ItemRepository getItemRepository();

    UserRepository getUserRepository();

    TradeApi getTradeApi();

    ProfileRepository getProfileRepository();

    MarketDataApi getMarketDataApi();

    UserState getUserState();

    ServiceManager getServiceManager();

    Navigator getPreferences();

    EventBus getEventBus();

    Picasso getGson();

    com.tbruyelle.rxpermissions.RxPermissions getPermissions();
}
