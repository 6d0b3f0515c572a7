package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.item.usecase.ItemLoadUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemRefreshUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemSaveUseCase;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.ranking.view.RankingCategoryView;

import java.util.List;

/**
 * Holds the three tag use cases of the ranking screen: the chosen tags, the alternative tags and
 * saving the chosen tags. The subscribers for the last two are separate classes.
 */
public final class RankingCategoryPresenter extends ViewPresenter<RankingCategoryView> {

    final EventBus eventBus;
    final ItemLoadUseCase tagsUseCase;
    public final ItemRefreshUseCase alternativeTagsUseCase;
    public final ItemSaveUseCase saveTagsUseCase;

    /**
     * Set before loadTags to have the chosen tags delivered again; loadTags clears it.
     */
    public boolean forceReload;

    public RankingCategoryPresenter(EventBus eventBus, ItemLoadUseCase tagsUseCase,
            ItemRefreshUseCase alternativeTagsUseCase, ItemSaveUseCase saveTagsUseCase) {
        this.eventBus = eventBus;
        this.tagsUseCase = tagsUseCase;
        this.alternativeTagsUseCase = alternativeTagsUseCase;
        this.saveTagsUseCase = saveTagsUseCase;
    }

    public final void loadTags() {
        // Without the flag nothing loads, so a first load must also set forceReload.
        if (!forceReload) {
            return;
        }
        // The flag is cleared before the request starts, so a second call made while this one runs
        // starts nothing.
        forceReload = false;
        addSubscription(tagsUseCase.execute(new ErrorSubscriber<List<Tag>>() {
            @Override
            public void onNext(List<Tag> tags) {
                // A null or empty result keeps the tags already shown.
                if (tags != null && !tags.isEmpty()) {
                    view.setTags(tags);
                }
            }
        }));
    }
}
