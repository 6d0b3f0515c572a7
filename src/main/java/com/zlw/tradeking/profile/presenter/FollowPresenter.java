/*
 * Loads two paged lists for a follow screen, the accounts being followed and the followers, each
 * through its own search use case, and hands every page to the FollowListView. Both loads read the
 * shared public page and filter fields, so a caller sets those before calling loadAttention or
 * loadFollowers. Each load shows loading, passes page and filter to its use case and runs it with
 * an ErrorSubscriber registered through addSubscription; on a result it maps the items and gives
 * them with the page numbers to the view.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.social.request.SearchFollowersUseCase;
import com.zlw.tradeking.domain.social.request.SearchFollowingUseCase;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.mapper.AttentionMapper;
import com.zlw.tradeking.profile.mapper.FollowerMapper;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.profile.ui.view.FollowListView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

import java.util.List;

public final class FollowPresenter extends EventBindingPresenter<FollowListView> {

    private final SearchFollowingUseCase attentionUseCase;
    private final SearchFollowersUseCase followerUseCase;
    final AttentionMapper attentionMapper;
    final FollowerMapper followerMapper;
    private final EventBus scheduler;

    /**
     * Page to request; it starts at 1 and nothing here changes it, so callers move it themselves.
     */
    public int page = 1;
    /**
     * Optional search filter sent with the page; null by default.
     */
    public String filter = null;

    public FollowPresenter(SearchFollowingUseCase attentionUseCase, SearchFollowersUseCase followerUseCase, AttentionMapper attentionMapper, FollowerMapper followerMapper, EventBus scheduler) {
        super(scheduler);

        this.attentionUseCase = attentionUseCase;
        this.followerUseCase = followerUseCase;
        this.attentionMapper = attentionMapper;
        this.followerMapper = followerMapper;
        this.scheduler = scheduler;
    }



    public void loadAttention() {
        showLoading();
        attentionUseCase.setQuery(page, filter);
        addSubscription(attentionUseCase.execute(new ErrorSubscriber<AllAttenTionResult>() {
            @Override
            public void onNext(AllAttenTionResult o) {
                List<FollowerItem2> items = null;
                // These locals shadow the page field, so the page number in the response goes only
                // to the view and never updates the field. A null result reaches the view as page
                // 0, pages 0 and null items.
                int page = 0;
                int pages = 0;
                if (o != null) {
                    page = o.getPage();
                    pages = o.getPages();
                    // The attention mapper takes the whole result, whereas the follower mapper
                    // below takes only its getDatas list.
                    items = attentionMapper.convertAttentions(o);
                }
                view.setFollowings(page, pages, items);
            }
        }));
    }

    public void loadFollowers() {
        showLoading();
        followerUseCase.setQuery(page, filter);
        addSubscription(followerUseCase.execute(new ErrorSubscriber<AllFollowersResult>() {
            @Override
            public void onNext(AllFollowersResult o) {
                List<FollowerItem> items = null;
                int page = 0;
                int pages = 0;
                if (o != null) {
                    page = o.getPage();
                    pages = o.getPages();
                    items = followerMapper.convertFollowers(o.getDatas());
                }
                view.setFollowers(page, pages, items);
            }
        }));
    }



}
