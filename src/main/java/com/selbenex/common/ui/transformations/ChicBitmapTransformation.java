/*
 * Gives subclasses an outWidth by outHeight bitmap to draw into, taken from Glide's pool when one
 * is free, and leaves the drawing itself to performTransformation.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class ChicBitmapTransformation extends BitmapTransformation {
	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The pooled bitmap uses the source's config, falling back to ARGB_8888 when the source
		// has none.
		Bitmap reused = pool.get(outWidth, outHeight, toTransform.getConfig() != null
				? toTransform.getConfig()
				: Bitmap.Config.ARGB_8888);

		if (reused == null) {
			// A freshly created bitmap is always ARGB_8888, whatever the source's config.
			reused = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		}
		return performTransformation(reused, toTransform, outWidth, outHeight);
	}

	protected abstract Bitmap performTransformation(Bitmap reusedBitmap, Bitmap toTransform, int outWidth, int outHeight);
}
