/*
 * Shows the signed-in user's profile screen: nickname, introduction, avatar and a list of follow
 * statistics whose rows open further profile screens. initData injects dependencies, setupView
 * wires the toolbar, list, dividers and click callbacks, and loadData asks the presenter for user
 * and follow data, which comes back through setUserInfo and setFollowInfo. Logout starts from the
 * adapter's confirm callback, runs the presenter's session use case and reports through
 * onLogoutResult. The toolbar settings button opens a detail screen, and a matching result reloads
 * the avatar.
 */
package com.zlw.tradeking.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.base.adapter.MyProfileFactAdapter;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.event.LogoutEvent;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileFootmarkActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingActivity;
import com.zlw.tradeking.profile.ui.listener.SelectionListener;

import rx.Subscriber;

/**
 * 个人中心
 * <p>
 */

public class MyProfileFragment extends LoadDataPagerFragment<MyProfilePresenter> implements MyProfileView {

    /**
     * Filled by MyProfileFragmentMembersInjector; neither injected field is usable before initData
     * runs.
     */
    @Inject Navigator accountManager;
    @Inject Picasso picasso;
    /**
     * Set by the generated view binder and nulled again by its unbind.
     */
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.toolbar_title) TextView mToolbarTitle;
    @Bind(R.id.toolbar_settings) ImageButton mToolbarSettings;

    @Bind(R.id.recycler_profile_fact) RecyclerView mProfileFactRecyclerView;
    @Bind(R.id.iv_head) ImageView headImageView;

    @Bind(R.id.tv_profile_intro) TextView mIntroTextView;

    /**
     * Created in setupView; setFollowInfo dereferences it, so follow data must not arrive before
     * setupView has run.
     */
    private MyProfileFactAdapter factAdapter;
    /**
     * Copied from the last UserInfo; userId feeds the avatar URL and stays 0 until setUserInfo
     * runs.
     */
    private int gender;
    private long userId;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_my_profile;
    }

    @Override protected final void initData() {
        // Requires the host to expose MainComponent; injection fills presenter, accountManager and
        // picasso.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);
        // Only the icon is set here; the click is wired by the view binder to onClickPersonalData.
        mToolbarSettings.setImageResource(R.drawable.personal);

        factAdapter = new MyProfileFactAdapter(getActivity());

        mProfileFactRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProfileFactRecyclerView.setAdapter(factAdapter);

        // Row positions map to screens: 0 account, 1 following, 2 follow, 3 setting, 4 footmark;
        // any other position does nothing. The null check skips navigation when the fragment is
        // detached.
        factAdapter.setOnItemClickListener(new SelectionListener() {
            @Override
            public final void onSelected(int position) {
                Context activity = getActivity();
                switch (position) {
                    case 0:
                        if (activity != null) {
                            activity.startActivity(ProfileAccountActivity.createIntent(activity));
                        }
                        break;
                    case 1:
                        if (activity != null) {
                            activity.startActivity(ProfileFollowingActivity.createIntent(activity));
                        }
                        break;
                    case 2:
                        if (activity != null) {
                            activity.startActivity(ProfileFollowActivity.createIntent(activity));
                        }
                        break;
                    case 3:
                        if (activity != null) {
                            activity.startActivity(ProfileSettingActivity.createIntent(activity));
                        }
                        break;
                    case 4:
                        if (activity != null) {
                            activity.startActivity(ProfileFootmarkActivity.createIntent(activity));
                        }
                        break;
                }

            }
        });

        // The adapter supplies divider paint, visibility and margin per row, so the decoration
        // must be built after factAdapter exists.
        mProfileFactRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .paintProvider(factAdapter)
                        .visibilityProvider(factAdapter)
                        .marginProvider(factAdapter)
                        .build()
        );

        factAdapter.setOnClickConfirm(new MyProfileFactAdapter.ConfirmClickListener() {
            @Override public final void onConfirmClick() {
                // Logout runs inline: show loading, run the session use case, and on its Boolean
                // let the view react, start the profile-flag check and broadcast a LogoutEvent. On
                // error the view is told the logout failed.
                final MyProfilePresenter profilePresenter = presenter;
                profilePresenter.showLoading();
                profilePresenter.addSubscription(profilePresenter.userUseCase.execute(profilePresenter.new ErrorSubscriber<Boolean>() {
                    @Override
                    public final void onNext(Boolean successful) {
                        profilePresenter.view.onLogoutResult(successful);
                        // The result of checkProfileFlag is ignored; subscribing only starts the
                        // work, and its errors are swallowed.
                        profilePresenter.logoutUseCase.checkProfileFlag().subscribe(new Subscriber<Object>() {
                            @Override public void onCompleted() {}

                            @Override public void onError(Throwable e) {}

                            @Override public void onNext(Object result) {}
                        });
                        // The event is posted only when something is listening on the bus subject.
                        if (profilePresenter.eventBus.subject.hasObservers()){
                            profilePresenter.eventBus.post(new LogoutEvent());
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Base error handling runs first, then the view shows the failure toast
                        // through onLogoutResult(false).
                        super.onError(e);
                        profilePresenter.view.onLogoutResult(false);
                    }
                }));
            }
        });
    }

    @Override
    public final void onLogoutResult(boolean successful) {
        // On success the stored SDK preferences are wiped; on failure only a toast appears.
        if (successful) {
            com.e.a.b_2.b();
            Context context = getActivity().getApplicationContext();
            if (context != null) {
                // drop the stored Weibo SDK session
                SharedPreferences sp = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                // commit writes synchronously, so the cleared preferences are on disk before this
                // method returns.
                editor.commit();
            }
        } else {
            showToastResId(R.string.message_failed_logout);
        }
    }

    @Override
    protected final void loadData() {
        presenter.refresh();
        presenter.loadFollowInfo();
    }

    @Override
    public void setUserInfo(UserInfo data) {
        // A null or empty introduction falls back to the no_introduce text, and either one is then
        // inserted into the profile_introduce format.
        String intro = data.introduce;
        if (TextUtils.isEmpty(intro)) {
            intro = getString(R.string.no_introduce);
        }
        mToolbarTitle.setText(data.nickName);
        mIntroTextView.setText(String.format(getString(R.string.profile_introduce), intro));
        // userId must be set before loadAvatar, which builds the request URL from it.
        userId = data.uid;
        gender = data.sex;
        loadAvatar();
    }

    private void loadAvatar(){
        String url = String.format("https://www.avatars.example/api/avatar.asp?from=app&id=%s&size=normal", userId);
        // The default head image shows until Picasso delivers the avatar; no callback is passed.
        picasso.load(url).placeholder(R.drawable.default_head).into(headImageView, null);
    }

    @Override
    public void setFollowInfo(FollowStats data) {
        // The adapter takes the whole stats object for its rows.
        factAdapter.setData(data);
    }

    @SuppressWarnings("unused") @OnClick(R.id.toolbar_settings) public void onClickPersonalData() {
        // Request code 500 is matched in onActivityResult.
        startActivityForResult(ProfileDatumActivity.createIntent(getActivity()), 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must be 500; for example, a detail screen that returns result 500 makes the
        // avatar reload for the same userId, while any other result leaves it as is.
        if (requestCode == 500 && resultCode == 500){
            loadAvatar();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
