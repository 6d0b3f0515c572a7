/*
 * Builds the multipart parts for an avatar upload when an RxJava subscriber subscribes, then emits
 * them once and completes. The parts hold the image body, whose key also carries the file name,
 * plus text parts for time, client id and a hashed sign. If the file does not exist, null is
 * emitted in place of the map.
 */
package com.zlw.tradeking.data.cache2;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.zlw.tradeking.common.util.Crypto;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

final class UserRepository$3 implements Observable.OnSubscribe {
   final UserRepository userRepository;
   final File file;

   UserRepository$3(UserRepository userRepository, File file) {
      this.userRepository = userRepository;
      this.file = file;
   }

   @Override
   public final void call(Object o) {
      Subscriber subscriber = (Subscriber) o;
      Map parts = null;
      if (this.file.exists()) {
         parts = new HashMap(4);
         String name = this.file.getName();
         // Size is in thousands of bytes and truncated, so a 2,500-byte file gives 2. This value
         // feeds the sign.
         long sizeKb = this.file.length() / 1000L;
         RequestBody body;
         if (name.contains("jpg")) {
            body = RequestBody.create(MediaType.parse("image/jpeg"), this.file);
            parts.put("picurl\"; filename=\"" + name, body);
         } else if (name.contains("png")) {
            body = RequestBody.create(MediaType.parse("image/png"), this.file);
            parts.put("picurl\"; filename=\"" + name, body);
         }

         // The same time string goes into both the time part and the sign, so the two match.
         String time = String.valueOf(System.currentTimeMillis());
         parts.put("time", RequestBody.create(MediaType.parse("text/plain"), time));
         parts.put("client_id", RequestBody.create(MediaType.parse("text/plain"), "YOUR_CLIENT_ID"));
         // Request signature: client id, time, secret, size in KB and encoded file name
         String sign = "YOUR_CLIENT_ID" + time + "YOUR_SIGN_SECRET" + sizeKb + URLEncoder.encode(name);
         sign = Crypto.hash(sign);
         parts.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
      }

      subscriber.onNext(parts);
      subscriber.onCompleted();
   }
}
