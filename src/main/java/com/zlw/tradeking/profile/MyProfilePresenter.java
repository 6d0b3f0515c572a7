/*
 * Loads the profile's user details and follow statistics and hands them to MyProfileView, keeping
 * both fresh by reacting to bus events. The constructor subscribes to the event bus: a ClearEvent
 * reloads user info, a FollowEvent or UnfollowEvent reloads follow stats, and a LoginEvent reloads
 * both. The fragment reads the package-private userUseCase, logoutUseCase and eventBus directly to
 * run logout.
 */
package com.zlw.tradeking.profile;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.event.LoginEvent;
import com.zlw.tradeking.event.UnfollowEvent;
import com.zlw.tradeking.domain.usecase.CheckSessionUseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.profile.event.ClearEvent;

import rx.functions.Action1;

public final class MyProfilePresenter extends ViewPresenter<MyProfileView> {

    /**
     * Package-private so the fragment's logout callback can reach it, like logoutUseCase and
     * eventBus.
     */
    final CheckSessionUseCase userUseCase;
    private final GetUserDetailUseCase profileUseCase;
    private final GetMessageUseCase followUseCase;
    final ProfileRepository logoutUseCase;
    final EventBus eventBus;

    public MyProfilePresenter(CheckSessionUseCase userUseCase,
                              GetUserDetailUseCase profileUseCase,
                              GetMessageUseCase followUseCase,
                              ProfileRepository logoutUseCase,
                              EventBus eventBus) {
        this.userUseCase = userUseCase;
        this.profileUseCase = profileUseCase;
        this.followUseCase = followUseCase;
        this.logoutUseCase = logoutUseCase;
        this.eventBus = eventBus;

        // Events of any other type are ignored; a bus error is shown as a message built with the
        // view's context.
        addSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public final void call(Object event) {
                if (event instanceof ClearEvent) {
                    loadUserInfo();
                } else if (event instanceof FollowEvent || event instanceof UnfollowEvent) {
                    loadFollowInfo();
                }
                else if (event instanceof LoginEvent){
                    loadUserInfo();
                    loadFollowInfo();
                }

            }
        }, new Action1<Throwable>() {
            @Override public final void call(Throwable e) {
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), e));
            }
        }));
    }

    public final void refresh() {
        // showErrorView is raised for a full refresh and lowered only when non-null follow stats
        // arrive.
        showErrorView = true;
        loadUserInfo();
        loadFollowInfo();
    }

    final void loadUserInfo() {
        // Loading is shown before the request; a null UserInfo is skipped without touching the
        // view.
        showLoading();
        addSubscription(profileUseCase.execute(new ErrorSubscriber<UserInfo>() {
            @Override public final void onNext(UserInfo data) {
                if (data != null) {
                    view.setUserInfo(data);
                }
            }
        }));
    }

    public final void loadFollowInfo() {
        // No loading indicator is shown here; a null FollowStats leaves both the view and
        // showErrorView unchanged.
        addSubscription(followUseCase.execute(new ErrorSubscriber<FollowStats>() {
            @Override public final void onNext(FollowStats response) {
                if (response != null) {
                    showErrorView = false;
                    view.setFollowInfo(response);
                }
            }
        }));
    }

    @Override public final void release() {
        unsubscribe();
        refresh();
    }
}
