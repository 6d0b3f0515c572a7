package com.zlw.tradeking.data.request;

import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.RequestBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * Converter Factory for the Soap protocol that uses kSOAP for writing requests and parsing xml
 * format responses. Request bodies are built from {@link SoapRequest} objects.
 */
public final class SoapConverterFactory extends Converter.Factory {

  public static SoapConverterFactory create() {
    return new SoapConverterFactory();
  }

  private SoapConverterFactory() {
  }

  @Override
  public final Converter<ResponseBody,?> fromResponseBody(Type type, Annotation[] annotations) {
    // Every response type is accepted, so this factory must be registered last or it shadows other
    // converters.
    return new SoapResponseConverter<>(type);
  }

  @Override
  public final Converter<?,RequestBody> toRequestBody(Type type, Annotation[] annotations) {
    // Only SoapRequest types (with or without type arguments) get a converter; for any other type
    // null is returned so Retrofit can try the next factory.
    Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    if (!(rawType instanceof Class) || !SoapRequest.class.isAssignableFrom((Class<?>) rawType)) {
      return null;
    }

    return new SoapRequestConverter<>();
  }
}
