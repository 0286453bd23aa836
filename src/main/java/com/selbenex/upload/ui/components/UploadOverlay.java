/*
 * A ViewGroup that draws one TagBubbleView per tag at the tag's fractional point and turns a
 * finished tap into a CreateTagEvent. addTags and refresh rebuild the children from tags, so child
 * i always belongs to tags.get(i). onMeasure chooses each bubble's pointer direction so that it
 * overlaps earlier bubbles as little as possible and stores it on the bubble, and onLayout places
 * bubbles with those stored directions. A touch up or cancel records the point and starts a
 * growing, fading circle drawn in onDraw. 350 ms after the circle starts, the point is posted as a
 * percentage through the Postable set with setPostable.
 */
package com.selbenex.upload.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.selbenex.R;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.drawables.BubbleDrawable.Direction;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.navigation.EditTagNavigator;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.events.CreateTagEvent;
import com.selbenex.model.Tag;
import com.selbenex.model.TagPoint;
import com.selbenex.stream.home.ui.components.TagBubbleView;
import com.selbenex.upload.ui.listeners.TagBubbleOnTouchListener;
import com.selbenex.upload.ui.listeners.UploadOverlayDragListener;
import com.belnero.common.interfaces.Postable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Overlay that lays out the tag bubbles of a look being uploaded and creates new tags on tap.
 */
public class UploadOverlay extends ViewGroup {

    /**
     * Fill paint for the feedback circle; its alpha is rewritten on every animation frame.
     */
    final Paint paint = new Paint();

    // Has this View been attached to a window?
    boolean attached;
    /**
     * Multiplier on radius, driven from 1 to 2.5 by performAnimation.
     */
    float scale = 1f;
    /**
     * Last touch point in this view's pixels. It starts at the screen centre, set on the first
     * pre-draw.
     */
    float lastX;
    float lastY;
    /**
     * Circle radius in pixels, twice the material_layout dimension.
     */
    int radius;
    /**
     * The circle is drawn only while this is true: from the start of the animation until the
     * delayed event is posted.
     */
    boolean feedbackMode =false;

    String lookId;
    /**
     * Index-aligned with the child views; measure and layout read tags.get(i) for child i.
     */
    List<? extends Tag> tags = new ArrayList<>();
    /**
     * Null until setPostable; the delayed runnable in performAnimation posts to it.
     */
    Postable postable;

    @Inject Analytics analytics;
    @Inject Display display;
    @Inject ChicFragmentManager fragmentManager;

    public UploadOverlay(Context context) {
        this(context, null);
    }

    public UploadOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void setPostable(Postable postable){
        this.postable = postable;
        // analytics is already injected here because injection happens in the constructor.
        setOnDragListener(new UploadOverlayDragListener(postable, analytics));
    }

