/*
 * Each call copies the chain's current request, sets three fixed headers on the copy while keeping
 * its method, body and URL, and returns whatever the rest of the chain produces for it.
 */
package com.zlw.tradeking.data.request;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;

import java.io.IOException;

/**
 * Adds the client and SOAP content headers to every HTTP request.
 */

public final class HeaderInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();

    // header() replaces any earlier value with the same name rather than adding a second one.
    Request request = original.newBuilder()
        .header("User-Agent", "TradeKing-android/1.0.0+")
        .header("Content-Type", "application/soap+xml; charset=utf-8")
        .header("Accept-Encoding", "gzip")
        .method(original.method(), original.body())
        .url(original.httpUrl())
        .build();

    return chain.proceed(request);
  }
}
