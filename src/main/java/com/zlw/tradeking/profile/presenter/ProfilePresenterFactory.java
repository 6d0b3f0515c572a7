/*
 * Builds a new ProfilePresenter on each get call from four providers, then runs the members
 * injector on it.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.FileExistsUseCase;
import com.zlw.tradeking.domain.social.request.GetCurrentUserIdUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * Applied to each new presenter after construction to fill any injected members.
     */
    private final MembersInjector<ProfilePresenter> presenterProvider;
    private final Provider<FileExistsUseCase> infoServiceProvider;
    private final Provider<GetCurrentUserIdUseCase> userServiceProvider;
    private final Provider<GetUserDetailUseCase> qrServiceProvider;
    private final Provider<EventBus> rxBusProvider;

    @Override
    public ProfilePresenter get() {
        // The constructor order is file use case, current user id use case, user detail use case,
        // then bus. This differs from the order of the fields here, so a change must keep the
        // arguments lined up with the constructor.
        return (ProfilePresenter)MembersInjectors.injectMembers(this.presenterProvider, new ProfilePresenter((FileExistsUseCase)this.infoServiceProvider.get(), (GetCurrentUserIdUseCase)this.userServiceProvider.get(), (GetUserDetailUseCase)this.qrServiceProvider.get(), (EventBus)this.rxBusProvider.get()));
    }

    private ProfilePresenterFactory(MembersInjector<ProfilePresenter> membersInjector, Provider<FileExistsUseCase> infoServiceProvider, Provider<GetCurrentUserIdUseCase> userServiceProvider, Provider<GetUserDetailUseCase> qrServiceProvider, Provider<EventBus> rxBusProvider) {
        // These checks run only with JVM assertions enabled. Without them, nulls pass through and
        // are stored.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert infoServiceProvider != null;
        this.infoServiceProvider = infoServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert qrServiceProvider != null;
        this.qrServiceProvider = qrServiceProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * The only route to an instance, since the constructor is private.
     */
    public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector, Provider<FileExistsUseCase> infoServiceProvider, Provider<GetCurrentUserIdUseCase> userServiceProvider, Provider<GetUserDetailUseCase> qrServiceProvider, Provider<EventBus> rxBusProvider) {
        return new ProfilePresenterFactory(membersInjector, infoServiceProvider, userServiceProvider, qrServiceProvider, rxBusProvider);
    }
}
