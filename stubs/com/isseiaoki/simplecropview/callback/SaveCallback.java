/*
 * Part of the stand-in for com.isseiaoki:simplecropview (see CropImageView): told where the
 * cropped image was saved.
 */
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {
    void onSuccess(Uri uri);
}
