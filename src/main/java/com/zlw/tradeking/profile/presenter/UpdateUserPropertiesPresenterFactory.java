/*
 * Dagger factory that creates an UpdateUserPropertiesPresenter on each get call. It asks the four
 * use case providers for values, passes them to the constructor in declared order, and then
 * applies the members injector to the new presenter before returning it. The constructor is
 * private, so the factory comes only from the static create method.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByIdUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesBySelectionUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UpdateUserPropertiesPresenterFactory implements Factory<UpdateUserPropertiesPresenter> {
    /**
     * Holds the members injector applied after construction, not a Provider.
     */
    private final MembersInjector<UpdateUserPropertiesPresenter> provider;
    private final Provider<UpdatePropertiesUseCase> upropertyUseCaseProvider;
    private final Provider<UpdatePropertiesBySelectionUseCase> fetchUsePropertyProvider;
    private final Provider<UpdatePropertiesByIdUseCase> queryPropertyProvider;
    /**
     * Supplies the UserPropertiesUseCase, the constructor's fourth argument.
     */
    private final Provider<UserPropertiesUseCase> accountProvider;

    @Override
    public final UpdateUserPropertiesPresenter get() {
        // Order matters: update, by-selection, by-id, then user properties use case.
        return (UpdateUserPropertiesPresenter) MembersInjectors.injectMembers(this.provider,
                new UpdateUserPropertiesPresenter(
                        upropertyUseCaseProvider.get(),
                        fetchUsePropertyProvider.get(),
                        queryPropertyProvider.get(),
                        accountProvider.get()));
    }

    private UpdateUserPropertiesPresenterFactory(MembersInjector<UpdateUserPropertiesPresenter> membersInjector,
                                                 Provider<UpdatePropertiesUseCase> upropertyuseCaseProvider,
                                                 Provider<UpdatePropertiesBySelectionUseCase> fetchUsePropertyProvider,
                                                 Provider<UpdatePropertiesByIdUseCase> queryPropertyProvider,
                                                 Provider<UserPropertiesUseCase> accountProvider) {
        // The asserts check each argument only when JVM assertions are on; otherwise nulls are
        // stored and surface when get runs.
        assert membersInjector != null;
        this.provider = membersInjector;
        assert upropertyuseCaseProvider != null;
        this.upropertyUseCaseProvider = upropertyuseCaseProvider;
        assert fetchUsePropertyProvider != null;
        this.fetchUsePropertyProvider = fetchUsePropertyProvider;
        assert queryPropertyProvider != null;
        this.queryPropertyProvider = queryPropertyProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    /**
     * Parameters pass straight through to the private constructor in the same order.
     */
    public static Factory<UpdateUserPropertiesPresenter> create(MembersInjector<UpdateUserPropertiesPresenter> membersInjector,
                                                                Provider<UpdatePropertiesUseCase> upropertyuseCaseProvider,
                                                                Provider<UpdatePropertiesBySelectionUseCase> fetchUsePropertyProvider,
                                                                Provider<UpdatePropertiesByIdUseCase> queryPropertyProvider,
                                                                Provider<UserPropertiesUseCase> accountProvider) {
        return new UpdateUserPropertiesPresenterFactory(
                membersInjector,
                upropertyuseCaseProvider,
                fetchUsePropertyProvider,
                queryPropertyProvider,
                accountProvider
        );
    }
}
