package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.domain.item.usecase.ItemPageUseCase;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.ranking.view.RankingUserListView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

/**
 * Loads pages of one ranking list. The use case's page field carries the ranking flag, keyword
 * the tag and offset the page number.
 */
public final class RankingUserListPresenter extends EventBindingPresenter<RankingUserListView> {

    private final ItemPageUseCase usersUseCase;

    public RankingUserListPresenter(EventBus eventBus, ItemPageUseCase usersUseCase) {
        super(eventBus);
        this.usersUseCase = usersUseCase;
    }

    /**
     * First load of a list: flag and tag are kept for the later pages.
     */
    public final void loadUsers(int flag, String tag, boolean refresh) {
        // Flag and tag stay on the use case. loadUsers(page, refresh) reuses them, so later pages
        // must follow a first load of the same list.
        usersUseCase.page = flag;
        usersUseCase.keyword = tag;
        // Pages count from 1.
        loadUsers(1, refresh);
    }

    public final void loadUsers(int page, boolean refresh) {
        // The loading state is shown for every page, not just the first.
        showLoading();
        usersUseCase.offset = page;
        usersUseCase.refresh = refresh;
        addSubscription(usersUseCase.execute(new ErrorSubscriber<RoomPage>() {
            @Override
            public void onNext(RoomPage page) {
                view.setUserInfos(page);
            }
        }));
    }
}
