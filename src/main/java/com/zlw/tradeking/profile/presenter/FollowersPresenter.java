/*
 * Fetches one page of followers for a FollowerListView. loadFollowers writes the page field into
 * the use case and runs it. For a non-null result it converts the result's data list with
 * FollowerMapper and hands page, total pages and items to the view. release calls the base
 * release, sets showErrorView to true and loads the current page again.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.social.request.GetFollowersUseCase;
import com.zlw.tradeking.profile.mapper.FollowerMapper;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.ui.view.FollowerListView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

import java.util.List;

final public class FollowersPresenter extends EventBindingPresenter<FollowerListView> {

    private GetFollowersUseCase followService;
    FollowerMapper converter;
    private EventBus rxBus;
    /**
     * Starts at 1. Callers change it before loadFollowers to fetch another page; for example,
     * setting 3 makes the request carry page 3.
     */
    public int page = 1;

    public FollowersPresenter(GetFollowersUseCase followService, FollowerMapper converter, EventBus rxBus) {
        super(rxBus);
        this.followService = followService;
        this.converter = converter;
        this.rxBus = rxBus;
    }

    public void loadFollowers() {
        this.showLoading();
        this.followService.page = this.page;
        this.addSubscription(this.followService.execute(new ErrorSubscriber<AllFollowersResult>() {
            @Override
            public void onNext(AllFollowersResult data) {
                if(data != null) {
                    FollowersPresenter.this.showErrorView = false;
                    List<FollowerItem> list = null;
                    int pages = 0;
                    int page = 0;
                    if(data != null) {
                        page = data.getPage();
                        pages = data.getPages();
                        // Only getDatas is converted, while page and pages are read straight from
                        // the result. A null result skips all of this and leaves the view
                        // untouched.
                        list = FollowersPresenter.this.converter.convertFollowers(data.getDatas());
                    }

                    ((FollowerListView)FollowersPresenter.this.view).setFollowers(page, pages, list);
                }

            }
        }));
    }

    @Override
    public void release() {
        super.release();
        this.showErrorView = true;
        this.loadFollowers();
    }
}
