package com.zlw.tradeking.news.ui.widget.camera;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * Reads the preview size the camera delivers frames in.
 */
public final class CameraConfigurationManager {

    /**
     * Preview frame size in camera pixels: x is the frame width, y its height.
     */
    public Point cameraResolution;

    /**
     * cameraResolution stays null until this runs, which happens after the camera is opened.
     */
    void initFromCameraParameters(Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }
}
