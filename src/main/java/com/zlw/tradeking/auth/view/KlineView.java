package com.zlw.tradeking.auth.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture code of the forgotten-password screen: each createBitmap draws a new random code,
 * which the screen then compares with what the user typed.
 */
public final class KlineView {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;

    /**
     * There is one shared instance, so code always belongs to the latest picture. Drawing again
     * replaces the code to compare with.
     */
    private static KlineView instance;

    private final Random random = new Random();

    /** The code shown in the last picture. */
    public String code;

    public static KlineView getInstance() {
        if (instance == null) {
            instance = new KlineView();
        }
        return instance;
    }

    /** Makes a new code and draws it, with a few noise lines over it. */
    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Channels stay below 150 so the letters are darker than the 238 grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Text size is 48. x = 15 + i*170/4 gives 15, 57, 100 and 142, and the baseline y
            // falls between 56 and 65.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 30) / LENGTH,
                    HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH),
                    random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
