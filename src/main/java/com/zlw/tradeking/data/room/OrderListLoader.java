/*
 * Builds the SOAP request that asks the sim trade service for every order of one room, and returns
 * that service call's Observable. The room's aid, rid and rmc and the session's userId and
 * loginCode go into an argument map. SoapRequestConverter then turns that map into JSON as the
 * single args0 value.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.TradeFillResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public final class OrderListLoader {

    final UserState session;
    final ServiceManager service;

    public OrderListLoader(UserState session, ServiceManager service) {
        this.session = session;
        this.service = service;
    }

    public final Observable<TradeFillResult> loadAllOrders(Room record) {
        SoapRequest<Map<String, Object>> request = new SoapRequest<>();
        request.methodName = "tradeInfo";
        request.namespace = "http://webservices.trade.strategy.zlb.com";
        Map<String, Object> args = new HashMap<>(6);
        args.put("aid", record.getAid());
        args.put("uid", session.userId);
        args.put("rid", record.getRid());
        args.put("lc", session.loginCode);
        args.put("rmc", record.getRmc());
        args.put("oper", "getAllOrder");
        request.args = args;
        return this.service.simTradeService.getAllOrder(request);
    }

}
