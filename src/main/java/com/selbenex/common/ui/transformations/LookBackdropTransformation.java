/*
 * Copies the source into an output bitmap and shades it with a vertical gradient built from
 * resource colors. The gradient keeps the default palette color from the top down to 70% of
 * outHeight, changes to the transparent black at 84%, and ends at the half-transparent black at
 * the bottom. The cache key is a fixed tag that does not change with the resources.
 */
package com.selbenex.common.ui.transformations;

import com.selbenex.R;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class LookBackdropTransformation extends BitmapTransformation {

	final Resources resources;

	public LookBackdropTransformation(final Resources resources) {
		this.resources = resources;
	}

	@Override
	protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
		Bitmap reused = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		if (reused == null) reused = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(reused);
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);

		// Drawn with no paint, at the source's own size, at the top-left corner, with no scaling
		// to outWidth by outHeight.
		canvas.drawBitmap(toTransform, 0, 0, null);
		paint.setShader(new LinearGradient(0, 0, 0, outHeight,
				new int[]{resources.getColor(R.color.defaultPaletteColor),
						resources.getColor(R.color.defaultPaletteColor),
						resources.getColor(R.color.transparentBlackLegacy),
						resources.getColor(R.color.halfTransparentBlackLegacy)},
				new float[]{0f, 0.7f, 0.84f, 1f},
				Shader.TileMode.CLAMP));

		// For outHeight 1000 the colour stays flat down to y 700, shifts by y 840 and ends at y
		// 1000; the rectangle itself uses the source's dimensions.
		canvas.drawRect(0, 0, toTransform.getWidth(), toTransform.getHeight(), paint);

		return reused;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update("shaded".getBytes());
	}
}
