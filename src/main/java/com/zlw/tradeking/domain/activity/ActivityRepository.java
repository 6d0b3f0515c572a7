/*
 * Declares a paged source of activity entries, returned as an RxJava Observable that emits
 * ActivityPage results.
 */
package com.zlw.tradeking.domain.activity;

import com.zlw.tradeking.domain.activity.model.ActivityPage;

import rx.Observable;

public interface ActivityRepository {

    Observable<ActivityPage> fetchPage(int page, int pageSize, int type, int nature);
}
