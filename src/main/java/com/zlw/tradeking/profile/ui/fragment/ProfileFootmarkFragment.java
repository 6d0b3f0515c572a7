/*
 * Lists the rooms the user has browsed, and shows an empty-state text when there are none.
 * loadData sets the presenter's isMyroom flag and asks it for the rooms. The presenter calls back
 * setRoomScan with the rows, and setSubscribed after a follow attempt; both update the adapter. A
 * row click opens that user's page. The follow action goes through the host activity's
 * dataManager, so this fragment has to sit in a ProfileFootmarkActivity.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.model.RoomItem;
import com.zlw.tradeking.profile.presenter.RoomScanPresenter;
import com.zlw.tradeking.profile.ui.activity.ProfileFootmarkActivity;
import com.zlw.tradeking.profile.ui.adapter.ProfileFootMarkRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.RoomScanView;

import java.util.List;

/**
 * 浏览过的直播room
 */
public class ProfileFootmarkFragment extends LoadDataMvpFragment<RoomScanPresenter> implements RoomScanView {

    @Bind(R.id.recycle_profile_footmark) RecyclerView recycleProfileFootmark;
    @Bind(R.id.tv_empty) TextView tvEmpty;

    /**
     * Only the component injection in initData sets this. setupView hands it to the adapter, so
     * injection has to happen first.
     */
    com.squareup.picasso.Picasso imageLoader;
    private ProfileFootMarkRecycleAdapter adapter;

    @Override protected int getLayoutId() {
        return R.layout.fragment_profile_footmark;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {
        // The adapter takes two listeners: the first handles a row click, the second handles the
        // follow button.
        adapter = new ProfileFootMarkRecycleAdapter(imageLoader,
                user -> {
                    // The click listener gets the row as the adapter's own type, so it is cast
                    // back to RoomItem to read uid.
                    RoomItem item = (RoomItem) user;
                    Navigator.openUserFacade((ProfileFootmarkActivity) getActivity(), item.uid);
                }, user -> {
            // Both listeners cast getActivity() to ProfileFootmarkActivity, so any other host
            // activity throws ClassCastException on click.
            ProfileFootmarkActivity activity = (ProfileFootmarkActivity) getActivity();
            activity.dataManager.openFollowUser(activity, user.getUid());
        });
        recycleProfileFootmark.setAdapter(adapter);
    }

    @Override protected void loadData() {
        presenter.isMyroom = true;
        presenter.loadRoomScan();
    }

    @Override public void setRoomScan(List<RoomItem> items) {
        // A null list and an empty list both only show the empty text. The adapter keeps whatever
        // rows it already had.
        if (items == null || items.isEmpty()) {
            if (tvEmpty.getVisibility() == View.GONE) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.setData(items);
            // The visibility checks avoid calling setVisibility when the state would not change.
            if (tvEmpty.getVisibility() == View.VISIBLE) {
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override public void setSubscribed(long uid, boolean success) {
        // Passes the follow outcome for that uid straight to the adapter, which owns the row
        // state.
        adapter.setFollowed(uid, success);
    }

}
