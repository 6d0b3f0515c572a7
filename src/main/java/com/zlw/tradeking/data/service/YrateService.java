/*
 * Declares one Retrofit GET whose path embeds rid as decimal text and which returns an untyped
 * Object.
 */
package com.zlw.tradeking.data.service;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface YrateService {

    @GET("recent_test/{rid}.json")
    Observable<Object> getYrate(@Path("rid") long rid);

}
