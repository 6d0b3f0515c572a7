/*
 * Builds a paged activity search SOAP request from the caller's paging and filter values plus the
 * logged-in user's id and login code. It hands the request to the activity service and returns
 * that service's observable unchanged.
 */
package com.zlw.tradeking.data.activity;

import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.activity.model.ActivityPage;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 活动仓库接口实现类
 */
public final class ActivityRepositoryImpl implements ActivityRepository {

    private ActivityDeps deps;

    public ActivityRepositoryImpl(ActivityDeps deps) {
        this.deps = deps;
    }

    /**
     * 分页查询活动；row 为 -1 时不传 type 参数。
     */
    @Override
    public final Observable<ActivityPage> fetchPage(int currentPage, int pageSize, int row,
        int aid) {
        final ActivityDeps deps = this.deps;
        final SoapRequest<Map<String, Object>> request = new SoapRequest<>();
        request.methodName = "activityOper";
        request.namespace = "http://webservices.activity.common.zlb.com";

        Map<String, Object> args = new HashMap<>(6);
        args.put("page", currentPage);
        args.put("rows", pageSize);
        if (row != -1) {
            args.put("type", row);
        }
        args.put("actiontype", aid);
        // User id and login code are read at call time, so each request carries whatever the
        // shared user state holds then.
        args.put("uid", deps.app.userId);
        args.put("lc", deps.app.loginCode);
        // The operation is fixed to the search action for every page fetch.
        args.put("oper", "searchAction");

        request.args = args;

        return deps.service.activityService.getMatchList(request);
    }
}
