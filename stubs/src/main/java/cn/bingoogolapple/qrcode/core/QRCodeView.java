// Stand-in for the unserved cn.bingoogolapple.qrcode library: the scanner view. The device's part
// is kept: startCamera() reports onScanQRCodeOpenCameraError() when the app lacks the CAMERA
// permission or the device has no camera, and the flashlight is the camera's torch. There is no
// preview here: the view shows a dark area with the scan frame, and the image a camera would see
// is handed to decodeQRCode(Bitmap), whose result (null when no code is found) reaches the
// delegate's onScanQRCodeSuccess on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean previewing;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(BGAQRCodeUtil.dp2px(context, 2));
    }

    /** The text of the QR code in the bitmap, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        Context context = getContext();
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (!permitted || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            previewing = false;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        previewing = true;
        invalidate();
    }

    public void stopCamera() {
        closeFlashlight();
        previewing = false;
        showRect = false;
        invalidate();
    }

    public void startSpot() {
        if (!previewing) {
            startCamera();
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        showRect = true;
        invalidate();
    }

    public void openFlashlight() {
        setTorch(true);
    }

    public void closeFlashlight() {
        setTorch(false);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public void decodeQRCode(Bitmap bitmap) {
        String result = bitmap == null ? null : processBitmapData(bitmap);
        mainHandler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    private void setTorch(boolean on) {
        if (!previewing) {
            return;
        }
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager == null ? new String[0] : manager.getCameraIdList()) {
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException ignored) {
            // A camera in use elsewhere keeps its torch, as on the device.
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(previewing ? 0xFF202020 : Color.BLACK);
        if (showRect) {
            float side = Math.min(getWidth(), getHeight()) * 2 / 3f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
        super.onDraw(canvas);
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
