/*
 * Dependency-injection factory that builds TapePresenter instances. create stores one members
 * injector and four providers, and get builds a presenter from the providers' current values. The
 * constructor is private, so create is the only way to obtain the factory. Each get call asks
 * every provider once and yields a separate presenter.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.domain.lookup.request.GetDetailUseCase;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.market.mapper.TapeMapper;

/**
 * 行情presenter工厂类
 *
 */

public final class TapePresenterFactory implements dagger.internal.Factory<TapePresenter> {

    /**
     * Despite its name this is a members injector rather than a provider; get applies it to each
     * newly constructed presenter.
     */
    private final dagger.MembersInjector<TapePresenter> tapePresenterProvider;
    /**
     * The four providers below feed the TapePresenter constructor in its parameter order: tape use
     * case, quote use case, mapper, then digit use case.
     */
    private final javax.inject.Provider<GetUserUseCase> tapeUseCaseProvider;
    private final javax.inject.Provider<GetLatestUserUseCase> quoteUseCaseProvider;
    private final javax.inject.Provider<TapeMapper> tapeMapperProvider;
    private final javax.inject.Provider<GetDetailUseCase> digitUseCaseProvider;

    @Override
    public TapePresenter get() {
        // Each call makes a new presenter from fresh provider values and then passes it with
        // tapePresenterProvider to dagger.internal.MembersInjectors.injectMembers, whose result is returned.
        return dagger.internal.MembersInjectors.injectMembers(tapePresenterProvider,
                new TapePresenter(tapeUseCaseProvider.get(), quoteUseCaseProvider.get(),
                        tapeMapperProvider.get(), digitUseCaseProvider.get()));
    }

    private TapePresenterFactory(dagger.MembersInjector<TapePresenter> tapePresenterProvider, javax.inject.Provider<GetUserUseCase> tapeUseCaseProvider, javax.inject.Provider<GetLatestUserUseCase> quoteUseCaseProvider, javax.inject.Provider<TapeMapper> tapeMapperProvider, javax.inject.Provider<GetDetailUseCase> digitUseCaseProvider) {
        // The asserts check for null only when assertions are enabled; without them a null
        // provider shows up as a failure in get().
        assert tapePresenterProvider != null;
        this.tapePresenterProvider = tapePresenterProvider;
        assert tapeUseCaseProvider != null;
        this.tapeUseCaseProvider = tapeUseCaseProvider;
        assert quoteUseCaseProvider != null;
        this.quoteUseCaseProvider = quoteUseCaseProvider;
        assert tapeMapperProvider != null;
        this.tapeMapperProvider = tapeMapperProvider;
        assert digitUseCaseProvider != null;
        this.digitUseCaseProvider = digitUseCaseProvider;
    }

    /**
     * Public entry point whose argument order matches the private constructor and the fields;
     * because each argument is typed, swapping two providers of different types fails to compile.
     */
    public static dagger.internal.Factory<TapePresenter> create(
            dagger.MembersInjector<TapePresenter> tapePresenterProvider,
            javax.inject.Provider<GetUserUseCase> tapeUseCaseProvider,
            javax.inject.Provider<GetLatestUserUseCase> quoteUseCaseProvider,
            javax.inject.Provider<TapeMapper> tapeMapperProvider,
            javax.inject.Provider<GetDetailUseCase> digitUseCaseProvider) {
        return new TapePresenterFactory(
                tapePresenterProvider, tapeUseCaseProvider, quoteUseCaseProvider, tapeMapperProvider, digitUseCaseProvider);
    }
}
