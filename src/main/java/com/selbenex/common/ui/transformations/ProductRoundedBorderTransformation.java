/*
 * Rounds the corners of square source bitmaps only; any source whose width and height differ is
 * returned unchanged, and no output bitmap is taken from the pool for it.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class ProductRoundedBorderTransformation extends RoundedBorderTransformation {

	public ProductRoundedBorderTransformation(final float radius) {
		super(radius);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return toTransform.getWidth() == toTransform.getHeight()
				? transform(toTransform, getOutput(pool, outWidth, outHeight))
				: toTransform;
	}
}
