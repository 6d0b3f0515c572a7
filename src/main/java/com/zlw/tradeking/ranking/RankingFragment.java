package com.zlw.tradeking.ranking;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.ranking.view.RankingCategoryFragment;

/**
 * The ranking tab: holds the ranking by category (flag 1) in its container.
 */
public class RankingFragment extends BaseFragment {

    /**
     * Set by RankingFragment_MembersInjector when initData injects from MainComponent.
     */
    EventBus eventBus;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected final void initData() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        // A restored fragment manager already holds the category page.
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, RankingCategoryFragment.newInstance(1))
                    .commit();
        }
    }
}
