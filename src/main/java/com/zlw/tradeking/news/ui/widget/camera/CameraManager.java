/*
 * Owns a single Camera, guarded by this object's lock on every method. openDriver must come before
 * startPreview; frames are then asked for one at a time through requestPreviewFrame, and each
 * arrives at the given handler with the size config read at open. stopPreview and closeDriver undo
 * the steps.
 */
package com.zlw.tradeking.news.ui.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens and closes the camera, runs its preview and hands single preview frames to a handler.
 */
public final class CameraManager {

    public final CameraConfigurationManager config;
    private Camera camera;
    private boolean previewing;

    public CameraManager(Context context) {
        this.config = new CameraConfigurationManager();
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        // An already open camera is reused; only the display surface and the size are set again.
        if (theCamera == null) {
            // Camera.open() returns null when the device has no back-facing camera.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        config.initFromCameraParameters(theCamera);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        // The flag stops startPreview from being called twice on a running preview.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback keeps a requested frame from arriving after the
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message {@code what}: arg1 and arg2 hold the
     * frame's width and height, obj its YUV bytes.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // Without a running preview the request is dropped and no message is sent.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (handler != null) {
                        handler.obtainMessage(what, config.cameraResolution.x,
                                config.cameraResolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }
}
