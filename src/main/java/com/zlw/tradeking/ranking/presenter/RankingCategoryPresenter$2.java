/*
 * Used as a subscriber on the presenter; onNext reaches the view only through the stored presenter
 * field.
 */
package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.ranking.view.RankingCategoryView;

import java.util.List;

/**
 * Passes the alternative tags to the tag window; a null list is dropped.
 */
public final class RankingCategoryPresenter$2 extends ViewPresenter<RankingCategoryView>.ErrorSubscriber<List<Tag>> {
    final RankingCategoryPresenter presenter;

    public RankingCategoryPresenter$2(RankingCategoryPresenter presenter) {
        // The qualified super call ties this ErrorSubscriber, an inner class of ViewPresenter, to
        // the given presenter instance, which Java requires when the inner superclass is built
        // outside its outer class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(List<Tag> tags) {
        if (tags != null) {
            presenter.view.setAlternativeTags(tags);
        }
    }
}
