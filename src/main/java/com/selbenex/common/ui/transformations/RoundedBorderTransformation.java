/*
 * Draws a bitmap into an output bitmap as a round-cornered rectangle, painting the source through
 * a clamped shader. The pool-based transform gets its target from getOutput and passes it to the
 * public two-argument transform, which subclasses can also call with an output of their own. Only
 * radius goes into the cache key.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedBorderTransformation extends BitmapTransformation {

	final float radius;
	final float ratio;

	public RoundedBorderTransformation(final float radius) {
		this(radius, -1);
	}

	public RoundedBorderTransformation(final float radius, final float ratio) {
		this.radius = radius;
		this.ratio = ratio;
	}


	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return transform(toTransform, getOutput(pool, outWidth, outHeight));
	}

	protected Bitmap getOutput(final BitmapPool pool, final int outWidth, final int outHeight) {
		// Returns an ARGB_8888 bitmap of the requested size, taken from the pool when one is free
		// and created otherwise.
		Bitmap reused = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		if (reused == null) {
			reused = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		}
		return reused;
	}

	public Bitmap transform(Bitmap toTransform, Bitmap reused) {
		Canvas canvas = new Canvas(reused);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		paint.setShader(shader);

		// The rectangle matches the source's size from the top-left corner, so a 100x100 source in
		// a 150x150 output with radius 10 paints only the top-left 100x100 region.
		canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
		return reused;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// The key is "rounded_" plus the float radius, for example "rounded_12.0" for radius 12.
		messageDigest.update(("rounded_" + radius).getBytes());
	}
}
