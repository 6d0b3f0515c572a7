/*
 * Main-thread loop of the code scan. It starts the decode thread and asks the camera for one
 * preview frame, which goes to that thread's handler. The decode result comes back here: a failure
 * asks for the next frame, and a success beeps and opens the result screen. The state field
 * records which step the scan is in.
 */
package com.zlw.tradeking.news.ui.widget.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.zlw.tradeking.R;
import com.zlw.tradeking.news.ui.activity.CaptureActivity;
import com.zlw.tradeking.news.ui.activity.ResultActivity;
import com.zlw.tradeking.news.ui.widget.camera.CameraManager;

/**
 * Runs the scan on the main thread: asks the camera for frames, hands them to the decode thread
 * and opens the result screen once a code is read.
 */
public final class CaptureActivityHandler extends Handler {

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    public final CameraManager cameraManager;
    public final DecodeThread decodeThread;
    public State state;

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        // SUCCESS is set only so the guard in restartPreviewAndDecode lets the first frame request
        // through; that call then switches to PREVIEW.
        state = State.SUCCESS;
        // The preview must run before requestPreviewFrame, which sends nothing otherwise.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            activity.inactivityTimer.onActivity();
            activity.beepManager.playBeepSoundAndVibrate();
            Bundle bundle = message.getData();
            Intent intent = new Intent(activity, ResultActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The decoded text goes under "result", after the extras from the message's bundle, so
            // it overrides a same-named extra.
            intent.putExtra("result", ((Result) message.obj).getText());
            activity.startActivity(intent);
        } else if (message.what == R.id.decode_failed) {
            // 没有识别到，再取下一帧
            state = State.PREVIEW;
            // Each request yields only one frame, so without this call the scan would stop after
            // the first unreadable frame.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    private void restartPreviewAndDecode() {
        // When the state is already PREVIEW, a frame is pending and no second request is made.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
