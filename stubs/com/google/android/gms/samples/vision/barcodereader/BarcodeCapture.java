/*
 * Stand-in for the BarcodeCapture fragment of xyz.belvi.mobilevision:barcodescanner, which no
 * registry here serves. Built on the served play-services-vision: a CameraSource feeds a
 * BarcodeDetector, and the first barcode found goes to the retriever (all of them, when multiple
 * scan is on and several are in view). Without the camera permission, a camera or an operational
 * detector, the retriever is told so.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarcodeCapture extends Fragment implements SurfaceHolder.Callback {

    private static final int CAMERA_REQUEST = 2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BarcodeGraphic> graphics = new ArrayList<>();
    private boolean showDrawRect;
    private int barcodeFormat = Barcode.ALL_FORMATS;
    private boolean autoFocus = true;
    private boolean supportMultipleScan;
    private boolean touchAsCallback;
    private BarcodeRetriever retriever;
    private CameraSource cameraSource;
    private SurfaceHolder holder;
    private View overlay;

    public BarcodeCapture setShowDrawRect(boolean show) {
        showDrawRect = show;
        return this;
    }

    public BarcodeCapture setBarcodeFormat(int format) {
        barcodeFormat = format;
        return this;
    }

    public BarcodeCapture shouldAutoFocus(boolean enabled) {
        autoFocus = enabled;
        return this;
    }

    public BarcodeCapture setSupportMultipleScan(boolean multiple) {
        supportMultipleScan = multiple;
        return this;
    }

    /** When on, a scan is reported only when the user taps the preview. */
    public BarcodeCapture setTouchAsCallback(boolean touch) {
        touchAsCallback = touch;
        return this;
    }

    public BarcodeCapture setRetrieval(BarcodeRetriever retriever) {
        this.retriever = retriever;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        SurfaceView preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        overlay = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                if (!showDrawRect || cameraSource == null || cameraSource.getPreviewSize() == null) return;
                // The preview is sideways to a portrait screen, so its height maps to the width.
                float scaleX = getWidth() / (float) cameraSource.getPreviewSize().getHeight();
                float scaleY = getHeight() / (float) cameraSource.getPreviewSize().getWidth();
                synchronized (graphics) {
                    for (BarcodeGraphic graphic : graphics) graphic.draw(canvas, scaleX, scaleY);
                }
            }
        };
        overlay.setWillNotDraw(false);
        overlay.setOnClickListener(v -> {
            if (touchAsCallback) report();
        });
        FrameLayout root = new FrameLayout(context);
        root.addView(preview);
        root.addView(overlay);
        return root;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (holder != null) startCamera();
        } else if (retriever != null) {
            retriever.onPermissionRequestDenied();
        }
    }

    private void startCamera() {
        BarcodeDetector detector = new BarcodeDetector.Builder(requireContext()).setBarcodeFormats(barcodeFormat).build();
        if (!detector.isOperational()) {
            if (retriever != null) retriever.onRetrievedFailed("The barcode detector is not operational");
            return;
        }
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> items = detections.getDetectedItems();
                synchronized (graphics) {
                    graphics.clear();
                    for (int i = 0; i < items.size(); i++) graphics.add(new BarcodeGraphic(items.valueAt(i)));
                }
                main.post(() -> {
                    if (overlay != null) overlay.invalidate();
                    if (!touchAsCallback) report();
                });
            }
        });
        cameraSource = new CameraSource.Builder(requireContext(), detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(autoFocus)
                .build();
        try {
            cameraSource.start(holder);
        } catch (IOException | RuntimeException e) {
            if (retriever != null) retriever.onRetrievedFailed(String.valueOf(e.getMessage()));
        }
    }

    private void report() {
        List<BarcodeGraphic> found;
        synchronized (graphics) {
            found = new ArrayList<>(graphics);
        }
        if (retriever == null || found.isEmpty()) return;
        if (supportMultipleScan && found.size() > 1) {
            retriever.onRetrievedMultiple(found.get(0).getBarcode(), found);
        } else {
            retriever.onRetrieved(found.get(0).getBarcode());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }
}
