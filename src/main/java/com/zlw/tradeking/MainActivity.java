/*
 * Hosts the main tab screen: it builds one tab per MainTab value, each with a hidden badge, and
 * marks the trade and me tabs as needing a signed-in user. It reacts to presenter callbacks about
 * login state, logout and news. A login state change reaches the tab host at once while the
 * activity is resumed; otherwise it waits in pendingTabRefresh until onPostResume. Back presses go
 * through a main-looper handler that finishes the activity on a second press within two seconds.
 * The presenter used by setupView and loadData comes from the injection done in initViews.
 */
package com.zlw.tradeking;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zlw.tradeking.auth.view.RegisterProfileActivity;
import com.zlw.tradeking.base.LoadDataMvpActivity;
import com.zlw.tradeking.base.widget.BadgeView;
import com.zlw.tradeking.base.widget.MyFragmentTabHost;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.common.util.ToastUtils;
import com.zlw.tradeking.component.DaggerAppComponent2;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.navigation.Navigator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MainActivity extends LoadDataMvpActivity<LoginPresenter, MainComponent> implements MainView {
    @Bind(R.id.main_tabhost)
    MyFragmentTabHost mTabHost;

    /**
     * Tags of tabs whose news badge is showing. A tag is added when its badge is shown and removed
     * when that tab is selected, so a badge is shown at most once until then.
     */
    private Set<String> shownNoticeTabs = new HashSet<>(3);
    /**
     * Badge for each tab tag, filled by initTabs. A tag already present keeps its badge, so a
     * second initTabs call reuses the existing badges.
     */
    private Map<String, BadgeView> tabBadges;

    /**
     * Starts true. onPause clears it and onPostResume sets it again; it decides whether login
     * state goes to the tab host now or waits.
     */
    private volatile boolean resumed = true;
    private volatile boolean pendingTabRefresh = false;
    private volatile boolean loggedIn = false;
    /**
     * Set when request 10 returns result 20. The next signed-in state change opens the profile
     * registration screen once and then clears it.
     */
    private volatile boolean pendingRegisterProfile = false;

    private BackExitHandler backHandler;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result 20 is handled. It reloads user data, and the login callback
        // that follows then opens profile registration.
        switch (requestCode) {
            case 10:
                switch (resultCode) {
                    case 20:
                        pendingRegisterProfile = true;
                        presenter.loadUserData();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public final void hideProgress() {
        // Ending a progress display here opens the login screen rather than hiding a view.
        Navigator.openLogin(this);
    }

    @Override
    public final void onLoginStateChanged(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // The flag is cleared before the activity starts, so a later login callback does not open
        // registration a second time.
        if (loggedIn && pendingRegisterProfile) {
            pendingRegisterProfile = false;
            Context ctx = this;
            if (ctx != null) {
                startActivity(RegisterProfileActivity.createIntent(ctx));
            }
        }
        // While paused, the tab host is not touched; pendingTabRefresh makes onPostResume apply
        // the latest loggedIn value.
        if (resumed) {
            mTabHost.setLoggedIn(this.loggedIn);
        } else {
            // applied in onPostResume
            pendingTabRefresh = true;
        }
    }

    @Override
    public final void onLogout() {
        this.loggedIn = false;
        // The tab host is updated only while resumed, and no pending refresh is kept here;
        // recreate then rebuilds the activity.
        if (resumed) {
            mTabHost.setLoggedIn(this.loggedIn);
        }
        recreate();
    }

    @Override
    public final void showNewsNotice() {
        String tag_news = getString(MainTab.NEWS.titleRes);
        // The badge is shown only when news is not the current tab and its badge is not already
        // showing.
        if (!mTabHost.getCurrentTabTag().equals(tag_news) && !shownNoticeTabs.contains(tag_news)) {
            BadgeView badge = tabBadges.get(tag_news);
            badge.setText("");
            badge.show();
            shownNoticeTabs.add(tag_news);
        }
    }


    // A second back press within two seconds finishes the activity.
    static final class BackExitHandler extends Handler {
        /**
         * Activity to finish on the second press. The handler holds it for its whole life.
         */
        MainActivity activity;
        /**
         * True from a first press until message 200 arrives two seconds later.
         */
        volatile boolean backPressed;

        BackExitHandler(MainActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message msg) {
            // Message 100 is a back press and 200 ends the two-second window. Example: a press at
            // 0 s sets backPressed and queues 200 for 2 s. A press at 1.5 s removes that 200 and
            // finishes. With no second press, the 200 at 2 s clears the flag.
            switch (msg.what) {
                case 100:
                    // Removing any pending 200 first keeps an old reset from clearing the flag
                    // after this press.
                    removeMessages(200);
                    if (backPressed) {
                        activity.finish();
                    } else {
                        backPressed = true;
                        sendEmptyMessageDelayed(200, 2000L);
                        ToastUtils.show(activity, R.string.message_press_back_exit, Toast.LENGTH_SHORT);
                    }
                    break;
                case 200:
                    backPressed = false;
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is never handled directly; the handler decides between showing a toast and
        // finishing.
        backHandler.sendEmptyMessage(100);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Applies a login state that arrived while paused, before resumed is set back to true.
        if (pendingTabRefresh) {
            mTabHost.setLoggedIn(loggedIn);
            pendingTabRefresh = false;
        }
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected final void initViews() {
        // Builds the activity component from the app component and injects this activity, which
        // sets the presenter used later.
        component = DaggerAppComponent2.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
        component.inject(this);
    }

    @Override
    protected final void setupView() {
        new StringBuilder("DeviceInfo: ").append(AppUtils.getDeviceInfo(this));
        mTabHost.setup(this, getSupportFragmentManager());
        // 0 is LinearLayout.SHOW_DIVIDER_NONE, so tabs are drawn without dividers.
        mTabHost.getTabWidget().setShowDividers(0);
        initTabs();
        // Returns true after opening login when the session has no user, and false otherwise.
        mTabHost.setOnRequestAuthListener(new MyFragmentTabHost.AuthRequestListener() {
            @Override
            public final boolean onRequestAuth() {
                if (presenter.session.user == null) {
                    Navigator.openLogin(MainActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The trade and me tabs are registered by their title strings, the same tags initTabs gave
        // them.
        mTabHost.addAuthRequiredTab(getString(MainTab.TRADE.titleRes));
        mTabHost.addAuthRequiredTab(getString(MainTab.ME.titleRes));
        mTabHost.setCurrentTab(0);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public final void onTabChanged(String tabId) {
                // Selecting a tab with a shown badge hides that badge and drops its tag, so
                // showNewsNotice can show it again later.
                if (shownNoticeTabs.contains(tabId)) {
                    BadgeView badge = tabBadges.get(tabId);
                    badge.setText("");
                    badge.hide();
                    shownNoticeTabs.remove(tabId);
                }
            }
        });
    }

    private void initTabs() {
        // Each tab's tag is its localized title, so getString on titleRes is the key shared by
        // tabs, badges and restored fragments.
        MainTab[] tabs = MainTab.values();
        final int size = tabs.length;
        if (tabBadges == null)
            tabBadges = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            MainTab mainTab = tabs[i];
            String tag_trade = getString(mainTab.titleRes);
            TabHost.TabSpec tab = mTabHost.newTabSpec(tag_trade);
            if (!tabBadges.containsKey(tag_trade)) {
                View rootView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_main, null);
                TextView titleTV = (TextView) rootView.findViewById(R.id.tv_title);
                Drawable drawableTop = getResources().getDrawable(mainTab.iconRes);
                titleTV.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
                titleTV.setText(tag_trade);
                tab.setIndicator(rootView);
                View noticeTV = rootView.findViewById(R.id.tv_notice);
                BadgeView badge = new BadgeView(this, noticeTV);
                badge.setBadgePosition(2);
                badge.setBackgroundResource(R.drawable.ic_main_tab_notice);
                badge.setGravity(Gravity.CENTER);
                Resources resources = getResources();
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) resources.getDimension(R.dimen.main_tab_notice_text_size));
                badge.setWidth((int) resources.getDimension(R.dimen.main_tab_notice_width));
                badge.setHeight((int) resources.getDimension(R.dimen.main_tab_notice_height));
                badge.hide();
                tabBadges.put(tag_trade, badge);
            }
            MyFragmentTabHost tabHost = this.mTabHost;
            Class pageCls = mainTab.fragmentClass;
            // Tab content views come from a dummy factory; the real page is the fragment class
            // held in TabInfo.
            tab.setContent(new MyFragmentTabHost.DummyTabFactory(tabHost.getContext()));
            String tag = tab.getTag();
            MyFragmentTabHost.TabInfo tabInfo = new MyFragmentTabHost.TabInfo(tag, pageCls);
            // A fragment already restored under this tag stays hidden until its tab is selected.
            if (tabHost.attached) {
                // After a restore, the fragment manager may already hold a fragment under this
                // tag. Such a fragment is reused and hidden rather than created again.
                tabInfo.fragment = tabHost.fragmentManager.findFragmentByTag(tag);
                if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
                    FragmentTransaction transaction = tabHost.fragmentManager.beginTransaction();
                    transaction.hide(tabInfo.fragment);
                    transaction.commit();
                }
            }
            // One TabInfo goes into tabs per MainTab value, in the same order the tabs are added.
            tabHost.tabs.add(tabInfo);
            tabHost.addTab(tab);
        }

    }

    @Override
    protected final void loadData() {
        // Requests user data, then creates the back handler that onBackPressed relies on.
        presenter.loadUserData();
        backHandler = new BackExitHandler(this);
    }
}
