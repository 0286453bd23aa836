/*
 * Part of the stand-in for xyz.belvi.mobilevision:barcodescanner (see BarcodeCapture): one barcode
 * found in the camera preview, drawn as its bounding box.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeGraphic {

    private final Barcode barcode;
    private final Paint paint = new Paint();

    BarcodeGraphic(Barcode barcode) {
        this.barcode = barcode;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    void draw(Canvas canvas, float scaleX, float scaleY) {
        Rect box = barcode.getBoundingBox();
        canvas.drawRect(new RectF(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY), paint);
    }
}
