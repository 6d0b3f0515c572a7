/*
 * Loads the user's trades in pages for the dynamic news view. loadCurrentTrades replaces the
 * view's list, and loadHisTrades appends to it. Each method writes its start, end and limit into
 * its own request object and executes it. Each response's data and the app's tradeDigits map then
 * go through TradeListMapper before the result reaches the view.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.marketdata.request.HistoryRequest;
import com.zlw.tradeking.domain.marketdata.request.RangeRequest;
import com.zlw.tradeking.news.mapper.TradeListMapper;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.ui.view.DynamicNewsView;

import java.util.List;

public final class TradeListPresenter extends ViewPresenter<DynamicNewsView> {

    /**
     * 交易列表的用例
     */
    private final HistoryRequest tradeUseCase;

    /**
     * 历史交易列表
     */
    private final RangeRequest hisUseCase;

    /**
     * Supplies tradeDigits, which is read when each response arrives, not at construction.
     */
    final TradeKingApp app;

    /**
     * The same mapper serves both loads, and each call replaces its prices field.
     */
    final TradeListMapper mapper;

    public TradeListPresenter(TradeKingApp app, HistoryRequest tradeUseCase, RangeRequest hisUseCase, TradeListMapper mapper) {
        this.app = app;
        this.tradeUseCase = tradeUseCase;
        this.hisUseCase = hisUseCase;
        this.mapper = mapper;
    }

    public final void loadCurrentTrades(int startIndex, int endIndex, int limit) {
        showLoading();

        // The range is written into the shared request fields just before execute, so the values
        // from the latest call are the ones sent.
        this.tradeUseCase.startIndex = startIndex;
        this.tradeUseCase.endIndex = endIndex;
        this.tradeUseCase.limit = limit;

        addSubscription(this.tradeUseCase.execute(new ErrorSubscriber<OrderListResponse>(){

            @Override
            public final void onNext(OrderListResponse response) {
                new StringBuilder("CurrentTrade: ").append(response.toString());

                // Any exception from mapping or the view, such as a null tradeDigits map, is
                // printed and swallowed, so the view gets no list and the subscriber's error path
                // is not reached.
                try {
                    // 转换model
                    List<DynamicItemModel> entityList = mapper.toNewsItems(response.data, app.tradeDigits);

                    ((DynamicNewsView) view).showNewsList(entityList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }));
    }

    /**
     * Unlike loadCurrentTrades, this method does not call showLoading first.
     */
    public final void loadHisTrades(int startIndex, int endIndex, int limit) {
        // Uses the separate RangeRequest, so history paging state is kept apart from the
        // current-trade request.
        this.hisUseCase.startIndex = startIndex;
        this.hisUseCase.endIndex = endIndex;
        this.hisUseCase.limit = limit;

        addSubscription(this.hisUseCase.execute(new ErrorSubscriber<OrderListResponse>(){
            @Override
            public final void onNext(OrderListResponse response) {
                new StringBuilder("HisTrade: ").append(response.toString());

                // Failures here are handled the same way: printed and swallowed, with nothing
                // appended to the view.
                try {
                    // 转换model
                    List<DynamicItemModel> entityList = mapper.toNewsItems(response.data, app.tradeDigits);

                    ((DynamicNewsView) view).appendNewsList(entityList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }));
    }
}
