package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.domain.lookup.request.GetDetailUseCase;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.market.mapper.TapeMapper;

/**
 * 行情presenter工厂类
 *
 */

public final class TapePresenterFactory implements a.a.a_2<TapePresenter> {

    private final a.a_2<TapePresenter> tapePresenterProvider;
    private final b.a.a_2<GetUserUseCase> tapeUseCaseProvider;
    private final b.a.a_2<GetLatestUserUseCase> quoteUseCaseProvider;
    private final b.a.a_2<TapeMapper> tapeMapperProvider;
    private final b.a.a_2<GetDetailUseCase> digitUseCaseProvider;

    @Override
    public TapePresenter a() {
        // Each call makes a new presenter from fresh provider values and then passes it with
        // tapePresenterProvider to a.a.b_2.a, whose result is returned.
        return a.a.b_2.a(tapePresenterProvider,
                new TapePresenter(tapeUseCaseProvider.a(), quoteUseCaseProvider.a(),
                        tapeMapperProvider.a(), digitUseCaseProvider.a()));
    }

    private TapePresenterFactory(a.a_2<TapePresenter> tapePresenterProvider, b.a.a_2<GetUserUseCase> tapeUseCaseProvider, b.a.a_2<GetLatestUserUseCase> quoteUseCaseProvider, b.a.a_2<TapeMapper> tapeMapperProvider, b.a.a_2<GetDetailUseCase> digitUseCaseProvider) {
        // The asserts check for null only when assertions are enabled; without them a null
        // provider shows up as a failure in a().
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
     * Only way to get this factory, since the constructor is private.
     */
    public static a.a.a_2<TapePresenter> create(
            a.a_2<TapePresenter> tapePresenterProvider,
            b.a.a_2<GetUserUseCase> tapeUseCaseProvider,
            b.a.a_2<GetLatestUserUseCase> quoteUseCaseProvider,
            b.a.a_2<TapeMapper> tapeMapperProvider,
            b.a.a_2<GetDetailUseCase> digitUseCaseProvider) {
        return new TapePresenterFactory(
                tapePresenterProvider, tapeUseCaseProvider, quoteUseCaseProvider, tapeMapperProvider, digitUseCaseProvider);
    }
}
