package com.zlw.tradeking.data.account;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache2.DataCache;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.account.model.LoginResponse;
import com.zlw.tradeking.domain.account.model.QqUserInfo;
import com.zlw.tradeking.domain.account.model.SocialUserInfo;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.account.model.TelLookupResult;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;
import com.zlw.tradeking.domain.account.model.UserTelInfo;
import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;
import com.zlw.tradeking.domain.repository.AccountRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * 账户仓库接口实现类: login, phone look-ups and binding go to the ZLBLogin SOAP service; register,
 * password reset and third-party login to the SSO service; verification codes go out by SMS.
 * A successful login opens the session in UserState and keeps the account in AccountStore.
 */
public final class AccountRepositoryImpl implements AccountRepository {
    /**
     * Every ZLBLogin call goes to the same namespace and method. The "oper" argument picks the
     * operation.
     */
    static final String LOGIN_NAMESPACE = "http://webservices.login.common.example";
    static final String LOGIN_METHOD = "phoneLogin";
    /** The SMS gateway account the codes are sent from. */
    static final String SMS_USER = "YOUR_SMS_USER";
    static final String SMS_PASSWORD = "YOUR_SMS_PASSWORD";

    final UserState session;
    final ApiSigner signer;
    final AccountStore store;
    final DataCache cache;
    /** The account a forgotten password is being reset for, from the last getBalance. */
    String resetAccount;

    public AccountRepositoryImpl(UserState session, ApiSigner signer, AccountStore store, DataCache cache) {
        this.session = session;
        this.signer = signer;
        this.store = store;
        this.cache = cache;
    }

    /**
     * The services come from the signer, so requests and signatures share one ServiceManager.
     */
    private ServiceManager services() {
        return signer.services;
    }

    private static SoapRequest<Map<String, Object>> loginRequest(String oper) {
        SoapRequest<Map<String, Object>> request = new SoapRequest<>();
        request.namespace = LOGIN_NAMESPACE;
        request.methodName = LOGIN_METHOD;
        // Each request gets a fresh args map, so callers can add their own fields.
        request.args = new HashMap<>();
        request.args.put("oper", oper);
        return request;
    }

    @Override
    public final Observable<UserAccount> getSettings() {
        // defer makes store.load run at subscription, not when getSettings is called, so every
        // subscriber reads the store as it is then.
        return Observable.defer(new Func0<Observable<UserAccount>>() {
            @Override
            public Observable<UserAccount> call() {
                return Observable.just(store.load());
            }
        });
    }

