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
  public final aa a(Interceptor.a_2 chain) throws IOException {
    Request original = chain.a();

    // The builder takes the original method and body, so these headers are added while the request
    // stays otherwise unchanged.
    Request request = original.e()
        .a("User-Agent", "TradeKing-android/1.0.0+")
        .a("Content-Type", "application/soap+xml; charset=utf-8")
        .a("Accept-Encoding", "gzip")
        .a(original.c(), original.d())
        .a(original.a())
        .a();

    // The call proceeds with the rebuilt request, not the original one.
    return chain.a(request);
  }
}
