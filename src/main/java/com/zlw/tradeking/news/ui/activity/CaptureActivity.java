/*
 * Full-screen camera scanning screen: it keeps the display awake, animates a scan line, opens the
 * camera once the preview surface exists, and creates a CaptureActivityHandler for decoding.
 * hasSurface ties the lifecycle to the SurfaceHolder callbacks: onResume opens the camera at once
 * when a surface already exists, and otherwise waits for surfaceCreated. initCamera also maps the
 * on-screen crop box into camera coordinates as framingRect. onPause stops the decode thread and
 * closes the camera, and each onResume builds a fresh CameraManager and handler. Follow results
 * arrive through the FollowFriendsView methods.
 */
package com.zlw.tradeking.news.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseMvpActivity;
import com.zlw.tradeking.component.NewsComponent;
import com.zlw.tradeking.component.NewsComponent2;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.ui.view.FollowFriendsView;
import com.zlw.tradeking.news.ui.widget.camera.CameraManager;
import com.zlw.tradeking.news.ui.widget.scan.BeepManager;
import com.zlw.tradeking.news.ui.widget.scan.CaptureActivityHandler;
import com.zlw.tradeking.news.ui.widget.scan.InactivityTimer;

import java.io.IOException;
import java.lang.reflect.Field;

public class CaptureActivity extends BaseMvpActivity implements SurfaceHolder
        .Callback, FollowFriendsView {
    private SurfaceView previewView = null;
    private RelativeLayout cropView = null;
    private RelativeLayout containerView = null;
    private NewsComponent2 component;
    private ImageView scanLine;


    /**
     * Crop box in camera-frame pixels, computed by initCamera; it stays null until the camera
     * opens and the mapping succeeds, and onPause does not reset it.
     */
    public Rect framingRect = null;
    public BeepManager beepManager = null;
    public CaptureActivityHandler captureHandler = null;//分析线程
    public InactivityTimer inactivityTimer = null;
    public CameraManager cameraManager;// 摄像机管理器（负责打开、关闭摄像机）

    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the callback.
     */
    private boolean hasSurface = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public Object getComponent() {
        // Null until initViews has built the component.
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕唤醒状态
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        containerView = (RelativeLayout) findViewById(R.id.capture_container);

        scanLine = (ImageView) findViewById(R.id.capture_scan_line);

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the top of its parent down to 90% of the parent's height, with
        // no sideways movement.
        TranslateAnimation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(4500);
        // -1 is Animation.INFINITE, and RESTART jumps back to the top after each 4.5-second pass
        // instead of reversing.
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(mAnimation);
    }

    @Override
    protected void initViews() {
        component = NewsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
        // Injects this activity's dependencies from the component just built.
        component.inject(this);
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager on every resume, because onPause closes the previous one's driver;
        // captureHandler is cleared so that initCamera builds a handler bound to this manager.
        this.cameraManager = new CameraManager(getApplication());
        captureHandler = null;

        SurfaceHolder surfaceHolder = previewView.getHolder();
        // A surface that survived the pause keeps its callback registered, and surfaceCreated will
        // not fire for it again, so the camera has to be opened here.
        if (hasSurface) {
            this.initCamera(surfaceHolder);
        } else {
            // Otherwise surfaceCreated opens the camera once the surface is ready.
            surfaceHolder.addCallback(this);
        }
        inactivityTimer.onResume();
    }


    @Override
    public void onPause() {
        // Decoding is wound down before the camera closes: the handler is marked DONE, the preview
        // stops so no new frames arrive, the decode thread is asked to quit, and the code waits up
        // to 500 ms for it.
        if (captureHandler != null) {
            CaptureActivityHandler handler = captureHandler;
            handler.state = CaptureActivityHandler.State.DONE;
            handler.cameraManager.stopPreview();
            Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                handler.decodeThread.join(500L);
            } catch (InterruptedException e) {
                // 等待解码线程结束时被中断，继续退出
            }
            // Drops results that are already queued, so no success or failure is handled after the
            // pause.
            handler.removeMessages(R.id.decode_succeeded);
            handler.removeMessages(R.id.decode_failed);
            captureHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        // Closed only after decoding has been stopped above.
        cameraManager.closeDriver();

        // Without a surface the callback is still pending, and removing it keeps surfaceCreated
        // from opening the camera while paused; with a surface the callback stays, so
        // surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    //---------------------------------------------------------------SurfaceHolder.Callback接口实现
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops the camera from being initialized a second time if the callback fires
        // while a surface is already recorded.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void showFollowSuccess(long userId) {
        // A successful follow opens that user's page.
        Navigator.openUserFacade(this, userId);
    }

    @Override
    public void showFollowError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * 打开摄像机驱动
     * 1.初始化framingRect变量;2.启动软分析线程(captureHandler)
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Sets up the camera only once per open driver; the result is an open camera, a handler
        // and framingRect, or else an error dialog.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An open camera means initialization already ran, so a repeat call keeps the existing
        // handler and framingRect.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            this.cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, cameraManager);
            }
            // The camera resolution is read with x and y swapped, treating the frame as turned a
            // quarter turn against the screen: screen width maps to resolution.y and screen height
            // maps to resolution.x.
            int mX = this.cameraManager.config.cameraResolution.y;
            int mY = this.cameraManager.config.cameraResolution.x;
            int[] p = new int[2];
            this.cropView.getLocationInWindow(p);
            int mL = p[0];
            // Subtracts the status bar from the window y so the top is measured from below it; if
            // that height can't be read it is 0 and nothing is subtracted.
            int mT = p[1] - getStatusBarHeight();
            int mW = this.cropView.getWidth();
            int mH = this.cropView.getHeight();
            int mScreenW = this.containerView.getWidth();
            int mScreenH = this.containerView.getHeight();

            // Scales each edge from container pixels to camera pixels, truncating by integer
            // division. For example, a crop at left 60, top 300 and size 600x600 in a 720x1280
            // container, with resolution x=1920 and y=1080, gives l=90, t=450, w=900 and h=900, so
            // framingRect is (90, 450, 990, 1350).
            int l = mL * mX / mScreenW;
            int t = mT * mY / mScreenH;
            int w = mW * mX / mScreenW;
            int h = mH * mY / mScreenH;
            framingRect = new Rect(l, t, l + w, t + h);
        } catch (IOException ioe) {
            // Opening the driver failed, and the dialog lets the user leave the screen.
            showCameraError();
        } catch (RuntimeException e) {
            showCameraError();
        }
    }

    /**
     * Both confirming and cancelling the dialog finish the activity, so the user does not stay on
     * a screen without a camera.
     */
    private void showCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    private int getStatusBarHeight() {
        int height = 0;
        try {
            // Reads the platform's internal status_bar_height dimension id through reflection,
            // then resolves that id to pixels for this device.
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            Object obj = cls.newInstance();
            Field field = cls.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

}