    /**
     * Logs in with the account's name and password; rc 0 opens the session.
     */
    @Override
    public final Observable<UserInfo> getRecord(final UserAccount request) {
        SoapRequest<Map<String, Object>> soap = loginRequest("login");
        soap.args.put("uname", request.name);
        soap.args.put("pwd", request.password);
        // doOnNext runs before the result reaches the subscriber, so the session is already open
        // when the subscriber sees rc 0.
        return services().authService.login(soap).doOnNext(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo info) {
                // A null result or any other rc leaves the session and the store unchanged.
                if (info != null && info.rc == 0) {
                    session.open(info, info.tel, false);
                    // The UserAccount is saved as given, name and password, and getSettings reads
                    // it back.
                    store.save(request);
                }
            }
        });
    }

    /**
     * Looks up whether a phone number is taken: rc 3 means it is free.
     */
    @Override
    public final Observable<TelLookupResult> getAccountInfo(String accountNumber) {
        SoapRequest<Map<String, Object>> soap = loginRequest("verifyTel");
        soap.args.put("tel", accountNumber);
        return services().authService.verifyTel(soap);
    }

    @Override
    public final Observable<UserProfileResponse> bindQq(String providerName, QqUserInfo qqBinding) {
        LoginResponse.LoginProfile profile = new LoginResponse.LoginProfile();
        profile.setOpenid(qqBinding.getOpenid());
        profile.setNickname(qqBinding.getNickname());
        profile.setAvatar(qqBinding.getFigureurl());
        return thirdLogin(providerName, profile);
    }

    @Override
    public final Observable<UserProfileResponse> bindSina(String providerName, SocialUserInfo sinaBinding) {
        LoginResponse.LoginProfile profile = new LoginResponse.LoginProfile();
        profile.setOpenid(sinaBinding.getId());
        profile.setNickname(sinaBinding.getNickName());
        profile.setAvatar(sinaBinding.getAvatar());
        profile.setSign(sinaBinding.description);
        return thirdLogin(providerName, profile);
    }

    /**
     * Logs in with a third-party account, which the server binds to an app user on first use;
     * status 100 opens the session.
     */
    private Observable<UserProfileResponse> thirdLogin(final String providerName,
            final LoginResponse.LoginProfile profile) {
        LoginResponse body = new LoginResponse();
        body.setLoginType(providerName);
        body.setData(profile);
        return services().ssoService.thirdLogin(body).doOnNext(new Action1<UserProfileResponse>() {
            @Override
            public void call(UserProfileResponse response) {
                if (response != null && response.status == 100) {
                    UserInfo info = new UserInfo();
                    // userid is cast to int, since UserInfo.uid and the saved "uid" are ints. A
                    // larger id would wrap.
                    info.uid = (int) response.userid;
                    info.lc = response.lc;
                    info.uname = response.username;
                    // No phone is known for a third-party login. updateTelephone sets it once one
                    // is bound.
                    session.open(info, null, true);
                    // Third-party accounts keep no password. openId, avatar and type identify them
                    // instead.
                    UserAccount account = new UserAccount(response.username, null);
                    account.setOpenId(profile.openid);
                    account.setAvatar(profile.avatar);
                    account.setType(providerName);
                    store.save(account);
                }
            }
        });
    }

    /**
     * Sends the verification code (the password of the request) to the phone (its username) by
     * SMS; status 100 means it went out.
     */
    @Override
    public final Observable<StatusCount> login(String username, String password) {
        // The parameters are reused: username is the phone the SMS goes to, and password is the
        // code it carries.
        return services().sendSmsService.sendSms(username, SMS_USER, SMS_PASSWORD, "utf-8",
                "验证码：" + password + "，请勿告诉他人。");
    }

    @Override
    public final Observable<Boolean> checkSession() {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                // The session is read at subscription, so a resubscribed observable sees a later
                // login or logout.
                return Observable.just(session.loginCode != null);
            }
        });
    }

    /**
     * Binds the phone number; rc 0 puts it on the session, where opening a room looks for it, and
     * on the cached profile, which the profile screens read.
     */
    @Override
    public final Observable<UpdateTelResult> updateTelephone(final String telephoneNumber) {
        SoapRequest<Map<String, Object>> soap = loginRequest("updateTel");
        // uid and lc come from the session. Signed out, they are sent as -1 and null.
        soap.args.put("uid", session.userId);
        soap.args.put("lc", session.loginCode);
        soap.args.put("tel", telephoneNumber);
        return services().authService.updateTel(soap).doOnNext(new Action1<UpdateTelResult>() {
            @Override
            public void call(UpdateTelResult result) {
                if (result != null && result.rc == UpdateTelResult.RC_SUCCESS) {
                    session.phone = telephoneNumber;
                    // Only a profile already in the cache is updated. Nothing is fetched if it
                    // isn't there.
                    if (cache.quotes.containsKey(session.userId)) {
                        cache.quotes.get(session.userId).tel = telephoneNumber;
                    }
                }
            }
        });
    }

    /**
     * Registers the phone number with the password; status 100 keeps the new account, so the app
     * logs in with it next.
     */
    @Override
    public final Observable<StatusResponse> getHoldings(final String accountNumber, final String market) {
        // One timestamp is used both as the sent time and in the signature, so the two always
        // match. Two separate time() calls could differ.
        long time = signer.time();
        // accountNumber is the phone number and market is the password.
        return services().ssoService.register(accountNumber, market, ApiSigner.CLIENT_ID,
                String.valueOf(time), signer.sign(time)).doOnNext(new Action1<StatusResponse>() {
            @Override
            public void call(StatusResponse response) {
                if (response != null && response.status == 100) {
                    // The saved account holds the phone as name and the password, ready for the
                    // next login.
                    store.save(new UserAccount(accountNumber, market));
                }
            }
        });
    }

    /**
     * The phone bound to the signed-in user, asked before a trade room is opened: rc 0 with the
     * phone, any other rc when none is bound.
     */
    @Override
    public final Observable<TelBindResult> getPlatforms() {
        SoapRequest<Map<String, Object>> soap = loginRequest("getRoomTel");
        soap.args.put("uid", session.userId);
        soap.args.put("lc", session.loginCode);
        return services().authService.getRoomTel(soap);
    }

    /**
     * Checks the signed-in user's password.
     */
    @Override
    public final Observable<VerifyResult> getProviderToken(String providerName) {
        long time = signer.time();
        // providerName is the password being checked. With no user, a null account is sent.
        return services().ssoService.verifyPwd(session.user == null ? null : session.user.uname,
                providerName, ApiSigner.CLIENT_ID, time, signer.sign(time));
    }

    /**
     * Sets a new password for the account whose phone was looked up last (or the signed-in one).
     */
    @Override
    public final Observable<StatusResult> getAgreement(String phoneNumber) {
        long time = signer.time();
        // A looked-up account comes before the signed-in one. Nothing in this class ever clears
        // resetAccount, so it keeps applying to later calls.
        String account = resetAccount != null ? resetAccount
                : session.user == null ? null : session.user.uname;
        // phoneNumber here is the new password.
        return services().ssoService.updatePwd(account, phoneNumber, ApiSigner.CLIENT_ID, time,
                signer.sign(time));
    }

    /**
     * Looks up the phone bound to an account: rc 0 with the phone, rc 4 if there is no such account.
     */
    @Override
    public final Observable<UserTelInfo> getBalance(String accountNumber) {
        // It is set before the request is sent, so even a failed lookup, or one giving rc 4,
        // changes which account getAgreement resets.
        resetAccount = accountNumber;
        SoapRequest<Map<String, Object>> soap = loginRequest("getTelByAcc");
        soap.args.put("uname", accountNumber);
        return services().authService.getTelByAcc(soap);
    }
}
