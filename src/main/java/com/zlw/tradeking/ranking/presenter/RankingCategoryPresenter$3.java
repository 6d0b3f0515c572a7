package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.ranking.view.RankingCategoryView;

/**
 * After a successful save, reloads the chosen tags so the pages follow the new selection.
 */
public final class RankingCategoryPresenter$3 extends ViewPresenter<RankingCategoryView>.ErrorSubscriber<Boolean> {
    final RankingCategoryPresenter presenter;

    public RankingCategoryPresenter$3(RankingCategoryPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Boolean saved) {
        // A false or null result leaves the shown tags as they are.
        if (saved != null && saved) {
            // loadTags does nothing unless this flag is set, so it must be set first.
            presenter.forceReload = true;
            presenter.loadTags();
        }
    }
}
