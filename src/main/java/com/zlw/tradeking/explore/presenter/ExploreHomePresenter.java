/*
 * Builds the signed query of the explore home web page and hands it to the view. The constructor
 * subscribes to the shared event bus, so each follow or unfollow event reloads the page, and
 * refresh does the same on request. loadHomeUrl runs the sync-data use case, stores the returned
 * user as profile, and builds uid, encoded nickname, login code and a signParams hash into a
 * query. showErrorView decides whether a failed load shows the error view: refresh sets it and a
 * successful load clears it.
 */
package com.zlw.tradeking.explore.presenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.zlw.tradeking.common.util.Crypto;
import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.event.UnfollowEvent;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.usecase.GetSyncDataUseCase;
import com.zlw.tradeking.explore.view.WebPageView;

import rx.functions.Action1;

public final class ExploreHomePresenter extends RxViewPresenter<WebPageView> {

    private final EventBus eventBus;

    public UserState userData;

    private final GetSyncDataUseCase homeUseCase;

    public UserInfo profile;

    public ExploreHomePresenter(GetSyncDataUseCase homeUseCase, EventBus eventBus, UserState userData) {
        this.eventBus = eventBus;
        this.homeUseCase = homeUseCase;
        this.userData = userData;

        // Kept through collectSubscription, apart from the per-request addSubscription calls;
        // every event type other than the two follow events is ignored.
        collectSubscription(this.eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof FollowEvent ||
                        event instanceof UnfollowEvent) {
                    loadHomeUrl();
                }
            }
        }));
    }

    public final void refresh() {
        // The flag is set before loading, so a failure of this reload shows the error view. A
        // failed reload from a follow event after a good load does not show it.
        showErrorView = true;
        loadHomeUrl();
    }

    @Override
    public final void release() {
        super.release();
        refresh();
    }

    /**
     * Shows one match page, given as its full address.
     */
    public final void loadMatchUrl(String url) {
        view.setMatchUrl(url);
    }

    final void loadHomeUrl() {
        addSubscription(homeUseCase.execute(new ErrorSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo info) {
                // On a null result nothing changes: the old profile and page stay, and
                // showErrorView keeps its value.
                if (info != null) {
                    showErrorView = false;
                    profile = info;
                    StringBuilder urlBuilder = new StringBuilder();
                    String encodedNickName = profile.nickName;
                    try {
                        // UTF-8 is always supported by the Java platform, so the catch does not
                        // run in practice; its fallback is the raw nickname.
                        encodedNickName = URLEncoder.encode(profile.nickName, "UTF-8");
                    } catch (UnsupportedEncodingException ignore) {

                    }
                    // Only the query part is built here, starting at '?'. For uid 42 and nickname
                    // "a b" it begins ?uid=42&nname=a+b, followed by &lc= and &sign=.
                    urlBuilder.append("?uid=").append(profile.uid)
                            .append("&nname=").append(encodedNickName)
                            .append("&lc=").append(userData.loginCode)
                            .append("&sign=").append(signParams(profile.uid, profile.nickName, userData.loginCode));
                    view.setHomeUrl(urlBuilder.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (showErrorView) {
                    view.showError();
                }
            }
        }));
    }

    /**
     * Joins uid, the URL-encoded nickname, a fixed string literal and the login code with no
     * separators, then returns Crypto.hash of that text. For uid 42, nickname "a b" and code c,
     * the input is 42a+b, then the literal, then c.
     */
    public static String signParams(long uid, String nch, String lc) {
        try {
            nch = URLEncoder.encode(nch, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {

        }
        String signOriginal = uid + nch + "SIGN_SECRET_PLACEHOLDER" + lc;
        return Crypto.hash(signOriginal);
    }
}
