/*
 * Drives a NoLookHomeView through four loads chosen by tag. updateAttention runs the followers
 * search for 3 and the following search for 4. loadNoLookList runs the my-home list for 3 and the
 * his-home list for 4. Any other tag starts nothing in either method. Each branch creates a
 * subscriber bound to this presenter and hands the subscription returned by execute to
 * addSubscription. That subscriber later passes the result to the matching show method on the
 * view. The two change tasks are kept as public fields next to the four tasks these methods run.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.AllNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTask;
import com.zlw.tradeking.domain.social.request.SearchFollowersUseCase;
import com.zlw.tradeking.domain.social.request.SearchFollowingUseCase;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

public final class ProfileListPresenter extends ViewPresenter<NoLookHomeView> {

    /**
     * Run by updateAttention for tag 4. Its result reaches the view through
     * ProfileListAllAttentionSubscriber as showAllAttention.
     */
    private final SearchFollowingUseCase followUseCase;

    /**
     * Run by updateAttention for tag 3. Its result reaches the view through
     * ProfileListAllFollowersSubscriber as showAllFollowers.
     */
    private final SearchFollowersUseCase unfollowUseCase;

    private final AllNoLookMyHomeTask allNoLookMyHomeUseCase;

    private final AllNoLookHisHomeTask allNoLookHisHomeUseCase;

    public final ChangeNoLookHisHomeTask changeNoLookHisHomeUseCase;

    public final ChangeNoLookMyHomeTask changeNoLookMyHomeUseCase;

    public ProfileListPresenter(
            SearchFollowingUseCase followUseCase,
            SearchFollowersUseCase unfollowUseCase,
            AllNoLookMyHomeTask allNoLookMyHomeUseCase,
            AllNoLookHisHomeTask allNoLookHisHomeUseCase,
            ChangeNoLookHisHomeTask changeNoLookHisHomeUseCase,
            ChangeNoLookMyHomeTask changeNoLookMyHomeUseCase
    ) {
        this.followUseCase = followUseCase;
        this.unfollowUseCase = unfollowUseCase;
        this.allNoLookMyHomeUseCase = allNoLookMyHomeUseCase;
        this.allNoLookHisHomeUseCase = allNoLookHisHomeUseCase;
        this.changeNoLookHisHomeUseCase = changeNoLookHisHomeUseCase;
        this.changeNoLookMyHomeUseCase = changeNoLookMyHomeUseCase;
    }

    public final void updateAttention(int _tag, int _uid, String _username) {
        // The loading indicator is shown even when the tag matches no case.
        showLoading();
        // Example: tag 3 with uid 42 sets the followers search's query to 42 and the name, then
        // subscribes. Tag 4 does the same on the following search. Tag 0 matches no case and
        // starts no request.
        switch (_tag) {
            case 3:
                // The query is set before execute, so it is in place when the request is started.
                unfollowUseCase.setQuery(_uid, _username);
                addSubscription(unfollowUseCase.execute(new ProfileListAllFollowersSubscriber(this)));
                break;
            case 4:
                followUseCase.setQuery(_uid, _username);
                addSubscription(followUseCase.execute(new ProfileListAllAttentionSubscriber(this)));
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same tag values as updateAttention: 3 loads the my-home list, 4 loads the his-home
     * list, and other values are ignored. Unlike updateAttention, this method does not show the
     * loading indicator.
     */
    public final void loadNoLookList(int tag) {
        switch (tag) {
            case 3:
                // The result arrives at the view's showAllMyHome through
                // ProfileListAllMyHomeSubscriber.
                addSubscription(allNoLookMyHomeUseCase.execute(new ProfileListAllMyHomeSubscriber(this)));
                break;
            case 4:
                // The result arrives at the view's showAllHisHome through
                // ProfileListAllHisHomeSubscriber.
                addSubscription(allNoLookHisHomeUseCase.execute(new ProfileListAllHisHomeSubscriber(this)));
                break;
            default:
                break;
        }
    }
}
