/*
 * Implements ProfileRepository by turning each call into a SOAP request and returning the
 * Observable from one of the services held in RoomFeeConfig. Each method fills a SoapRequest with
 * a web-service method name, a namespace and an argument map holding an oper code plus the user id
 * and login code read from config.session; room-level calls add the room id. Bank card info and
 * user properties also pass through ProfileCache: results are written into it as they arrive,
 * getBankCardInfo replays the cached card before the server's, and getUserProperties and
 * checkProfileFlag clear entries.
 */
package com.zlw.tradeking.data.roomfee;

import android.content.Context;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.profile.ProfileRepository;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Requests read user id, login code and room id from config.session, not from the session field,
 * so the two must refer to the same state for requests to match the session.
 */
public final class RoomFeeRepositoryImpl implements ProfileRepository {
    private final Context context;
    private final UserState session;
    private final RoomFeeConfig config;
    /**
     * Mutable and package-visible; getBankCardInfo, loadUserProperties and checkProfileFlag write
     * it from inside Rx callbacks, and getUserProperties writes it at call time, so what it holds
     * depends on when Observables are subscribed.
     */
    final ProfileCache cache;

    @Override
    public final Observable<RoomFeeAllCollectResult> collectAllRoomFees(final int type, final int date, final int page, final int rows) {
        // Session fields below are read when this method is called, not when the returned
        // Observable is subscribed, so a login change in between is not reflected in the request.
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(8);
        // oper selects the operation on the shared roomfee method; rolist here and polist in
        // payAllRoomFees are the only difference between the two requests apart from the service
        // call.
        params.put("oper", "rolist");
        // uid and lc go with every request in this class; rid is added only by the room-level
        // calls such as this one.
        params.put("rid", config.session.roomId);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        // type, date, page and rows are forwarded unchecked, so zero or negative values reach the
        // server as given.
        params.put("type", type);
        params.put("date", date);
        params.put("page", page);
        params.put("rows", rows);
        request.args = params;
        return config.services.simStatService.roomFeeAllHostory(request);
    }

