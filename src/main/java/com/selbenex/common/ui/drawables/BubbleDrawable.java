/*
 * One path is rebuilt on every draw from the current bounds, direction, radius and triangle size.
 * The setters only store a value and call invalidateSelf, and they return this so they can be
 * chained. The rounded rectangle and the triangle share the path and are filled by one drawPath
 * carrying the shadow layer, so the shadow follows them as a single outline.
 */
package com.selbenex.common.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A speech bubble: a rounded rectangle filled with color, casting a shadow, with a triangle on the
 * side that direction names pointing out of it. The bounds hold the triangle and the shadow, so
 * the rectangle is inset by both.
 */
public class BubbleDrawable extends Drawable {

    public enum Direction {
        TOP_LEFT, TOP, TOP_RIGHT, LEFT, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * The same value is the blur radius of the shadow layer and the inset in draw, so the blur has
     * room inside the bounds.
     */
    private final int shadowRadius;
    private int radius;
    private Direction direction = Direction.TOP;
    private int triangleWidth;
    /**
     * Both triangle sizes start at 0, so the bubble has no pointer until setTriangleSize is
     * called.
     */
    private int triangleHeight;

    public BubbleDrawable(int radius, int shadowColor, int shadowRadius) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        paint.setStyle(Paint.Style.FILL);
        // The shadow has no offset, so it spreads evenly on every side, which is why draw insets
        // every side alike.
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    public BubbleDrawable setColor(int color) {
        // Paint.setColor also replaces the alpha with the colour's own, so it overrides an earlier
        // setAlpha. Before this is called the fill is Paint's default, opaque black.
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public Direction getDirection() {
        return direction;
    }

    public BubbleDrawable setDirection(Direction direction) {
        this.direction = direction;
        invalidateSelf();
        return this;
    }

    public BubbleDrawable setTriangleSize(int width, int height) {
        triangleWidth = width;
        triangleHeight = height;
        invalidateSelf();
        return this;
    }

    public BubbleDrawable setRadius(int radius) {
        this.radius = radius;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        rect.set(b.left + shadowRadius, b.top + shadowRadius, b.right - shadowRadius, b.bottom - shadowRadius);
        boolean top = direction == Direction.TOP_LEFT || direction == Direction.TOP || direction == Direction.TOP_RIGHT;
        boolean bottom = direction == Direction.BOTTOM_LEFT || direction == Direction.BOTTOM || direction == Direction.BOTTOM_RIGHT;
        // Only the side the triangle points from gives up triangleHeight. Take bounds 0 to 100
        // tall, shadowRadius 4 and triangleHeight 10 on TOP: the rectangle runs from 14 to 96.
        if (top) rect.top += triangleHeight;
        if (bottom) rect.bottom -= triangleHeight;
        if (direction == Direction.LEFT) rect.left += triangleHeight;
        if (direction == Direction.RIGHT) rect.right -= triangleHeight;

        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        float half = triangleWidth / 2f;
        if (top || bottom) {
            float x;
            if (direction == Direction.TOP_LEFT || direction == Direction.BOTTOM_LEFT) {
                // The triangle's near base point sits at rect.left + radius, just past the rounded
                // corner, so the triangle never rests on the curve; the right-hand case mirrors
                // this from rect.right.
                x = rect.left + radius + half;
            } else if (direction == Direction.TOP_RIGHT || direction == Direction.BOTTOM_RIGHT) {
                x = rect.right - radius - half;
            } else {
                x = rect.centerX();
            }
            float base = top ? rect.top : rect.bottom;
            // The tip lies triangleHeight beyond the rectangle, inside the room taken in above, so
            // it reaches the edge of the shadow inset and stays within the bounds.
            float tip = top ? rect.top - triangleHeight : rect.bottom + triangleHeight;
            path.moveTo(x - half, base);
            path.lineTo(x, tip);
            path.lineTo(x + half, base);
            path.close();
        } else {
            // LEFT and RIGHT always centre the triangle vertically; there is no corner placement
            // on those sides.
            float y = rect.centerY();
            float base = direction == Direction.LEFT ? rect.left : rect.right;
            float tip = direction == Direction.LEFT ? rect.left - triangleHeight : rect.right + triangleHeight;
            path.moveTo(base, y - half);
            path.lineTo(tip, y);
            path.lineTo(base, y + half);
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the rounded corners, the area around the triangle and the soft
        // shadow do not cover the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
