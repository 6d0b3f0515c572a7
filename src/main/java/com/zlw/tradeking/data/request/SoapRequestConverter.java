/*
 * Turns a SoapRequest into a SOAP 1.2 request body. convert puts the namespace and method name on
 * a SoapObject with one string property, args0. serialize then writes that envelope through kXML
 * into an in-memory okio buffer, and the buffer's bytes become the body.
 */
package com.zlw.tradeking.data.request;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlSerializer;

import retrofit.Converter;

/**
 * Converts an {@link SoapRequest} object into the request body to be sent over HTTP.
 */
final class SoapRequestConverter<T> implements Converter<SoapRequest<T>, RequestBody> {

  private static final MediaType mediaType
          = MediaType.parse("application/soap+xml; charset=utf-8");


  @Override
  public final RequestBody convert(SoapRequest<T> soapRequest) throws IOException {
    SoapObject parent = new SoapObject(soapRequest.namespace, soapRequest.methodName);
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
    // Strings pass through as they are; any other args value, such as the map OrderListLoader
    // builds, becomes one JSON string via Gson.
    if (soapRequest.args instanceof String) {
      parent.addProperty("args0", soapRequest.args);
    } else {
      parent.addProperty("args0", new com.google.gson.Gson().toJson(soapRequest.args));
    }
    soapEnvelope.bodyOut = parent;
    soapEnvelope.dotNet = false;
    byte[] soap = serialize(soapEnvelope, "UTF-8");
    return RequestBody.create(mediaType, soap);
  }



  /**
   * Any failure while writing, IOException included, is rethrown as RuntimeException. Closing the
   * writer in finally pushes the trailing CRLF, written after the serializer's flush, into the
   * buffer before its bytes are read.
   */
  private static byte[] serialize(SoapEnvelope envelope, String encoding) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    OutputStreamWriter writer = null;
    try {
      try {
        writer = new OutputStreamWriter(buffer.outputStream(), encoding);
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        XmlSerializer serializer = new KXmlSerializer();
        serializer.setOutput(writer);
        envelope.write(serializer);
        serializer.flush();
        // Terminate the document with CRLF.
        writer.write('\r');
        writer.write('\n');
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } finally {
      if (writer != null) {
        writer.close();
      }
    }
    return buffer.readByteArray();
  }
}
