package com.zlw.tradeking.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash that request signatures and message tokens are made of: MD5 over the UTF-8 bytes of
 * the text, as 32 lowercase hex digits. The server computes the same over the same text.
 */
public final class Crypto {
    private Crypto() {
    }

    public static String hash(String text) {
        try {
            // The UTF-8 bytes are taken explicitly so the hash matches the server whatever the
            // device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble is written, then the low one. Masking with 0xf drops the sign of
                // negative bytes, so every byte gives exactly two digits, e.g. 0x0a gives "0a".
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
