/*
 * Drives a QrCodeUserInfoView: it loads the user detail and then the QR code path, and uploads an
 * avatar file. The constructor subscribes to the shared EventBus subject and reloads the user info
 * whenever a ClearEvent is posted. Errors from the bus are turned into a message. loadUserInfo
 * chains two requests, and the second starts only after the first has delivered its data.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.social.request.FileExistsUseCase;
import com.zlw.tradeking.domain.social.request.GetCurrentUserIdUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.profile.event.ClearEvent;
import com.zlw.tradeking.profile.ui.view.QrCodeUserInfoView;
import java.io.File;

import rx.functions.Action1;

final public class ProfilePresenter extends RxViewPresenter<QrCodeUserInfoView> {

    private final GetUserDetailUseCase qrService;
    final GetCurrentUserIdUseCase userService;
    public final FileExistsUseCase infoService;
    private final EventBus rxBus;

    public ProfilePresenter(FileExistsUseCase infoService, GetCurrentUserIdUseCase userService,
                            GetUserDetailUseCase qrService, EventBus rxBus) {
        this.qrService = qrService;
        this.userService = userService;
        this.infoService = infoService;
        this.rxBus = rxBus;
        // Only a ClearEvent triggers anything. Every other object posted on the bus is ignored.
        collectSubscription(rxBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof ClearEvent) {
                    ProfilePresenter.this.loadUserInfo();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The error text is built from the view's Context, so the view has to be set when
                // the bus reports an error.
                ProfilePresenter.this.showMessage(ErrorMessages.getErrorMessage(ProfilePresenter.this.view.getContext(),throwable));
            }
        }));
    }

    public void loadUserInfo() {
        this.showLoading();
        this.addSubscription(this.qrService.execute(new ErrorSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // The QR path request is issued from inside this onNext, so it never runs if the
                // detail request delivers no value.
                ProfilePresenter.this.view.setUserInfo(data);
                ProfilePresenter.this.showLoading();
                ProfilePresenter.this.addSubscription(ProfilePresenter.
                        this.userService.execute(ProfilePresenter.this.new ErrorSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        ((QrCodeUserInfoView) ProfilePresenter.this.view).setQRCodePath(data);
                    }
                }));
            }
        }));
    }

    /**
     * Uploads the chosen avatar file; the view is told whether the upload went through.
     */
    public void uploadAvatar(File file) {
        // The file reaches the use case through this field, so it must be set before execute. A
        // second call replaces the first file.
        infoService.file = file;
        addSubscription(infoService.execute(new ErrorSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                view.onResult(result);
            }
        }));
    }
}
