/*
 * Shows a tab bar over a view pager of fee-management pages, one page per title in a string-array
 * resource. setupView subscribes to the event bus's subject, and any StateEvent moves the pager to
 * the index it carries. onDestroy ends that subscription. The titles array feeds both the pager
 * adapter and the tab labels.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.profile.event.StateEvent;
import com.zlw.tradeking.profile.ui.adapter.ProfilePayFeeAdapter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 收费管理Fragment
 */
public class ProfilePayFeeFragment extends BaseFragment {

    @Bind(R.id.tab_profile_pay_fee) TabLayout mTabLayout;
    @Bind(R.id.viewpager_profile_pay_fee) ViewPager mViewPager;

    /**
     * Injected in initData. setupView subscribes to its subject, so injection has to come before
     * setupView.
     */
    EventBus eventBus;

    private Subscription subscription;
    private ProfilePayFeeAdapter adapter;

    public static ProfilePayFeeFragment newInstance() {
        return new ProfilePayFeeFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_profile_pay_fee;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {
        // switch to the page carried by a StateEvent
        subscription = eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public final void call(Object event) {
                // Other event types on the shared subject are ignored.
                if(event instanceof StateEvent){
                    int state = ((StateEvent)event).state;
                    // mViewPager can be null once the binder's unbind has cleared it, while the
                    // subscription lives on until onDestroy. state is used as the page index
                    // unchanged, for example state 1 selects the second page.
                    if(mViewPager != null)mViewPager.setCurrentItem(state);
                }
            }
        });
        final String[] titles = getResources().getStringArray(R.array.profile_account_tab_message);
        adapter = new ProfilePayFeeAdapter(getChildFragmentManager(), titles);
        mViewPager.setAdapter(adapter);
        addTabToTablayout(adapter, titles);
    }

    private void addTabToTablayout(ProfilePayFeeAdapter adapter, String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab mTab = mTabLayout.newTab().setText(titles[i]);
            mTabLayout.addTab(mTab);
        }
        // setupWithViewPager links tab selection and page swipes in both directions.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips the call when setupView never subscribed or the subscription has already
        // ended.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
