/*
 * Declares the profile, bank-card, room-fee and room-change operations as an interface in which
 * every method returns an RxJava 1 Observable, so callers get each outcome by subscribing rather
 * than as a direct return value. Each stream carries one result model, except checkProfileFlag,
 * which carries a Boolean. Most methods take no arguments, so which account or record they act on
 * is left entirely to the implementing class.
 */
package com.zlw.tradeking.domain.profile;

import com.zlw.tradeking.domain.profile.model.AddRoomChangeRequestInfo;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.AllRoomScanResult;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.DelRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;
import com.zlw.tradeking.domain.profile.model.RoomFreeResult;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;

import java.util.List;

import rx.Observable;

public abstract interface ProfileRepository {

    Observable<VerifyRealizAccountResult> verifyRealizeAccount();

    /**
     * Has the same shape as updateUserPropertiesByFlag: one int flag in,
     * UpdateUserPropertiesInfoResult out. Any difference between the two lies only in the
     * implementation.
     */
    Observable<UpdateUserPropertiesInfoResult> updateUserProperties(int flag);

    Observable<RoomFeeAllRealizeResult> realizeAllRoomFees(int pid, int flag);

    /**
     * Takes four positional ints, the same shape as payAllRoomFees. Passing pid, rid, jtype and
     * flag in the wrong order still compiles, so check the order at every call site.
     */
    Observable<RoomFeeAllCollectResult> collectAllRoomFees(int pid, int rid, int jtype, int flag);

    /**
     * type goes together with a list of Long values in users. changeNoLookHisHome takes exactly
     * the same pair.
     */
    Observable<ChangeNoLookMyHomeResult> changeNoLookMyHome(int type, List<Long> users);

    Observable<DeleteLandingPhoneResult> deleteLandingPhone(String phone);

    /**
     * A string key/value form of the properties update. It yields the same result type as the
     * int-based updates.
     */
    Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesPair(String key, String value);

    /**
     * Sends a whole list of change requests in one call rather than one call per request.
     */
    Observable<AddRoomChangeResult> addRoomChanges(List<AddRoomChangeRequestInfo> infos);

    Observable<VerifyBankCardResult> verifyBankCard();

    Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesByFlag(int flag);

    Observable<RoomFeeAllPayResult> payAllRoomFees(int pid, int rid, int type, int flag);

    Observable<ChangeNoLookHisHomeResult> changeNoLookHisHome(int type, List<Long> users);

    Observable<BankCardInfoResult> getBankCardInfo();

    Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesInfo(int realSign);

    Observable<ApplyRealizeResult> applyRealize();

    Observable<UserPropertiesInfoResult> getUserProperties();

    /**
     * Returns the same result type as getUserProperties, with no argument to tell the two apart.
     */
    Observable<UserPropertiesInfoResult> getUserPropertiesInfo();

    Observable<AllLandingPhoneResult> getAllLandingPhones();

    Observable<AllNoLookHisHomeResult> getAllNoLookHisHome();

    Observable<AllNoLookMyHomeResult> getAllNoLookMyHome();

    Observable<AllRoomScanResult> getAllRoomScans();

    Observable<SearchRoomChangeResult> searchRoomChanges();

    Observable<DelRoomChangeResult> deleteRoomChange();

    Observable<RoomFreeResult> getRoomFree();

    Observable<Boolean> checkProfileFlag();
}
