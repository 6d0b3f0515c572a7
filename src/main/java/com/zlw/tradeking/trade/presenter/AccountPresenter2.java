/*
 * Loads an account summary and a position list for the id in requestId each time the view resumes,
 * and pushes both into a TradePositionView. A third statistics stream delivers a map keyed by
 * class: it either refreshes the summary directly or triggers a fresh position load. Each use case
 * copies requestId into its own id field just before execute, so requestId has to be set before
 * onResume runs. Every subscription goes through addSubscription, and onPause drops them with
 * unsubscribe. showErrorView is raised at the start and lowered by the first non-null account or
 * position result.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.support.CapitalAccountMapper;
import com.zlw.tradeking.trade.model.AccountSummary;
import com.zlw.tradeking.trade.view.TradePositionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public final class AccountPresenter2 extends ViewPresenter<TradePositionView> {
    /**
     * -1 until a caller assigns it; onResume copies whatever value is here into all three use
     * cases.
     */
    public long requestId = -1;
    private final NewsItemUseCase capitalUseCase;
    final AlertListUseCase positionUseCase;
    private final GroupByClassUseCase statisticsUseCase;
    final CapitalAccountMapper accountMapper;
    public final TradeKingApp app;
    /**
     * Handed unchanged to view.setPostions with every position list, so it is still null there if
     * no caller assigned it.
     */
    public HashMap<String, Object> positionArgs;

    public AccountPresenter2(TradeKingApp app, NewsItemUseCase capitalUseCase,
                             AlertListUseCase positionUseCase, GroupByClassUseCase statisticsUseCase,
                             CapitalAccountMapper accountMapper) {
        this.app = app;
        this.capitalUseCase = capitalUseCase;
        this.positionUseCase = positionUseCase;
        this.statisticsUseCase = statisticsUseCase;
        this.accountMapper = accountMapper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raised before any request starts; the capital and position subscribers below clear it,
        // so it stays true only when neither delivers a non-null result.
        showErrorView = true;
        showLoading();
        // The id travels on the use case instance rather than as an execute argument, so it must
        // be written right before execute.
        capitalUseCase.newsId = requestId;
        addSubscription(capitalUseCase.execute(new ErrorSubscriber<CapitalAccount>() {
            @Override
            public void onNext(CapitalAccount capitalAccount) {
                if (capitalAccount != null) {
                    // A null account is skipped, which leaves the view as it was and showErrorView
                    // still raised.
                    AccountSummary summary = CapitalAccountMapper.convert(capitalAccount);
                    view.setCapitalAccount(summary);
                    showErrorView = false;
                }
            }
        }));
        showLoading();
        positionUseCase.chainId = requestId;
        addSubscription(positionUseCase.execute(new ErrorSubscriber<List<Position>>() {
            @Override
            public void onNext(List<Position> positions) {
                if (positions != null) {
                    view.setPostions(positions, positionArgs);
                    showErrorView = false;
                }
            }
        }));
        statisticsUseCase.userId = requestId;
        // Unlike the two requests above, this one uses plain Action1 callbacks for data and error,
        // so a failure is turned into text through ErrorMessages and shown with showMessage.
        addSubscription(statisticsUseCase.execute(new Action1<Map<Class<?>, Object>>() {
            @Override
            public void call(Map<Class<?>, Object> statistics) {
                if (statistics != null) {
                    // A CapitalAccount entry is converted and shown at once, but a Position entry
                    // is never read itself; it only triggers a full reload of the position list.
                    if (statistics.containsKey(CapitalAccount.class)) {
                        AccountSummary summary = CapitalAccountMapper.convert((CapitalAccount) statistics.get(CapitalAccount.class));
                        view.setCapitalAccount(summary);
                    }
                    if (statistics.containsKey(Position.class)) {
                        // Reset to the current requestId before the reload, because the field on
                        // the shared use case could have been changed since onResume.
                        positionUseCase.chainId = requestId;
                        addSubscription(positionUseCase.execute(new ErrorSubscriber<List<Position>>() {
                            @Override
                            public void onNext(List<Position> positions) {
                                if (positions != null) {
                                    view.setPostions(positions, positionArgs);
                                }
                            }
                        }));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                String message = ErrorMessages.getErrorMessage(view.getContext(), throwable);
                showMessage(message);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addSubscription calls in onResume, including the nested position reloads;
        // each later resume registers a new set.
        unsubscribe();
    }
}
