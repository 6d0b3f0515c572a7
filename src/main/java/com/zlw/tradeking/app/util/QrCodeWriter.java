/*
 * Encodes text with ZXing into a module matrix, turns that into ARGB pixels and saves them as a
 * PNG file.
 */
package com.zlw.tradeking.app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a text as a QR code picture (PNG) into a file.
 */
public final class QrCodeWriter {
    /**
     * Requested width and height in pixels; the matrix that comes back can differ, so the loops
     * use its own size.
     */
    private static final int SIZE = 400;

    private QrCodeWriter() {
    }

    public static void write(String content, File file) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 400, the module at x 3, y 2 lands at 2 * 400 + 3 =
                // 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closed in finally, so the stream is released even when compress throws.
            out.close();
        }
    }
}
