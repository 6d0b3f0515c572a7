/*
 * Edits the user's profile in a RecyclerView driven by UpdateUserInfoAdapter. loadData runs the
 * presenter's user-info use case, and setUserInfo passes a UserInfo to the adapter. When the
 * adapter reports a confirm, the edited UserInfo becomes the update use case's request and is
 * executed, and showUpdateResult reacts to its status. eventBus is injected through
 * ProfileComponent in initData and is used only after a successful update.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.profile.event.ClearEvent;
import com.zlw.tradeking.profile.presenter.UserInfoPresenter;
import com.zlw.tradeking.profile.presenter.UserInfoLoadSubscriber;
import com.zlw.tradeking.profile.presenter.UpdateUserInfoSubscriber;
import com.zlw.tradeking.profile.ui.adapter.UpdateUserInfoAdapter;
import com.zlw.tradeking.profile.ui.view.UserInfoView;

import javax.inject.Inject;

public class UpdateUserInfoFragment extends LoadDataMvpFragment<UserInfoPresenter> implements UserInfoView {

    @Inject
    EventBus eventBus;

    /**
     * 用户信息
     */
    @Override public void setUserInfo(UserInfo userInfo) {
        // Expects setupView to have already built the adapter.
        adapter.setData(userInfo);

    }

    private UpdateUserInfoAdapter adapter;

    @Bind(R.id.recycler_update_datum) RecyclerView mUpdateDatumRecycle;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_profile_update_datum;
    }

    @Override protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {
        mUpdateDatumRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UpdateUserInfoAdapter(getActivity());
        mUpdateDatumRecycle.setAdapter(adapter);

        adapter.setOnConfirmListener(new UpdateUserInfoAdapter.OnConfirmListener() {
            @Override
            public void onConfirm(UserInfo userInfo) {
                // The use case reads its input from the request field, so the field must be set
                // before execute; addSubscription hands the resulting subscription to the
                // presenter.
                presenter.hideLoading();
                presenter.updateUserInfoUseCase.request = userInfo;
                presenter.addSubscription(presenter.updateUserInfoUseCase.execute(new UpdateUserInfoSubscriber(presenter)));
            }
        });
    }

    @Override protected final void loadData() {
        presenter.hideLoading();
        presenter.addSubscription(presenter.userInfoUseCase.execute(new UserInfoLoadSubscriber(presenter)));
    }

    @Override public void showUpdateResult(UpdateUserInfoResult updateUserInfoResult) {
        // Status 0 means failure and 100 success; any other status shows nothing and keeps the
        // screen open.
        switch (updateUserInfoResult.getStatus()) {
            case 0:
                showToastResId(R.string.update_profile_failed);
                break;
            case 100:
                showToastResId(R.string.update_suc);
                // The ClearEvent is posted only when the bus subject has subscribers.
                if (eventBus.subject.hasObservers()) {
                    eventBus.post(new ClearEvent());
                }
                // After a success the fragment leaves through the activity's back handling.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Clearing adapter.userInfo on pause drops the held profile; the null check covers a pause
        // that comes before setupView has built the adapter.
        if (adapter != null) {
            adapter.userInfo = null;
        }

    }

    @Override public void onDestroy() {
        super.onDestroy();

    }
}
