/*
 * Builds the SOAP system-info request that fetches trade times for one trading day and returns the
 * sys service's observable for it.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.trade.DataResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public final class TradeTimeRepository {

    UserState app;
    ServiceManager service;

    public TradeTimeRepository(UserState app, ServiceManager service) {
        this.app = app;
        this.service = service;
    }

    public final Observable<DataResponse> loadTradeTime(String tradingday) {
        // The day goes out as a one-element, fixed-size list under the ints argument.
        List<String> tradingDays = Arrays.asList(tradingday);
        SoapRequest<Map<String, Object>> request = new SoapRequest<>();
        request.methodName = "sysInfo";
        request.namespace = "http://webservices.engine.strategy.zlb.com";
        Map<String, Object> args = new HashMap<>(6);
        // value and datatype are fixed for every call; only the day, user id and login code vary,
        // and the last two are read from the shared user state at call time.
        args.put("value", 1);
        args.put("ints", tradingDays);
        args.put("datatype", 2);
        args.put("uid", app.userId);
        args.put("lc", app.loginCode);
        request.args = args;
        return service.sysService.getTradeTime(request);
    }
}
