/*
 * Shows the users the current user follows as a four-column grid and lets each one be opened or
 * unfollowed, through NewsFollowPresenter. loadData and a follow-state refresh fetch the list into
 * setPidAtte. An unfollow confirmation calls presenter.unfollow, and the reply removes the tile
 * remembered in pendingPosition. Every list change also pushes a count into the title of the host,
 * which must be a NewsUpdateFollowFriendsActivity.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.NewsComponent2;
import com.zlw.tradeking.domain.dto.UserSummary;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.presenter.NewsFollowPresenter;
import com.zlw.tradeking.news.ui.activity.NewsUpdateFollowFriendsActivity;
import com.zlw.tradeking.news.ui.adapter.UpdateFollowFriendsRecycleAdapter;
import com.zlw.tradeking.news.ui.listener.PositionListener;
import com.zlw.tradeking.news.ui.view.AttentionView;

import java.util.List;

public class NewsUpdateFollowFriendsFragment extends LoadDataMvpFragment<NewsFollowPresenter> implements AttentionView {

    @Bind(R.id.rv_update_follow_friends)
    RecyclerView mRecyclerView;

    /**
     * Adapter position of the tile last opened or confirmed for unfollow; -1 means none, and
     * removal is then skipped.
     */
    int pendingPosition = -1;

    /**
     * Set by the members injector; setupView hands it to the adapter, so injection in initData has
     * to run first.
     */
    Picasso picasso;

    private UpdateFollowFriendsRecycleAdapter adapter;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_news_update_follow_friends;
    }

    @Override
    public void setPidAtte(UserSummaryListResponse result) {
        // Only rc 0 is handled; any other code leaves the grid and title unchanged.
        switch (result.rc) {
            case 0: {
                List<UserSummary> followUserList = result.datas;
                final int followCount = followUserList.size();
                // Here the title uses the raw list size, so 5 followed users give 5.
                setTitleCount(followCount);

                adapter.setData(followUserList);
                break;
            }
        }
    }

    @Override
    public void setUnfollowUserResult(RoomListResult result) {
        if (result.rc == 0) {
            if (pendingPosition != -1) {
                // Worked example: 5 users make 6 adapter items; removing one leaves 5, so the
                // title shows 4.
                adapter.removeItem(pendingPosition);
                // the last tile is the delete-mode toggle, not a followed user
                final int followCount = adapter.getItemCount() - 1;
                setTitleCount(followCount);
            }
        }
    }

    @Override
    public final void showAttentionState(boolean followed) {
        // A followed state reloads the whole list, while an unfollowed state removes only the
        // pending tile locally.
        if (followed) {
            presenter.loadPidAttention();

        } else {
            if (pendingPosition != -1) {
                adapter.removeItem(pendingPosition);
                // the last tile is the delete-mode toggle, not a followed user
                final int followCount = adapter.getItemCount() - 1;
                setTitleCount(followCount);
            }
        }
    }

    @Override protected final void initData() {
        getComponent(NewsComponent2.class).inject(this);
    }



    @Override
    protected void setupView() {

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        adapter = new UpdateFollowFriendsRecycleAdapter(picasso, new PositionListener() {
            @Override
            public final void onPositionChanged(long uid, int position) {
                // Remembered so that a later unfollow reported through showAttentionState removes
                // this tile.
                pendingPosition = position;
                NewsUpdateFollowFriendsActivity activity = (NewsUpdateFollowFriendsActivity) getActivity();
                Navigator.openUserFacade(activity, uid);
            }
        }, new UpdateFollowFriendsRecycleAdapter.OnItemActionListener() {
            @Override
            public final void onItemAction(final long uid, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确定取消关注该好友?");
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // The position is recorded only on confirm, so cancelling keeps the
                        // previous pendingPosition.
                        pendingPosition = position;
                        presenter.unfollow(uid);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dismissDialog("fealize_fee");
                    }
                });
                // The same tag is used to show and to dismiss, so the negative button closes this
                // dialog.
                showDialog(builder.create(), "fealize_fee");
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void setTitleCount(int count) {
        // Throws ClassCastException under any other host activity.
        NewsUpdateFollowFriendsActivity activity = (NewsUpdateFollowFriendsActivity) getActivity();
        activity.setTitle(count);
    }

    @Override protected final void loadData() {
        presenter.loadPidAttention();
    }
}
