/*
 * Loads week and month match lists through one shared activity list use case. It picks the list by
 * writing the use case's type field, and routes each result to its own subscriber class: $1 fills
 * the week section and $2 the month section.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.activity.usecase.ActivityListUseCase;
import com.zlw.tradeking.explore.view.MatchInfoView;

public final class MatchInfoPresenter extends ViewPresenter<MatchInfoView> {

    public final ActivityListUseCase matchInfoUseCase;

    public MatchInfoPresenter(ActivityListUseCase matchInfoUseCase) {
        this.matchInfoUseCase = matchInfoUseCase;
    }

    /**
     * Week matches are activity type 1, month matches type 2.
     */
    public final void getWeekMatches() {
        // type is written before execute so the request is made for this list; both methods write
        // this same field.
        matchInfoUseCase.type = 1;
        addSubscription(matchInfoUseCase.execute(new MatchInfoPresenter$1(this)));
    }

    public final void getMonthMatches() {
        // Month matches use type 2, and their result goes to MatchInfoPresenter$2 rather than $1.
        matchInfoUseCase.type = 2;
        addSubscription(matchInfoUseCase.execute(new MatchInfoPresenter$2(this)));
    }
}
