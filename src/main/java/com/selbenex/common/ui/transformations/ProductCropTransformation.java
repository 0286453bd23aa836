/*
 * Scales a bitmap to the output size, fitting it inside when its aspect is far from square and
 * center-cropping it otherwise. Both branches use Glide's TransformationUtils with the same pool.
 * A bitmap fetched from the pool beforehand is recycled unless it is the one returned.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class ProductCropTransformation extends BitmapTransformation {
	@Override
	protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
		final Bitmap result;
		Bitmap reused = pool.get(outWidth, outHeight, toTransform.getConfig() != null
				? toTransform.getConfig()
				: Bitmap.Config.ARGB_8888);

		hasToFit(toTransform.getWidth(), toTransform.getHeight());
		if (hasToFit(toTransform.getWidth(), toTransform.getHeight())) {
			result = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
		} else {
			result = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
		}

		if ((reused != null) && (reused != result)) {
			reused.recycle();
		}

		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update("product.crop".getBytes());
	}

	/**
	 * True when width/height is under 0.75 or above about 4/3: a 600x1000 source (ratio 0.6) gets
	 * fitCenter, while 900x1000 (0.9) gets centerCrop. A zero height gives infinity, which fits,
	 * or NaN for 0/0, which fails both tests and is cropped.
	 */
	boolean hasToFit(float width, float height) {
		float ratio = width / height;
		return (ratio < 0.75f) || (1.3333334f < ratio);
	}
}
