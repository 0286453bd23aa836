/*
 * Part of the stand-in for com.isseiaoki:simplecropview (see CropImageView).
 */
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
