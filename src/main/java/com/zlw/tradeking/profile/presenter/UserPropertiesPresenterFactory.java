/*
 * Dagger factory that builds a UserPropertiesPresenter from three use case providers on each get
 * call and then applies the members injector to the new instance. The static create method is the
 * only public entry point, as the constructor is private.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByKeyUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesInfoUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserPropertiesPresenterFactory implements Factory<UserPropertiesPresenter> {
    private final MembersInjector<UserPropertiesPresenter> provider;
    /**
     * Supplies the UpdatePropertiesByKeyUseCase, the constructor's first argument.
     */
    private final Provider<UpdatePropertiesByKeyUseCase> QPropertyuseCaseProvider;
    private final Provider<UserPropertiesUseCase> fetchUsePropertyProvider;
    /**
     * Supplies the UserPropertiesInfoUseCase, the third constructor argument.
     */
    private final Provider<UserPropertiesInfoUseCase> accountProvider;

    @Override
    public final UserPropertiesPresenter get() {
        // Values are fetched in constructor order: by-key update, user properties, then properties
        // info use case.
        return (UserPropertiesPresenter) MembersInjectors.injectMembers(this.provider,
                new UserPropertiesPresenter(
                        QPropertyuseCaseProvider.get(),
                        fetchUsePropertyProvider.get(),
                        accountProvider.get()));
    }

    private UserPropertiesPresenterFactory(MembersInjector<UserPropertiesPresenter> membersInjector,
                                           Provider<UpdatePropertiesByKeyUseCase> QPropertiesuseCaseProvider,
                                           Provider<UserPropertiesUseCase> fetchUsePropertyProvider,
                                           Provider<UserPropertiesInfoUseCase> accountProvider) {
        // Checked only with JVM assertions enabled; otherwise a null provider is kept and fails
        // when get calls it.
        assert membersInjector != null;
        this.provider = membersInjector;
        assert QPropertiesuseCaseProvider != null;
        this.QPropertyuseCaseProvider = QPropertiesuseCaseProvider;
        assert fetchUsePropertyProvider != null;
        this.fetchUsePropertyProvider = fetchUsePropertyProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static Factory<UserPropertiesPresenter> create(MembersInjector<UserPropertiesPresenter> membersInjector,
                                                          Provider<UpdatePropertiesByKeyUseCase> QPropertiesuseCaseProvider,
                                                          Provider<UserPropertiesUseCase> fetchUsePropertyProvider,
                                                          Provider<UserPropertiesInfoUseCase> accountProvider) {
        return new UserPropertiesPresenterFactory(
                membersInjector,
                QPropertiesuseCaseProvider,
                fetchUsePropertyProvider,
                accountProvider
        );
    }
}
