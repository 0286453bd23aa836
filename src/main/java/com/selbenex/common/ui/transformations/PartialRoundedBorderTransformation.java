/*
 * Rounds a bitmap's corners, then squares chosen edges by painting plain rectangles over them,
 * with the source painted through a clamped shader. The edges bitmask picks which sides lose their
 * rounding, and both the mask and the radius go into the cache key.
 */
package com.selbenex.common.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class PartialRoundedBorderTransformation extends BitmapTransformation {

	/**
	 * Corner radius in pixels, which is also the depth of each squaring strip.
	 */
	final int radius;
	/**
	 * Bitmask of edges to square: 0 keeps all four corners rounded and 15 squares every side.
	 */
	final int edges;

	public PartialRoundedBorderTransformation(final int radius, final int edges) {
		this.radius = radius;
		this.edges = edges;
	}

	@Override
	protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
		Bitmap reused = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		if (reused == null) {
			reused = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(reused);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		paint.setShader(shader);

		canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
		// Edge flags: 1 left, 2 top, 4 right, 8 bottom; flagged edges are drawn square
		if ((edges & 1) == 1) {
			// Each strip is radius deep along a full side and covers both corners on that side;
			// for edges 3 with radius 8, a left strip 8 wide and a top strip 8 high square the
			// top-left, bottom-left and top-right corners, leaving only the bottom-right one
			// round.
			canvas.drawRect(new Rect(0, 0, radius, outHeight), paint);
		}
		if ((edges & 2) == 2) {
			canvas.drawRect(new Rect(0, 0, outWidth, radius), paint);
		}
		if ((edges & 4) == 4) {
			canvas.drawRect(new Rect(outWidth - radius, 0, outWidth, outHeight), paint);
		}
		if ((edges & 8) == 8) {
			canvas.drawRect(new Rect(0, outHeight - radius, outWidth, outHeight), paint);
		}

		return reused;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(("partial_rounded_" + edges + "_" + radius).getBytes());
	}
}
