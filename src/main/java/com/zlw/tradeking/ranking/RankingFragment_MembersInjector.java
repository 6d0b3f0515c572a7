/*
 * Sets the fragment's eventBus field from a provider, asking the provider again on every
 * injectMembers call.
 */
package com.zlw.tradeking.ranking;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.event.EventBus;

/**
 * Injects the event bus into the ranking tab.
 */
public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {

    private final Provider<EventBus> eventBusProvider;

    @Override
    public final void injectMembers(RankingFragment instance) {
        // Injecting into null fails at once with a NullPointerException rather than later on first
        // use.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = eventBusProvider.get();
        }
    }

    private RankingFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider shows up at the
        // first injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<RankingFragment> create(Provider<EventBus> eventBusProvider) {
        return new RankingFragment_MembersInjector(eventBusProvider);
    }
}
