/*
 * Part of the stand-in for com.isseiaoki:simplecropview (see CropImageView): handed the cropped
 * bitmap before it is saved.
 */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