    @Override
    public final Observable<RoomFeeAllPayResult> payAllRoomFees(final int type, final int date, final int page, final int rows) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(8);
        // Same arguments as collectAllRoomFees; only this oper value and the service method
        // differ.
        params.put("oper", "polist");
        params.put("rid", config.session.roomId);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        params.put("type", type);
        params.put("date", date);
        params.put("page", page);
        params.put("rows", rows);
        request.args = params;
        return config.services.simStatService.roomFeeAllOut(request);
    }

    @Override
    public final Observable<RoomFeeAllRealizeResult> realizeAllRoomFees(int page, int rows) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(6);
        params.put("lc", config.session.loginCode);
        params.put("uid", config.session.userId);
        UserState state = config.session;
        // Keeps the showid key present even without a show: with state.show null the request
        // carries showid -1, otherwise show.getId().
        params.put("showid", state.show == null ? -1L : state.show.getId());
        // This request carries no rid, unlike the room fee history calls, and takes its oper from
        // the static RoomFeeConfig.detailOper.
        params.put("oper", RoomFeeConfig.detailOper);
        params.put("page", page);
        params.put("rows", rows);
        request.args = params;
        return config.services.simStatService.roomFeeAllRealize(request);
    }

    @Override
    public final Observable<VerifyRealizAccountResult> verifyRealizeAccount() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        // verifyDate here versus verify in verifyBankCard: the two requests differ only in oper
        // and the service method.
        params.put("oper", "verifyDate");
        request.args = params;
        return config.services.simStatService.verifyRealize(request);
    }

    @Override
    public final Observable<VerifyBankCardResult> verifyBankCard() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        params.put("oper", "verify");
        request.args = params;
        return config.services.simStatService.verifyBankCard(request);
    }

    @Override
    public final Observable<BankCardInfoResult> getBankCardInfo() {
        // Deferred source: cache.bankCardInfo is read when the concatenated stream is subscribed,
        // not when getBankCardInfo is called, and it may be null.
        Observable memorized = Observable.create(new Observable.OnSubscribe() {
            @Override
            public final void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                subscriber.onNext(cache.bankCardInfo);
                subscriber.onCompleted();
            }
        });
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        params.put("oper", "applyInfo");
        request.args = params;
        // Combines the cached card info with the server's, drops nulls and caches what comes through
        return Observable.concat(memorized, config.services.simStatService.bankCardInfo(request))
                .filter(new rx.functions.Func1() {
                    // Dropping null means an empty cache emits nothing, and a null server result
                    // neither reaches the subscriber nor clears the cache.
                    @Override
                    public final Object call(Object o) {
                        BankCardInfoResult it = (BankCardInfoResult) o;
                        return it != null;
                    }
                }).map(new rx.functions.Func1() {
                    // Runs on every value that passed the filter, so the cached card is written
                    // back unchanged and then replaced by the server's; if the server Observable
                    // errors, the cached card already emitted stays in place.
                    @Override
                    public final Object call(Object o) {
                        BankCardInfoResult bankCardInfoResult = (BankCardInfoResult) o;
                        cache.bankCardInfo = bankCardInfoResult;
                        return bankCardInfoResult;
                    }
                });
    }

    @Override
    public final Observable<ApplyRealizeResult> applyRealize() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        // getMoney is sent with only uid and lc; no amount or card details are passed from here.
        params.put("oper", "getMoney");
        request.args = params;
        return config.services.simStatService.applyRealize(request);
    }

    /**
     * Sends only distart and disend, so the other user properties are left out of this update;
     * updateUserPropertiesByFlag (sqq), updateUserProperties (stel) and updateUserPropertiesInfo (alowcom) each send a single field the same way.
     */
    @Override
    public final Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesPair(String distart, String disend) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "userPropertiesInfo";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "updateuserpor");
        params.put("uid", config.session.userId);
        params.put("distart", distart);
        params.put("disend", disend);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.phoneService.updateUserPor(request);
    }

    @Override
    public final Observable<UserPropertiesInfoResult> getUserPropertiesInfo() {
        // Fetches from the server without clearing the cache first, so a previously cached value
        // stays in place until the response arrives and overwrites it.
        return loadUserProperties();
    }

    /**
     * Never serves cache.userPropertiesInfo; it only writes each server result into it, so both
     * getUserPropertiesInfo and getUserProperties always go to the server.
     */
    private Observable<UserPropertiesInfoResult> loadUserProperties() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "userPropertiesInfo";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "getuserpor");
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.phoneService.userPropertiesInfo(request).map(
                new rx.functions.Func1() {
                    @Override
                    public final Object call(Object o) {
                        UserPropertiesInfoResult it = (UserPropertiesInfoResult) o;
                        // Written on every emission, including a null result, because unlike
                        // getBankCardInfo this chain has no null filter.
                        cache.userPropertiesInfo = it;
                        return it;
                    }
                }
        );
    }

    @Override
    public Observable<UserPropertiesInfoResult> getUserProperties() {
        // Cleared at call time rather than at subscription, so the cache stays null until the
        // returned Observable is subscribed and emits, and stays null if it never is.
        cache.userPropertiesInfo = null;
        return loadUserProperties();
    }

    @Override
    public Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesByFlag(int sqq) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "userPropertiesInfo";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "updateuserpor");
        params.put("uid", config.session.userId);
        params.put("sqq", sqq);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.phoneService.updateUserPor(request);
    }

    @Override
    public Observable<UpdateUserPropertiesInfoResult> updateUserProperties(int stel) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "userPropertiesInfo";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "updateuserpor");
        params.put("uid", config.session.userId);
        params.put("stel", stel);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.phoneService.updateUserPor(request);
    }

    @Override
    public Observable<UpdateUserPropertiesInfoResult> updateUserPropertiesInfo(int alowcom) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "userPropertiesInfo";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "updateuserpor");
        params.put("uid", config.session.userId);
        params.put("alowcom", alowcom);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.phoneService.updateUserPor(request);
    }

    @Override
    public final Observable<AllLandingPhoneResult> getAllLandingPhones() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "phoneLogin";
        request.namespace = "http://webservices.login.common.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        params.put("oper", "plinfo");
        // rows is fixed at 20 and no page key is sent, so callers cannot page through the list.
        params.put("rows", 20);
        request.args = params;
        return config.services.authService.getLandingPhone(request);
    }

    @Override
    public final Observable<DeleteLandingPhoneResult> deleteLandingPhone(String phoneId) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "phoneLogin";
        request.namespace = "http://webservices.login.common.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        // phoneId goes under pid exactly as given; HashMap accepts a null value, so a null id is
        // still sent.
        params.put("pid", phoneId);
        params.put("oper", "dplinfo");
        request.args = params;
        return config.services.authService.deleteLandingPhone(request);
    }

    @Override
    public Observable<AllNoLookHisHomeResult> getAllNoLookHisHome() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "attention";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        // getnolook here and getpassnolook in getAllNoLookMyHome are the only difference between
        // the two list requests besides the service method.
        params.put("oper", "getnolook");
        params.put("lc", config.session.loginCode);
        params.put("uid", config.session.userId);
        request.args = params;
        return config.services.phoneService.loadNoLookHisHome(request);
    }

    @Override
    public Observable<AllNoLookMyHomeResult> getAllNoLookMyHome() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "attention";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "getpassnolook");
        params.put("lc", config.session.loginCode);
        params.put("uid", config.session.userId);
        request.args = params;
        return config.services.phoneService.loadNoLookMyHome(request);
    }

    @Override
    public Observable<ChangeNoLookMyHomeResult> changeNoLookMyHome(int passNoLook, List<Long> uids) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "attention";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(6);
        // utype 4 with the passnolook key here, against utype 3 with nolook in
        // changeNoLookHisHome; both share oper upurole and role 1.
        params.put("utype", 4);
        params.put("passnolook", passNoLook);
        // The uids list object itself goes into the map, so an empty list is sent as is and the
        // caller's list should not change before the request is sent.
        params.put("uids", uids);
        params.put("oper", "upurole");
        params.put("lc", config.session.loginCode);
        params.put("uid", config.session.userId);
        params.put("role", 1);
        request.args = params;
        return config.services.phoneService.changeNoLookMyHome(request);
    }

    @Override
    public Observable<ChangeNoLookHisHomeResult> changeNoLookHisHome(int nolook, List<Long> uids) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "attention";
        request.namespace = "http://webservices.phone.example";
        Map<String, Object> params = new HashMap<>(6);
        // Mirror of changeNoLookMyHome with utype 3 and the nolook key; the service method is
        // settingNoLookHisHome.
        params.put("utype", 3);
        params.put("nolook", nolook);
        params.put("uids", uids);
        params.put("oper", "upurole");
        params.put("lc", config.session.loginCode);
        params.put("uid", config.session.userId);
        params.put("role", 1);
        request.args = params;
        return config.services.phoneService.settingNoLookHisHome(request);
    }

    @Override
    public Observable<AllRoomScanResult> getAllRoomScans() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomScan";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>(3);
        params.put("oper", "recentScan");
        params.put("uid", config.session.userId);
        // touid is set to the caller's own userId rather than taken as a parameter, and rows is
        // fixed at 10.
        params.put("touid", config.session.userId);
        params.put("rows", 10);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.simStatService.roomScan(request);
    }

    @Override
    public final Observable<AddRoomChangeResult> addRoomChanges(List<AddRoomChangeRequestInfo> roomChanges) {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        // Default-capacity map; oper and the data key come from RoomFeeConfig, and this is the
        // only method that reads addRoomChangeOper and dataKey.
        Map<String, Object> params = new HashMap<>();
        params.put("oper", config.addRoomChangeOper);
        // roomChanges is stored under config.dataKey with no copying or validation here, so an
        // empty or null list reaches the service.
        params.put(config.dataKey, roomChanges);
        params.put("rid", config.session.roomId);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.simStatService.addRoomChange(request);
    }

    @Override
    public final Observable<SearchRoomChangeResult> searchRoomChanges() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>();
        // Only rid, uid and lc narrow the search; there are no paging or filter arguments.
        params.put("oper", config.searchRoomChangeOper);
        params.put("rid", config.session.roomId);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.simStatService.searchRoomChange(request);
    }

    @Override
    public final Observable<DelRoomChangeResult> deleteRoomChange() {
        SoapRequest request = new SoapRequest<>();
        request.methodName = "roomfee";
        request.namespace = "http://webservices.stat.strategy.example";
        Map<String, Object> params = new HashMap<>();
        // Takes no argument, so the request names only the room through rid together with uid and
        // lc.
        params.put("oper", config.delRoomChangeOper);
        params.put("rid", config.session.roomId);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        request.args = params;
        return config.services.simStatService.delRoomChange(request);
    }

    @Override
    public final Observable<RoomFreeResult> getRoomFree() {
        SoapRequest request = new SoapRequest<>();
        // Uses the trade namespace and the room method through simTradeService, unlike the other
        // room calls here, which go to simStatService.
        request.methodName = "room";
        request.namespace = "http://webservices.trade.strategy.example";
        Map<String, Object> params = new HashMap<>();
        params.put("oper", config.roomFreeOper);
        params.put("uid", config.session.userId);
        params.put("lc", config.session.loginCode);
        params.put("rid", config.session.roomId);
        request.args = params;
        return config.services.simTradeService.roomFree(request);
    }

    @Override
    public final Observable<Boolean> checkProfileFlag() {
        // The cache is cleared only when the result is subscribed to; calling checkProfileFlag without
        // subscribing leaves both entries in place.
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public final void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                cache.bankCardInfo = null;
                cache.userPropertiesInfo = null;
                // Always emits true and then completes; once it has run, getBankCardInfo emits
                // only the server card because the null cache entry is filtered out.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * All cache reads and writes in this class go through this one ProfileCache instance, and
     * config supplies both the session values and the services every request uses.
     */
    public RoomFeeRepositoryImpl(Context context, UserState session, RoomFeeConfig config, ProfileCache cache) {
        this.context = context;
        this.session = session;
        this.config = config;
        this.cache = cache;
    }
}
