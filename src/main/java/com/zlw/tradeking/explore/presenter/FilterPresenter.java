/*
 * Applies one named filter to the explore user list and loads its first page. Most cases write
 * sort keys into the shared query use case, then reach loadPage(1) after the switch. The city_wide
 * case first fetches the user's details and loads the page only from that callback, using the
 * user's province as location. showErrorView is set so that a failed load shows the error view.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import com.zlw.tradeking.explore.view.UserInfosView;

public final class FilterPresenter extends ExploreListPresenter<UserInfosView> {

    private final GetUserDetailUseCase locationUseCase;

    public FilterPresenter(EventBus eventBus, GetUserDetailUseCase locationUseCase,
                           QueryUseCase searchUseCase) {
        super(eventBus, searchUseCase);
        this.locationUseCase = locationUseCase;
    }

    public final void filter(String field) {
        showErrorView = true;
        // An unknown name leaves the params unchanged and still reloads page 1. This method itself
        // removes no key that an earlier call set, such as location or oper.
        switch (field) {
            case "all":
                searchUseCase.putParam("sort", "yrate");
                searchUseCase.putParam("sorttype", 2);
                break;
            case "city_wide":
                // If the detail lookup delivers no result, onNext never runs, so this path starts
                // no page load.
                addSubscription(locationUseCase.execute(new ErrorSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        searchUseCase.putParam("location", userInfo.province);
                        searchUseCase.putParam("sort", "yrate");
                        searchUseCase.putParam("sorttype", 2);
                        loadPage(1);
                    }
                }));
                return; // must return here, then wait until city code is fetched
            case "popular_king":
                searchUseCase.putParam("oper", "short");
                break;
            case "charge":
                searchUseCase.putParam("sort", "rfee");
                searchUseCase.putParam("sorttype", 2);
                break;
            case "trade_time":
                searchUseCase.putParam("sort", "strade");
                searchUseCase.putParam("sorttype", 1);
                break;
            default:
                break;
        }
        loadPage(1);
    }
}
