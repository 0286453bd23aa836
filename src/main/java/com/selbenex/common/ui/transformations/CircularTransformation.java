/*
 * Crops a bitmap to a circle by painting the source through a clamped shader onto an output
 * bitmap. Each transform call sets the size field, and updateDiskCacheKey reads it, so the cache
 * key reflects the last output width handled.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircularTransformation extends BitmapTransformation {

	int size;

	@Override
	protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
		Bitmap reused = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		if (reused == null) {
			reused = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		}
		size = outWidth;
		Canvas canvas = new Canvas(reused);
		Paint paint = new Paint();
		// CLAMP repeats the source's edge pixels wherever the circle reaches past the source.
		BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		paint.setShader(shader);

		// Centre and radius both come from the output width
		float radius = outWidth / 2;
		// For outWidth 101, integer division gives radius 50, so the circle spans 0 to 100 on both
		// axes whatever outHeight is.
		canvas.drawCircle(radius, radius, radius, paint);

		return reused;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(("_radius_" + size).getBytes());
	}
}
