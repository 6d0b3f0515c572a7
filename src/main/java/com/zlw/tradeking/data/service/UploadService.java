/*
 * Declares two Retrofit calls. One POSTs form fields to fetch carousel ads, and the other POSTs a
 * multipart body to upload an avatar. Each returns an RxJava Observable.
 */
package com.zlw.tradeking.data.service;

import com.squareup.okhttp.RequestBody;
import com.zlw.tradeking.domain.account.model.StateResult;
import com.zlw.tradeking.domain.dto.AdListResponse;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

import rx.Observable;

public interface UploadService {

    @FormUrlEncoded
    @POST("/webapi/get_adver/slide")
    Observable<AdListResponse> loadCarousel(@Field("aid") String aid,
                                           @Field("time") String time,
                                           @Field("sign") String sign);


    /**
     * Each map entry becomes one part named by its key, with the RequestBody as its content. The
     * caller therefore decides the part names and media types.
     */
    @Multipart
    @POST("/webapi/avatar/avatar_file_up")
    Observable<StateResult> uploadAvatar(@PartMap  Map<String, RequestBody> body);

}
