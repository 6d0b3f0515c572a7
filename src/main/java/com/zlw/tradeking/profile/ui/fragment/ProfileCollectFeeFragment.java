/*
 * Hosts a tabbed pager of fee-message pages, with one tab per title taken from a string array
 * resource. It also listens on the injected event bus, and when a StateEvent arrives it moves the
 * pager to the page whose index is the event's state. The bus subscription is made in setupView
 * and released in onDestroy.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.profile.event.StateEvent;
import com.zlw.tradeking.profile.ui.adapter.ProfileAccountFeeMessageAdapter;
import com.zlw.tradeking.event.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 收费详情fragment
 */

public class ProfileCollectFeeFragment extends BaseFragment{
    @Bind(R.id.tab_profile_collect_fee)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager_profile_collect_fee)
    ViewPager mViewPager;

    private ProfileAccountFeeMessageAdapter pagerAdapter;
    private Subscription busSubscription;


    public ProfileCollectFeeFragment() {
    }

    public static ProfileCollectFeeFragment newInstance() {
        ProfileCollectFeeFragment fragment = new ProfileCollectFeeFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_collect_fee;
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        // The same array feeds both the adapter and the tab loop, so the page count and tab count
        // stay in step.
        String[] taps = getResources().getStringArray(R.array.profile_account_tab_message);
        pagerAdapter = new ProfileAccountFeeMessageAdapter(getChildFragmentManager(), taps);
        mViewPager.setAdapter(pagerAdapter);

        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild each page's list.
        mViewPager.setOffscreenPageLimit(5);

        for (int i = 0; i < taps.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(taps[i]));
        }
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // 收到事件时切换到对应页
        busSubscription = rxBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Other event types on the shared bus are ignored. state is used as a zero-based
                // page index, so state 2 selects the third tab.
                if (o instanceof StateEvent) {
                    StateEvent stateEvent = (StateEvent) o;
                    int  id = stateEvent.state;
                    // The null check skips events that arrive after the views are unbound while
                    // the subscription is still active.
                    if (mViewPager != null){
                        mViewPager.setCurrentItem(id);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing ends the bus listener, which would otherwise keep referring to this
        // fragment and its pager.
        if(busSubscription != null && !busSubscription.isUnsubscribed()){
            busSubscription.unsubscribe();
        }
    }

    /**
     * rxBus is filled by the ProfileComponent injection in initData and must be set before
     * setupView subscribes to it.
     */
    @Inject
    EventBus rxBus;

    @Override
    public void onPause() {
        super.onPause();
    }
}
