/*
 * Dagger members injector that fills a WeekAndMonthMatchActivity's fields from three providers.
 * injectMembers casts the instance and rejects null. It then lets the base activity injector and
 * the base MVP activity injector set their fields. Only after that does it assign the two fields
 * this class sets directly. The same sourceProvider feeds both the event bus injection and
 * sessionHelper.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.explore.presenter.MatchInfoPresenter;
import com.zlw.tradeking.navigation.Navigator;

public final class WeekAndMonthMatchActivityMembersInjector implements MembersInjector {
	private final Provider<EventBus> sourceProvider;
	private final Provider<Navigator> helperProvider;
	private final Provider<MatchInfoPresenter> presenterProvider;

	@Override
	public final void injectMembers(Object instance) {
		WeekAndMonthMatchActivity activity = (WeekAndMonthMatchActivity)instance;
		// A null instance fails here with a clear message rather than at a later field access.
		if(activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivityMembersInjector.injectEventBus(activity, this.sourceProvider);
			activity.dataManager = this.helperProvider.get();
			BaseMvpActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
			activity.sessionHelper = this.sourceProvider.get();
		}
	}

	private WeekAndMonthMatchActivityMembersInjector(Provider<EventBus> sourceProvider, Provider<Navigator> helperProvider, Provider<MatchInfoPresenter> presenterProvider) {
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
		assert helperProvider != null;
		this.helperProvider = helperProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * This is the only way to build the injector, since the constructor is private; the asserts
	 * there check the providers only when assertions are enabled.
	 */
	public static MembersInjector<WeekAndMonthMatchActivity> create(Provider<EventBus> sourceProvider, Provider<Navigator> helperProvider, Provider<MatchInfoPresenter> presenterProvider) {
		return new WeekAndMonthMatchActivityMembersInjector(sourceProvider, helperProvider, presenterProvider);
	}
}
