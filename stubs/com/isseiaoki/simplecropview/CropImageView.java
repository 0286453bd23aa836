/*
 * Stand-in for com.isseiaoki:simplecropview, which no registry here serves: a small working crop
 * view on ImageView. It shows the image with a crop frame of the mode's ratio (square with a
 * circle guide, or a custom ratio), as large as the image allows; dragging moves the frame.
 * startCrop cuts the frame out of the image, scales it to the output width and saves it to the
 * given Uri off the main thread, then reports back on the main thread.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    public enum CropMode { CUSTOM, CIRCLE_SQUARE }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode mode = CropMode.CIRCLE_SQUARE;
    private int ratioX = 1;
    private int ratioY = 1;
    private int outputWidth;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;
    /** The crop frame, in the drawable's own coordinates. */
    private RectF frame;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        dim.setColor(0xBB000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        frame = null;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.mode = CropMode.CUSTOM;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        frame = null;
        invalidate();
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        frame = null;
    }

    private float ratio() {
        return mode == CropMode.CIRCLE_SQUARE ? 1f : ratioX / (float) ratioY;
    }

    private RectF frame() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return null;
        if (frame == null) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float fw = w / h > ratio() ? h * ratio() : w;
            float fh = fw / ratio();
            frame = new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        }
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF crop = frame();
        if (crop == null) return;
        RectF onView = new RectF();
        getImageMatrix().mapRect(onView, crop);
        onView.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(onView, Path.Direction.CW);
        canvas.drawPath(outside, dim);
        canvas.drawRect(onView, line);
        if (mode == CropMode.CIRCLE_SQUARE) canvas.drawOval(onView, line);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF crop = frame();
        if (crop == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // Each drag moves the whole frame, kept inside the image; unlike the library, there
            // are no handles to resize it.
            case MotionEvent.ACTION_MOVE:
                float[] values = new float[9];
                getImageMatrix().getValues(values);
                float dx = (event.getX() - lastX) / values[0];
                float dy = (event.getY() - lastY) / values[4];
                lastX = event.getX();
                lastY = event.getY();
                Drawable drawable = getDrawable();
                dx = Math.max(-crop.left, Math.min(dx, drawable.getIntrinsicWidth() - crop.right));
                dy = Math.max(-crop.top, Math.min(dy, drawable.getIntrinsicHeight() - crop.bottom));
                crop.offset(dx, dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void startCrop(final Uri saveUri, final CropCallback cropCallback, final SaveCallback saveCallback) {
        final Drawable drawable = getDrawable();
        final RectF crop = frame() == null ? null : new RectF(frame());
        final Context context = getContext();
        executor.execute(() -> {
            try {
                if (crop == null) throw new IllegalStateException("No image to crop");
                Bitmap cropped = crop(source(drawable), drawable, crop);
                if (cropCallback != null) main.post(() -> cropCallback.onSuccess(cropped));
                OutputStream out = context.getContentResolver().openOutputStream(saveUri);
                if (out == null) throw new IOException("Cannot write " + saveUri);
                try {
                    cropped.compress(compressFormat, compressQuality, out);
                } finally {
                    out.close();
                }
                if (saveCallback != null) main.post(() -> saveCallback.onSuccess(saveUri));
            } catch (final Throwable e) {
                main.post(() -> {
                    if (cropCallback != null) cropCallback.onError(e);
                    if (saveCallback != null) saveCallback.onError(e);
                });
            }
        });
    }

    private static Bitmap source(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap crop(Bitmap source, Drawable drawable, RectF crop) {
        // The drawable may be shown at another size than the bitmap holds (density scaling).
        float sx = source.getWidth() / (float) drawable.getIntrinsicWidth();
        float sy = source.getHeight() / (float) drawable.getIntrinsicHeight();
        int left = Math.max(0, Math.round(crop.left * sx));
        int top = Math.max(0, Math.round(crop.top * sy));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(crop.width() * sx)));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(crop.height() * sy)));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (outputWidth <= 0 || outputWidth == width) return cropped;
        return Bitmap.createScaledBitmap(cropped, outputWidth, Math.max(1, Math.round(outputWidth * height / (float) width)), true);
    }
}
