/*
 * Returns the source bitmap instance unchanged and adds nothing to the disk cache key.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class IdentityTransformation extends BitmapTransformation {
	@Override
	protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
		return toTransform;
	}

	@Override
	public void updateDiskCacheKey(final MessageDigest messageDigest) {
	}
}
