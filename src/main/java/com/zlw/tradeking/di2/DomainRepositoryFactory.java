/*
 * Supplies an AccountRepository through Dagger's Factory interface. get() takes the
 * AccountRepositoryImpl from its provider and passes it through AppModule's static bind method,
 * which hands back the very same object under the interface type.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.account.AccountRepositoryImpl;
import com.zlw.tradeking.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainRepositoryFactory
        implements Factory<AccountRepository> {
    private final AppModule module;

    private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

    @Override
    public AccountRepository get() {
        // Whether the result is new or shared depends only on the provider, because the bind
        // method returns its argument unchanged. A null from the provider makes checkNotNull throw
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                AppModule.bindAccountRepository(accountRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private DomainRepositoryFactory(
            AppModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static Factory<AccountRepository> create(
            AppModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
        return new DomainRepositoryFactory(module, accountRepositoryProvider);
    }
}