    private void initialize() {
        ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.displayGray));
        radius = getResources().getDimensionPixelSize(R.dimen.material_layout) * 2;
        // One-shot listener that seeds lastX and lastY before the first frame.
        getViewTreeObserver().addOnPreDrawListener(getFirstTouchForcer());
    }

    @NonNull
    private ViewTreeObserver.OnPreDrawListener getFirstTouchForcer() {
        return new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
                // The listener removes itself so that it runs once. Screen size is used rather
                // than view size: a 1080 x 1920 screen gives (540, 960). Returning true lets the
                // frame draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                lastX = display.getScreenWidth() / 2;
                lastY = display.getScreenHeight() / 2;
                return true;
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        List<Rect> occupiedSpaces = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagBubbleView tagBubbleView = (TagBubbleView) getChildAt(i);
            // Requires at least as many tags as children; refresh keeps the two counts equal.
            Tag tag = this.tags.get(i);
            TagPoint tagPoint = tag.getTagPoint();
            // Tag points are scaled by the measured size: x = 0.25 on a 1000 px width gives posX
            // 250.
            final int posX = (int) (getMeasuredWidth() * tagPoint.getX());
            final int posY = (int) (getMeasuredHeight() * tagPoint.getY());
            Direction direction;
            // The first bubble has nothing to avoid, so it takes its natural direction; later
            // bubbles are checked against the rects of the bubbles before them.
            if (i != 0) {
                direction = calculateDirectionWithMinimumIntersection(tagBubbleView,
                        occupiedSpaces,
                        posX,
                        posY,
                        getMeasuredWidth(),
                        getMeasuredHeight());
            } else {
                direction = tagBubbleView.calculateNaturalDirection(posX, posY, getMeasuredWidth(), getMeasuredHeight());
            }
            Rect displacement = calculateDisplacement(tagBubbleView, posX, posY, direction);
            // Each chosen rect is kept so that later bubbles avoid it.
            occupiedSpaces.add(displacement);
            // The direction is stored on the bubble's background, where onLayout reads it back.
            tagBubbleView.setBubbleDirection(direction);
            tagBubbleView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<Rect> occupiedSpaces = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagBubbleView tagBubbleView = (TagBubbleView) getChildAt(i);
            Tag tag = this.tags.get(i);
            TagPoint tagPoint = tag.getTagPoint();
            final int posX = (int) (r * tagPoint.getX());
            final int posY = (int) (b * tagPoint.getY());
            Rect displacement;
            if (i != 0) {
                // Position uses the direction chosen during measure.
                displacement = calculateDisplacement(tagBubbleView, posX, posY, tagBubbleView.getBubbleBackground().getDirection());
            } else {
                displacement = calculateDisplacement(tagBubbleView, posX, posY, tagBubbleView.getBubbleBackground().getDirection());
            }
            occupiedSpaces.add(displacement);
            tagBubbleView.layout(displacement.left, displacement.top, displacement.right, displacement.bottom);
        }
    }

    /**
     * Returns the natural direction when its rect overlaps no occupied rect. Otherwise it walks
     * Direction.values() in order and returns the first in-bounds direction whose rect overlaps no
     * occupied rect. If none qualifies, it returns the in-bounds direction with the least overlap.
     */
    Direction calculateDirectionWithMinimumIntersection(TagBubbleView tagBubbleView,
                                                        List<Rect> occupiedSpaces,
                                                        int posX,
                                                        int posY,
                                                        int measuredWidth,
                                                        int measuredHeight) {
        Direction directionNoIntersection = tagBubbleView.calculateNaturalDirection(posX, posY, measuredWidth, measuredHeight);
        boolean intersection = false;
        // Any overlap between the natural direction's rect and an occupied rect sends the method
        // into the full search.
        for (int i = 0; i < occupiedSpaces.size(); i++) {
            Rect freeSpace = occupiedSpaces.get(i);
            Rect possibleSpace = calculateDisplacement(tagBubbleView, posX, posY, directionNoIntersection);
            if (ViewsKt.intersects(freeSpace, possibleSpace)) {
                intersection = true;
            }
        }
        if(!intersection) {
            return directionNoIntersection;
        }
        // Starting at MAX_VALUE lets any in-bounds overlapping direction replace it. If no
        // direction is in bounds, the natural direction is returned.
        Pair<Integer, Direction> bestDirection = new Pair<>(Integer.MAX_VALUE, directionNoIntersection);
        for (int i = 0; i < Direction.values().length; i++) {
            Rect possibleSpace = calculateDisplacement(tagBubbleView,
                    posX,
                    posY,
                    Direction.values()[i]);
            // Overlap is summed over all occupied rects: intersections of 20x10 and 5x4 give 220.
            int area = 0;
            for (Rect occupiedSpace : occupiedSpaces) {
                if (ViewsKt.intersects(occupiedSpace, possibleSpace)) {
                    area += ViewsKt.calculateArea(ViewsKt.intersection(occupiedSpace, possibleSpace));
                }
            }
            // Directions whose rect leaves the view are skipped, even if they overlap nothing.
            if (isElegible(possibleSpace, measuredWidth, measuredHeight)) {
                if (area == 0) {
                    return Direction.values()[i];
                } else if (area < bestDirection.first) {
                    bestDirection = new Pair<>(area, Direction.values()[i]);
                }
            }
        }
        return bestDirection.second;
    }

    boolean isElegible(Rect possibleSpace, int measuredWidth, int measuredHeight) {
        // Right may touch the edge but bottom may not: with a 600 x 800 view, right = 600 passes
        // while bottom = 800 fails.
        return possibleSpace.left >= 0
                && possibleSpace.top >= 0
                && possibleSpace.right <= measuredWidth
                && possibleSpace.bottom < measuredHeight;
    }

    /**
     * Calculates the real position to display into the bubble layout taking in mind that the origin of the bubble always have to be on the point
     * and not its left top (default) position.
     */
    Rect calculateDisplacement(TagBubbleView tagBubbleView, int x, int y, Direction direction) {
        // Moves x and y from the tag point to the rect's top-left. For example, BOTTOM with point
        // (300, 400) and a 200 x 80 bubble gives the rect (200, 320, 400, 400), a bubble centred
        // above the point.
        switch (direction) {
            case TOP_LEFT:
                // TOP_LEFT keeps the pointer half a material_layout plus material_dimen_0_dot_4 in
                // from the bubble's left edge, with the bubble below the point.
                x -= (getResources().getDimensionPixelSize(R.dimen.material_layout) / 2)
                        + getResources().getDimensionPixelSize(R.dimen.material_dimen_0_dot_4);
                break;
            case TOP:
                x -= (tagBubbleView.getMeasuredWidth() / 2);
                break;
            case TOP_RIGHT:
                x += (getResources().getDimensionPixelSize(R.dimen.material_layout) / 2)
                        - tagBubbleView.getMeasuredWidth()
                        + getResources().getDimensionPixelSize(R.dimen.material_dimen_0_dot_4);
                break;
            case RIGHT:
                x -= tagBubbleView.getMeasuredWidth();
                break;
            case BOTTOM_RIGHT:
                x += (getResources().getDimensionPixelSize(R.dimen.material_layout) / 2)
                        - tagBubbleView.getMeasuredWidth()
                        + getResources().getDimensionPixelSize(R.dimen.material_dimen_0_dot_4);
                y -= tagBubbleView.getMeasuredHeight();
                break;
            case BOTTOM:
                x -= (tagBubbleView.getMeasuredWidth() / 2);
                y -= tagBubbleView.getMeasuredHeight();
                break;
            case LEFT:
                // LEFT centres the bubble vertically and leaves x alone, so the bubble extends
                // right of the point.
                y -= (tagBubbleView.getMeasuredHeight() / 2);
                break;
            case BOTTOM_LEFT:
            // Unmatched directions share the BOTTOM_LEFT placement.
            default:
                x -= (getResources().getDimensionPixelSize(R.dimen.material_layout) / 2)
                        + getResources().getDimensionPixelSize(R.dimen.material_dimen_0_dot_4);
                y -= tagBubbleView.getMeasuredHeight();
                break;

        }
        return new Rect(x, y, x + tagBubbleView.getMeasuredWidth(), y + tagBubbleView.getMeasuredHeight());
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(null);
        // While false, performAnimation does not start, so no tag event is posted.
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(feedbackMode) {
            // The radius grows from radius to 2.5 times radius over the animation.
            canvas.drawCircle(lastX, lastY, radius * scale, paint);
        }
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancel is treated like up, so it also creates a tag. Returning true for every event,
        // ACTION_DOWN included, keeps the rest of the gesture coming to this view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastX = event.getX();
                lastY = event.getY();
                performAnimation();
                break;
        }
        return true;
    }

    public void performAnimation() {
        ValueAnimator.AnimatorUpdateListener animator = new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                scale = (Float) animation.getAnimatedValue();
                // Alpha falls from 205 to 0 as the fraction goes from 0 to 1; at 0.5 it is 102.
                paint.setAlpha((int) ((1f - animation.getAnimatedFraction()) * 205f));
                invalidate();
            }
        };

        ValueAnimator va = ValueAnimator.ofFloat(1f, 2.5f);
        va.setDuration(450L);
        // Cubic ease-out curve: fast start, slow finish.
        va.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f));
        va.addUpdateListener(animator);
        va.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                feedbackMode=true;
                // At 350 ms of a 450 ms run, the circle stops drawing and the event is posted.
                postDelayed(()->{
                    feedbackMode=false;
                    // Converts to a percentage clamped to 0..100: lastX 270 on a 1080 px width
                    // gives 25.
                    Float safeX = Math.min(100f, Math.max((lastX / getWidth()) * 100, 0));
                    Float safeY = Math.min(100f, Math.max((lastY / getHeight()) * 100, 0));
                    // postable must already be set through setPostable.
                    postable.post(new CreateTagEvent(safeX, safeY));
                }, 350l);
            }
        });
        // When the view is not attached, neither the animation nor the event happens.
        if (attached) {
            va.start();
        }
    }

    public void addTags(List<? extends Tag> tagsList, String lookId) {
        // A null list keeps the previous tags, but the look id is still replaced and the views are
        // rebuilt.
        this.lookId = lookId;
        if (tagsList != null) {
            tags = tagsList;
        }
        refresh();
    }

    public void refresh() {
        // All bubbles are rebuilt from scratch, so the child index matches the tag index.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagBubbleView v = new TagBubbleView(getContext());
            v.setTag(tags.get(i));
            // The tag id is the list position. lookId is read from the field at click time, so a
            // later addTags changes where earlier bubbles navigate.
            final int tagId = i;
            v.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    fragmentManager.navigate(new EditTagNavigator(lookId, tagId));
                }
            });
            v.setTagId(i);
            v.setOnTouchListener(new TagBubbleOnTouchListener(getContext(), v));
            addView(v);
        }
        // Triggers onMeasure and onLayout, which pick directions and positions for the new
        // bubbles.
        requestLayout();
    }
}
