/*
 * Fills one path shaped as a rectangular body with a rounded pointed tip on the left or right,
 * inset by the shadow radius on every edge so the paint's shadow layer has room inside the bounds.
 * The constructor reads the corner radius, tip height and path corner rounding from resources and
 * precomputes how far the tip reaches horizontally. draw rebuilds the path from the current bounds
 * and direction on each call. direction(Direction) invalidates so the next draw uses the new side,
 * and setState swaps between the normal and pressed fill colors.
 */
package com.selbenex.common.ui.drawables;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.selbenex.common.utils.Build;

/**
 * Draws a tag shape with a rounded triangle tip pointing to the left or to the right.
 */
public class StreamTagDrawable extends Drawable
{
    // Default direction is aiming to the left
    Direction direction = Direction.LEFT;
    /**
     * Oval reused by each draw for both tip arcs: a square of side round * 1.5, centred vertically
     * at the inset edge on the tip side.
     */
    final RectF triangleArc;
    /**
     * Horizontal distance from the tip edge to where the body's top and bottom edges begin,
     * computed as hypot(h, h / 2) with integer division; for h = 20 it is round(hypot(20, 10)) =
     * 22.
     */
    final int hypoX;
    final int triangleHeight;
    /**
     * Shadow size truncated to whole pixels; every path coordinate is kept at least this far from
     * the bounds.
     */
    final int shadowRadius;
    final int round;
    final int color;
    final int selectedColor;
    final Paint paint;
    final Path path;
    final Build build;

    public StreamTagDrawable(Resources resources, int color, int selectedColor, int shadowColor, float shadowSize)
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        this.color = color;
        build = new Build();
        this.selectedColor = selectedColor;
        // When build.lollipop() is false the paint starts with color 0 and gets a real color once
        // setState runs, which isStateful enables on that branch.
        paint.setColor(build.lollipop() ? color : 0);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        round = resources.getDimensionPixelSize(2131165329);
        triangleHeight = resources.getDimensionPixelSize(2131165698);

        // CornerPathEffect rounds every corner of the path by this radius, including the body's
        // square corners.
        CornerPathEffect edge = new CornerPathEffect(resources.getDimensionPixelSize(2131165696));
        paint.setPathEffect(edge);

        // Shadow is offset 4 pixels downward.
        paint.setShadowLayer(shadowSize, 0, 4, shadowColor);

        path = new Path();
        hypoX = (int) Math.round(Math.hypot(triangleHeight, triangleHeight / 2));
        shadowRadius = (int) shadowSize;
        triangleArc = new RectF();
    }

    public void direction(Direction direction)
    {
        this.direction = direction;
        this.invalidateSelf();
    }

    @Override
    public boolean setState(int[] stateSet)
    {
        // Scans the whole state set for state_pressed; any other state selects the normal color.
        // It returns true and invalidates only when the chosen color differs from the current one,
        // so pressing twice in a row returns true and then false.
        boolean pressed = false;
        for (int i = 0; i < stateSet.length; i++)
        {
            if (stateSet[i] == android.R.attr.state_pressed)
            {
                pressed = true;
            }
        }
        int original = paint.getColor();
        paint.setColor(pressed ? selectedColor : color);
        if (original != paint.getColor())
        {
            invalidateSelf();
        }
        return original != paint.getColor();
    }

    @Override
    protected boolean onStateChange(int[] state)
    {
        return super.onStateChange(state);
    }

    @Override
    public boolean isStateful()
    {
        // Stateful only when build.lollipop() is false, so views pass state changes to setState on
        // that branch.
        return !build.lollipop();
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The path is rebuilt from the current bounds on each draw; without the reset, segments
        // would pile up across frames.
        path.reset();
        switch (direction)
        {
            case RIGHT:
                // For RIGHT the oval spans from width - shadowRadius - 1.5 * round to width -
                // shadowRadius; width 200, round 8 and shadow 4 give left 184 and right 196, with
                // a vertical range of height / 2 ± 6.
                triangleArc.set(getBounds().width() - (round * (1.5f)) - shadowRadius, (getBounds().height() / 2)
                            - round * 0.75f, getBounds().width() - shadowRadius, (getBounds().height() / 2) + round * 0.75f);
                drawWithRightTriangle();
                break;
            case LEFT:
                // LEFT mirrors this at the left inset, from shadowRadius to shadowRadius + 1.5 *
                // round.
                triangleArc.set(shadowRadius, (getBounds().height() / 2) - round * 0.75f,
                            shadowRadius + round * 1.5f, (getBounds().height() / 2) + round * 0.75f);
                drawWithLeftTriangle();
                break;
            default:
                break;
        }
        canvas.drawPath(path, paint);
    }

    void drawWithLeftTriangle()
    {
        float Xroof = getBounds().width() - shadowRadius;
        float Ygroof = getBounds().height() - shadowRadius;
        // Starts a new contour at the oval's leftmost point (180°) and sweeps 30° clockwise toward
        // the upper left. It then runs to the body's top corner hypoX beyond the left inset and
        // around the rectangle. The last arc from 135° has forceMoveTo false, so a straight line
        // joins it, forming the lower tip edge; the fill closes the contour back to the start.
        path.arcTo(triangleArc, 180, 30, true);
        path.lineTo(hypoX + shadowRadius, shadowRadius);
        path.lineTo(Xroof, shadowRadius);
        path.lineTo(Xroof, Ygroof);
        path.lineTo(hypoX + shadowRadius, Ygroof);
        path.arcTo(triangleArc, 135, 30, false);
    }

    void drawWithRightTriangle()
    {
        float Xroof = getBounds().width() - shadowRadius;
        float Ygroof = getBounds().height() - shadowRadius;
        // Mirror of the left case: the arc starts at the rightmost point (0°) and sweeps toward
        // the lower right. The body edges stop hypoX short of the right inset, and the final arc
        // from 330° joins back near the point.
        path.arcTo(triangleArc, 0, 30, true);
        path.lineTo(Xroof - hypoX, Ygroof);
        path.lineTo(shadowRadius, Ygroof);
        path.lineTo(shadowRadius, shadowRadius);
        path.lineTo(Xroof - hypoX, shadowRadius);
        path.arcTo(triangleArc, 330, 30, false);
    }

    @Override
    public void setAlpha(int i)
    {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        return 255 - paint.getAlpha();
    }


    public Direction direction()
    {
        return direction;
    }

    public enum Direction
    {
        LEFT, RIGHT
    }
}
