/*
 * Runs on the decode thread's looper. A decode message carries a landscape preview frame, with its
 * width in arg1 and its height in arg2. The frame is turned to portrait, cropped to the activity's
 * framing rectangle and searched for a QR code. A hit goes to the activity's capture handler as
 * decode_succeeded, with a JPEG thumbnail and the rectangle size. A miss, a null rectangle or a
 * crop that does not fit goes as decode_failed. A quit message stops the looper and mutes the
 * handler.
 */
package com.zlw.tradeking.news.ui.widget.scan;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zlw.tradeking.R;
import com.zlw.tradeking.news.ui.activity.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Decodes one preview frame inside the activity's framing rectangle and reports the result to the
 * activity's handler.
 */
final class DecodeHandler extends Handler {

    private final CaptureActivity activity;
    /**
     * One reader serves every frame. Its hints are set once in the constructor, and its per-decode
     * state is cleared in the finally block of decode.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * Set to false by quit; after that, any decode message still queued is dropped instead of
     * reaching the reader.
     */
    private boolean running = true;

    DecodeHandler(CaptureActivity activity) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried, so the reader skips every other barcode format.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            // Quits the looper of the calling thread, which is the decode thread because this
            // handler runs there; its loop then returns.
            Looper.myLooper().quit();
        }
    }

    /**
     * The frame comes in landscape; it is turned to portrait first, the way the framing rectangle
     * was measured.
     */
    private void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Turns the luminance plane clockwise: source pixel (x, y) lands in portrait row
                // x, column height-1-y. With width 4 and height 3, pixel (0,0) goes to index 2 and
                // pixel (3,2) goes to index 3*3+3-2-1 = 9. Only width*height bytes are moved, and
                // the rest of rotated stays zero.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int portraitWidth = height;
        int portraitHeight = width;

        Result rawResult = null;
        PlanarYUVLuminanceSource source = null;
        // Read fresh for each frame; a null rectangle skips decoding and ends in decode_failed.
        Rect rect = activity.framingRect;
        if (rect != null) {
            try {
                // The rectangle is given in portrait frame pixels. A crop that does not fit inside
                // the frame throws IllegalArgumentException, which is caught below and leaves
                // rawResult null.
                source = new PlanarYUVLuminanceSource(rotated, portraitWidth, portraitHeight,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException re) {
                // no code in this frame
            } catch (IllegalArgumentException e) {
                // framing rectangle outside the frame
            } finally {
                // Runs after every attempt, found or not, so the next frame starts from a cleared
                // reader.
                multiFormatReader.reset();
            }
        }

        // If this handler is null, the outcome is dropped without any message.
        Handler handler = activity.captureHandler;
        if (rawResult != null) {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
                Bundle bundle = new Bundle();
                // source is always set when rawResult is, because decodeWithState ran on it. The
                // thumbnail is a reduced copy of the cropped area, not of the whole frame.
                int[] pixels = source.renderThumbnail();
                int thumbWidth = source.getThumbnailWidth();
                int thumbHeight = source.getThumbnailHeight();
                Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight,
                        Bitmap.Config.ARGB_8888);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                bundle.putByteArray("barcode_bitmap", out.toByteArray());
                // These are the framing rectangle's size, not the thumbnail's size.
                bundle.putInt("width", rect.width());
                bundle.putInt("height", rect.height());
                message.setData(bundle);
                message.sendToTarget();
            }
        } else if (handler != null) {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
    }
}
