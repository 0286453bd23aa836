/*
 * Draws the source bitmap, then covers it with a vertical linear gradient built from the caller's
 * colors and positions. The paint is kept on the instance, and each call gives it a new shader.
 * The cache key joins a fixed tag with the printed color and position arrays, so instances with
 * equal arrays share cached results.
 */
package com.selbenex.common.ui.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;
import java.util.Arrays;

public class GradientTransformation extends ChicBitmapTransformation {

	final int[] colors;
	final float[] positions;
	final Paint paint;

	public GradientTransformation(final Context context, final int[] colors, final float[] positions) {
		this.colors = colors;
		this.positions = positions;
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setDither(true);
	}

	@Override
	protected Bitmap performTransformation(final Bitmap reusedBitmap, final Bitmap toTransform, final int outWidth, final int outHeight) {
		Canvas canvas = new Canvas(reusedBitmap);

		canvas.drawBitmap(toTransform, 0, 0, paint);
		// The gradient runs from top to bottom over the source's height, not outHeight; a non-null
		// positions array must match colors in length, as LinearGradient requires.
		paint.setShader(new LinearGradient(0, 0, 0, toTransform.getHeight(), colors, positions, Shader.TileMode.CLAMP));
		paint.setColor(0xFF0000FF);
		// The rectangle covers the source's own width and height, starting at the top-left corner.
		canvas.drawRect(0, 0, toTransform.getWidth(), toTransform.getHeight(), paint);

		return reusedBitmap;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update("gradient".getBytes());
		messageDigest.update((Arrays.toString(colors) + Arrays.toString(positions)).getBytes());
	}
}
