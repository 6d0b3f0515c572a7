/*
 * Runs a keyword search on the explore user list. It writes the keywords into rsearch, sorts by
 * yrate with sorttype 2, and loads page 1 through the base loadPage.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import com.zlw.tradeking.explore.view.UserInfosView;

public final class SearchPresenter extends ExploreListPresenter<UserInfosView> {

    public SearchPresenter(EventBus eventBus, QueryUseCase searchUseCase) {
        super(eventBus, searchUseCase);
    }

    public final void search(String keywords) {
        searchUseCase.putParam("rsearch", keywords);
        searchUseCase.putParam("sort", "yrate");
        searchUseCase.putParam("sorttype", 2);
        loadPage(1);
    }
}
