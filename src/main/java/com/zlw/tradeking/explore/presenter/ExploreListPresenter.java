/*
 * Shared base for the explore user lists. loadPage writes the page number into the query use
 * case's offset, runs the request, and hands the resulting page to the view. Subclasses fill the
 * use case's params before calling loadPage(1). getParams and setParams expose that same map.
 */
package com.zlw.tradeking.explore.presenter;

import java.util.HashMap;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import com.zlw.tradeking.explore.view.UserInfosView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

/**
 * 发现列表, 基础 presenter
 */
public class ExploreListPresenter<V extends UserInfosView> extends EventBindingPresenter<V> {
    
    protected final QueryUseCase searchUseCase;
    
    public ExploreListPresenter(EventBus eventBus, QueryUseCase searchUseCase) {
        super(eventBus);
        this.searchUseCase = searchUseCase;
    }

    public final void loadPage(int page) {
        // The loading state is shown before the request starts. The result goes to the view even
        // when it is null; only clearing showErrorView needs a non-null page.
        showLoading();
        searchUseCase.offset = page;
        addSubscription(searchUseCase.execute(new ErrorSubscriber<UserListPage>() {
            @Override
            public void onNext(UserListPage page) {
                if (page != null) {
                    showErrorView = false;
                }
                view.setUserInfos(page);
            }
        }));
    }

    public final HashMap<String, Object> getParams() {
        return searchUseCase.params;
    }

    public final void setParams(HashMap<String, Object> params) {
        this.searchUseCase.params = params;
    }

    @Override
    public final void release() {
        super.release();
        loadPage(1);
    }
}
