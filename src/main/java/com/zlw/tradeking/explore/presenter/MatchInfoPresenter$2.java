/*
 * Subscriber for the month-match request. It hands the page's data to the view's month section,
 * and a null page is ignored, so the view keeps its earlier month data.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.activity.model.ActivityPage;
import com.zlw.tradeking.explore.view.MatchInfoView;

public final class MatchInfoPresenter$2 extends ViewPresenter<MatchInfoView>.ErrorSubscriber<ActivityPage> {
    final MatchInfoPresenter presenter;

    public MatchInfoPresenter$2(MatchInfoPresenter presenter) {
        // The qualified super call gives the inner ErrorSubscriber the presenter as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }
    
    @Override
    public final void onNext(ActivityPage page) {
        if (page != null) {
            presenter.view.setMonthMatchInfo(page.data);
        }
    }
}
