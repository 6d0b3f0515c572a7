package com.zlw.tradeking;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): mvn -q test -Dtest=LaunchApp [-Dopen=fully.qualified.Activity]
 * starts the stand-in server and brokers, runs the app from SplashActivity until MainActivity
 * shows, prints the texts on screen and saves target/screenshot.png. With -Dopen, that activity is
 * then opened from the main screen, as an intent from the launcher would, and shown instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity shown = AppStart.toMainActivity();
        // Gives the main screen's background loads time to post their results before texts are
        // read.
        AppStart.idleFor(2000);
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            // Class.forName fails the test when the name is no class; asSubclass fails it when the
            // class is not an Activity.
            Intent intent = new Intent(shown, Class.forName(open));
            shown = Robolectric.buildActivity(Class.forName(open).asSubclass(Activity.class), intent).setup().get();
            AppStart.idleFor(2000);
        }
        View decor = shown.getWindow().getDecorView();
        System.out.println("screen: " + shown.getClass().getName());
        for (String text : AppStart.texts(decor)) {
            System.out.println("  " + text);
        }
        int w = shown.getResources().getDisplayMetrics().widthPixels;
        int h = shown.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out by hand to the display size before drawing; with
        // w360dp-h640dp-xhdpi that is 720 × 1280 pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // -Dscreenshot changes the path; its directory must already exist, or FileOutputStream
        // fails.
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (OutputStream os = new FileOutputStream(out)) {
            // compress returns false when the PNG could not be written.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
