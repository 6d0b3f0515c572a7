/*
 * Reads a SOAP 1.2 response with kXML into a kSOAP envelope and takes the envelope's response
 * value. Gson then decodes that value's string form into the type SoapConverterFactory fixed for
 * this converter when it created it.
 */
package com.zlw.tradeking.data.request;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

import retrofit.Converter;

/**
 * Converts a SOAP response body into a response object to be used by application code.
 */
final class SoapResponseConverter<T> implements Converter<ResponseBody, T> {

  private final Type responseType;

  SoapResponseConverter(Type type) {
    this.responseType = type;
  }

  @Override
  public final T convert(ResponseBody responseBody) throws IOException {
    return parseResponse(responseBody);
  }

  private T parseResponse(ResponseBody responseBody) throws IOException {
    T result = null;
    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);

    InputStream in = null;
    try {
      in = responseBody.byteStream();
      try {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // A null encoding lets the parser detect the charset from the document itself.
        parser.setInput(in, null);
        // Runtime and I/O exceptions escape unchanged; other checked ones, such as XML pull parse
        // errors, are wrapped in RuntimeException.
        envelope.parse(parser);
      } catch (RuntimeException re) {
        throw re;
      } catch (IOException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      Object response = envelope.getResponse();
      // A missing response value leaves the result null instead of throwing.
      if (response != null) {
        result = new com.google.gson.Gson().fromJson(response.toString(), responseType);
      }
    } finally {
      if (in != null) {
          try {
            in.close();
          } catch (IOException ignored) {
          }
      }
    }
    return result;
  }
}
