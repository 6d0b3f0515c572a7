/*
 * Loads one page of followed users for a FollowerInfoView. loadAttention copies the presenter's
 * page and pageSize fields into the use case and runs it. On a non-null result it converts the
 * whole result with AttentionMapper and passes page, page count and items to the view. release
 * runs the base release, sets showErrorView back to true and issues the same load again, so the
 * page fields must hold the wanted values before either call.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.social.request.GetFollowingUseCase;
import com.zlw.tradeking.profile.mapper.AttentionMapper;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.profile.ui.view.FollowerInfoView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

import java.util.List;

final public class AttentionPresenter extends EventBindingPresenter<FollowerInfoView>{
    private final GetFollowingUseCase attentionService;
    final AttentionMapper converter;
    /**
     * Copied into the use case's type field rather than used as a page length; it starts at 1.
     */
    public int pageSize = 1;
    public int page = 1;
    private final EventBus rxBus;

    public AttentionPresenter(GetFollowingUseCase attentionService, AttentionMapper converter, EventBus rxBus) {
        super(rxBus);
        this.attentionService = attentionService;
        this.converter = converter;
        this.rxBus = rxBus;
    }

    public void loadAttention() {
        this.showLoading();
        this.attentionService.page = this.page;
        this.attentionService.type = this.pageSize;
        this.addSubscription(this.attentionService.execute(new ErrorSubscriber<AllAttenTionResult>() {
            @Override
            public void onNext(AllAttenTionResult data) {
                // A null result is ignored, so the view keeps its old list and showErrorView is
                // left as it was.
                if(data != null) {
                    AttentionPresenter.this.showErrorView = false;
                    List<FollowerItem2> list = null;
                    int pages = 0;
                    int page = 0;
                    if(data != null) {
                        page = data.getPage();
                        pages = data.getPages();
                        list = AttentionPresenter.this.converter.convertAttentions(data);
                    }

                    ((FollowerInfoView)AttentionPresenter.this.view).setFollowers(page, pages, list);
                }

            }
        }));
    }

    @Override
    public void release() {
        super.release();
        this.showErrorView = true;
        this.loadAttention();
    }
}
