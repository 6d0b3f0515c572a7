/*
 * Exercises the scan flow. The popup's second entry opens the capture screen, the fake surface
 * holder's callbacks are fired by hand to start the camera, and a synthetic frame carrying a QR
 * code is pushed through Robolectric's camera shadow. The frame is sized from the camera
 * resolution the capture screen's camera manager chose and placed by its framing rectangle.
 * Decoding therefore succeeds only if the activity turns and crops the frame the way the frame
 * builder assumes, and the decoded text must reach the result screen unchanged.
 */
package com.zlw.tradeking.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.news.ui.activity.CaptureActivity;
import com.zlw.tradeking.news.ui.activity.ResultActivity;
import com.zlw.tradeking.news.ui.widget.camera.CameraManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "scan" opens the camera screen; a preview frame that shows a QR code inside the framing
 * rectangle is decoded (ZXing) and its text shown on the result screen. The camera is Robolectric's
 * stand-in, which hands the frame in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsScanTest {
    @Test
    public void decodesAQrCodeFromThePreview() throws Exception {
        // Both permissions are granted before the capture screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = ExploreSteps.signedInMain();
        NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        news.getView().findViewById(R.id.toolbar_settings).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        // Item 1 of the popup list opens the capture screen.
        shadowOf(menu).performItemClick(1);
        CaptureActivity capture = ExploreSteps.start(CaptureActivity.class, shadowOf(main).getNextStartedActivity());
        ExploreSteps.idle();
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.capture_preview);
        // Robolectric's fake holder does not create a surface by itself, so each registered
        // callback is told the surface exists; the assert below takes this as what starts the
        // camera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // A null framing rectangle is read as the camera never having started, and the frame below
        // is positioned by this rectangle.
        assertNotNull("the camera did not start", capture.framingRect);

        // The frame is handed to the preview callback registered on the camera manager's private
        // camera, at the resolution that manager chose.
        shadowOf(camera(capture.cameraManager)).invokePreviewCallback(
                frameWithQrCode("tradeking:9002", capture.cameraManager.config.cameraResolution.x,
                        capture.cameraManager.config.cameraResolution.y, capture.framingRect));
        final CaptureActivity scanning = capture;
        final Intent[] result = new Intent[1];
        // The array lets the lambda keep the intent; getNextStartedActivity hands each intent out
        // once, so it is stored when first seen.
        ExploreSteps.waitUntil("the result screen", () -> (result[0] = shadowOf(scanning).getNextStartedActivity()) != null);
        ResultActivity shown = ExploreSteps.start(ResultActivity.class, result[0]);
        assertEquals("tradeking:9002", ((TextView) shown.findViewById(R.id.result_text)).getText().toString());
    }

    /**
     * CameraManager's camera field is private, so it is read by reflection to reach its shadow.
     */
    private static Camera camera(CameraManager manager) throws Exception {
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(manager);
    }

    /**
     * A landscape YUV frame (width x height) whose portrait view holds the code inside rect, the
     * way the screen turns and crops it.
     */
    private static byte[] frameWithQrCode(String text, int width, int height, Rect rect) throws Exception {
        // A margin of four pixels on each side keeps the code inside the rectangle; for a 300 by
        // 300 rectangle the code is 292 pixels square.
        int size = Math.min(rect.width(), rect.height()) - 8;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // The buffer holds a 4:2:0 frame, a luma plane plus half as much chroma; only the first
        // width × height luma bytes are written, and the chroma stays zero.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // portrait pixel (column height - 1 - y, row x)
                int col = height - 1 - y - rect.left - 4;
                // Example with height 480 and a rect with left 60 and top 100: landscape pixel x
                // 104, y 415 maps to code column 480 − 1 − 415 − 60 − 4 = 0 and row 104 − 100 − 4
                // = 0, the code's top-left module.
                int row = x - rect.top - 4;
                // Pixels outside the code's square stay light.
                boolean dark = col >= 0 && row >= 0 && col < size && row < size && code.get(col, row);
                // Dark modules get luminance 0 and everything else 255, for full contrast.
                frame[x + y * width] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
