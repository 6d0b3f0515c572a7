/*
 * Declares the account operations that the use cases delegate to, one method per call, each
 * returning an RxJava Observable. That return type lets UseCase.buildObservable move the work onto
 * the thread executor and deliver results on the post-execution scheduler.
 */
package com.zlw.tradeking.domain.repository;

import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.account.model.QqUserInfo;
import com.zlw.tradeking.domain.account.model.SocialUserInfo;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.TelLookupResult;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;
import com.zlw.tradeking.domain.account.model.UserTelInfo;
import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;

import rx.Observable;

public interface AccountRepository {
    Observable<UserAccount> getSettings();
    /**
     * Called by GetRecordUseCase with whatever request it holds at build time.
     */
    Observable<UserInfo> getRecord(UserAccount request);
    Observable<TelLookupResult> getAccountInfo(String accountNumber);
    /**
     * The first argument is a provider name; BindQqUseCase passes its fixed constant, and
     * BindSinaUseCase uses bindSina the same way with its own constant.
     */
    Observable<UserProfileResponse> bindQq(String providerName, QqUserInfo qqBinding);
    Observable<UserProfileResponse> bindSina(String providerName, SocialUserInfo sinaBinding);
    Observable<StatusCount> login(String username, String password);
    /**
     * Takes no arguments, so CheckSessionUseCase can rebuild the same call each time it runs.
     */
    Observable<Boolean> checkSession();
    Observable<UpdateTelResult> updateTelephone(String telephoneNumber);
    /**
     * GetHoldingsUseCase passes its accountId as the first argument.
     */
    Observable<StatusResponse> getHoldings(String accountNumber, String market);
    Observable<TelBindResult> getPlatforms();
    Observable<VerifyResult> getProviderToken(String providerName);
    Observable<StatusResult> getAgreement(String phoneNumber);
    Observable<UserTelInfo> getBalance(String accountNumber);
}
