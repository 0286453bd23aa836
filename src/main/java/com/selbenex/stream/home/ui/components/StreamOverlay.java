/*
 * Lays out a photo overlay that shows brand tag labels next to normalized points, a white dot
 * under each point, an owner icon, an owner bubble and a fullscreen button that starts hidden.
 * setLookInfo rebuilds all children from a Look, adding tags first and the three fixed views after
 * them. onMeasure and onLayout handle each child by its view id. Each tag label is placed beside
 * its point, facing a direction chosen to avoid earlier labels, and that direction is written into
 * the label's background drawable. Tag visibility is switched by animating the alpha of every
 * child, and toggleTags reads that alpha back from the first child.
 */
package com.selbenex.stream.home.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selbenex.R;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.components.ChicImageView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.drawables.StreamTagDrawable;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.RelatedProductsNavigator;
import com.selbenex.common.utils.Build;
import com.selbenex.common.utils.Views;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.model.Look;
import com.selbenex.model.Source;
import com.selbenex.model.Tag;
import com.selbenex.model.TagPoint;
import com.selbenex.usecases.analytics.TapOnTag;
import com.belnero.common.NullPostable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This component renders a list of Tag and handles the animations concerned to the widget.
 */

public class StreamOverlay extends ViewGroup {

    /**
     * Filled by the application's inject call in init, so they can be used as soon as a
     * constructor returns; fragmentManager is handed to each tag's click listener.
     */
    @Inject ChicFragmentManager fragmentManager;
    @Inject Analytics analytics;
    @Inject Build build;
    @Inject TapOnTag tapOnTag;

    /**
     * tagMargin is the gap between a tag's point and its label; maxTagWidth is read from
     * tag_width, the same limit onMeasure applies to labels.
     */
    int tagMargin;
    int maxTagWidth;
    /**
     * Diameter of each dot drawn in onDraw.
     */
    int tagSize;
    Paint paint;
    /**
     * Holds every tag of the last Look, including ones that fail isElegibleTag, so onDraw filters
     * again when drawing.
     */
    List<Tag> tags;
    ScaleGestureDetector pinchGestureDetector;
    /**
     * Shared by the fullscreen button and the end of a pinch gesture.
     */
    OnClickListener fullscreenListener;
    /**
     * Passed to every animation started by toggleTags; may be null.
     */
    Animator.AnimatorListener tagsAlphaListener;

    public StreamOverlay(Context context) {
        this(context, null);
    }

    public StreamOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StreamOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called from the constructors that do the real setup, because onMeasure and onLayout read the
     * injected build field and would fail without it.
     */
    void init() {
        ((SelbenexApplication)getContext().getApplicationContext()).inject(this);
        // Starts empty so that onDraw draws nothing before setLookInfo.
        tags = new ArrayList<>();
        tagSize = getResources().getDimensionPixelSize(R.dimen.margin_big);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The dot shadow has a radius of one sixth of the elevation and falls 4 px downward.
        paint.setShadowLayer(getResources().getDimension(R.dimen.elevation) / 6, 0, 4, getResources().getColor(R.color.black));
        tagMargin = getResources().getDimensionPixelSize(R.dimen.margin_big);
        maxTagWidth = getResources().getDimensionPixelSize(R.dimen.tag_width);
        pinchGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // When a pinch ends, the fullscreen action runs as if the button had been tapped,
                // and it receives the button view found by id.
                fullscreenListener.onClick(findViewById(R.id.overlay_fullscreen));
                super.onScaleEnd(detector);
            }
        });
        // A ViewGroup skips onDraw by default, and the dots are only drawn there.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (build.lollipop()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Before Lollipop the height is derived from the width, for example a width of 1080
            // gives ceil(1583.93) = 1584.
            setMeasuredDimension(width, (int) Math.ceil(width * 1.4666f));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int size = getResources().getDimensionPixelSize(R.dimen.fullscreen_size);
            // OR-ing EXACTLY with the pixel size builds an exact measure spec, which holds only
            // while the size fits in the spec's size bits.
            int actionSize = MeasureSpec.EXACTLY | size;
            switch (view.getId()) {
                case R.id.overlay_fullscreen:
                case R.id.overlay_view:
                    view.measure(actionSize, actionSize);
                    break;
                default:
                    // Tag labels may be at most tag_width wide and are measured against the
                    // overlay's own height spec.
                    int maxSize = MeasureSpec.AT_MOST | getResources().getDimensionPixelSize(R.dimen.tag_width);
                    measureChild(view, maxSize, heightMeasureSpec);
                    break;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rects of labels already placed in this pass; children are visited in insertion order, so
        // each label only avoids the ones added before it.
        List<Rect> lastTagsCoordinates = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            switch (getChildAt(i).getId()) {
                // The owner icon has id overlay_view and sits at the bottom left; the bubble with
                // id owner_view is placed to its right.
                case R.id.overlay_view:
                    layoutOwner(getChildAt(i));
                    break;
                case R.id.owner_view:
                    layoutBubble(getChildAt(i));
                    break;
                case R.id.overlay_fullscreen:
                    layoutFullscreen(getChildAt(i));
                    break;
                default:
                    // Any child without one of the three fixed ids is treated as a tag label.
                    layoutTag(lastTagsCoordinates, i);
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinchGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private void layoutOwner(View view) {
        int margin = getResources().getDimensionPixelSize(R.dimen.margin);
        view.layout(margin,
                getMeasuredHeight() - view.getMeasuredHeight() - margin,
                margin + view.getMeasuredWidth(),
                getMeasuredHeight() - margin);
    }

    private void layoutFullscreen(View view) {
        int margin = getResources().getDimensionPixelSize(R.dimen.margin);
        // Pins the button to the bottom-right corner with an inset of margin on both edges.
        view.layout(getMeasuredWidth() - view.getMeasuredWidth() - margin,
                getMeasuredHeight() - view.getMeasuredHeight() - margin,
                getMeasuredWidth() - margin,
                getMeasuredHeight() - margin);
    }

    private void layoutBubble(View view) {
        int marginStart = getResources().getDimensionPixelSize(R.dimen.margin);
        int ownerSize = getResources().getDimensionPixelSize(R.dimen.stream_profile_size);
        int maginEnd = getResources().getDimensionPixelSize(R.dimen.margin_big);
        // Starts the bubble after the margin, the profile size and margin_big, for example 16 + 48
        // + 32 = 96 px.
        int left = marginStart + ownerSize + maginEnd;
        view.layout(left,
                getMeasuredHeight() - view.getMeasuredHeight() - marginStart,
                left + view.getMeasuredWidth(),
                getMeasuredHeight() - marginStart);
    }

    private void layoutTag(List<Rect> lastTagsCoordinates, int i) {
        View tag = getChildAt(i);
        TagPoint point = (TagPoint) tag.getTag(R.id.view_point);
        // The tag point is normalized, so x = 0.3 in a 1000 px wide overlay maps to 300 px.
        int x = (int) (point.getX() * getMeasuredWidth());
        int y = (int) (point.getY() * getMeasuredHeight());
        Rect tagCoordinates;
        // setLookInfo adds labels before the fixed views, so child 0 is the first label whenever
        // there is one; that label has nothing to avoid and takes its natural direction.
        if (i == 0) {
            tagCoordinates = calculateCoordinates(tag, x, y, calculateNaturalDirection(x, getMeasuredWidth(), tag.getMeasuredWidth()));
        } else {
            tagCoordinates = calculateCoordinates(tag, x, y, calculateDirectionConcerningIntersections(tag, lastTagsCoordinates, x, y, getMeasuredWidth(), getMeasuredHeight()));
        }
        // On Lollipop the tag drawable is layer 0 of the ripple built by createBackgroundSelector,
        // so it is unwrapped here.
        StreamTagDrawable background = build.lollipop() ? (StreamTagDrawable) ((RippleDrawable) tag.getBackground()).getDrawable(0) : (StreamTagDrawable) tag.getBackground();
        // The direction was stored on the drawable by the last calculateCoordinates call, so the
        // padding leaves room for the arrow on the correct side.
        setViewPadding(tag, background.direction());
        lastTagsCoordinates.add(tagCoordinates);
        tag.layout(tagCoordinates.left, tagCoordinates.top, tagCoordinates.right, tagCoordinates.bottom);
    }

    void setViewPadding(View tag, StreamTagDrawable.Direction direction) {
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.tag_horizontal_padding);
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.tag_vertical_padding);
        int arrowSize = getResources().getDimensionPixelSize(R.dimen.tag_arrow_size);
        // Half of margin_big is added as extra padding on the side away from the arrow.
        int minimumMargin = getResources().getDimensionPixelSize(R.dimen.margin_big) / 2;
        switch (direction) {
            case LEFT:
                // Arrow on the left: the left padding holds the arrow, and the top padding uses
                // the horizontal value.
                tag.setPadding(arrowSize + horizontalPadding / 2, horizontalPadding, minimumMargin + horizontalPadding, verticalPadding);
                break;
            case RIGHT:
                // Mirrors LEFT; any other direction leaves the existing padding as it is.
                tag.setPadding(minimumMargin + horizontalPadding, horizontalPadding, arrowSize + horizontalPadding / 2, verticalPadding);
        }
    }

    /**
     * RIGHT puts the label to the left of the point, ending tagMargin before x, and every other
     * direction puts it to the right, starting tagMargin after x; both center it on y. For
     * example, x = 300, tagMargin = 32 and width 200 with RIGHT give left = 68.
     */
    Rect calculateCoordinates(View tag, int x, int y, StreamTagDrawable.Direction direction) {
        int xCoord;
        int yCoord;
        switch (direction) {
            case RIGHT:
                xCoord = x - tagMargin - tag.getMeasuredWidth();
                yCoord = y - tag.getMeasuredHeight() / 2;
                break;
            default:
                xCoord = x + tagMargin;
                yCoord = y - tag.getMeasuredHeight() / 2;
                break;
        }

        // Side effect: every call sets the drawable's direction, including trial calls, so
        // layoutTag's final call decides which direction stays.
        if (build.lollipop()) {
            ((StreamTagDrawable) ((RippleDrawable) tag.getBackground()).getDrawable(0)).direction(direction);
        } else {
            ((StreamTagDrawable) tag.getBackground()).direction(direction);
        }
        return new Rect(xCoord, yCoord, xCoord + tag.getMeasuredWidth(), yCoord + tag.getMeasuredHeight());
    }

    StreamTagDrawable.Direction calculateNaturalDirection(int x, int width, int measuredWidth) {
        float percentageX = x / (float) width;

        // The bands [0, 0.25) and [0.5, 0.75) prefer a label to the right of the point (drawable
        // direction LEFT), and the other bands prefer the left.
        boolean naturalDirectionIsRight = (percentageX < 0.25f || (percentageX >= 0.5f && percentageX < 0.75f));
        if (naturalDirectionIsRight) {
            // The fit test ignores tagMargin, for example width 1000, x = 600 and a 300 px label
            // give 900 <= 1000, so the result is LEFT. A point at x = 900 prefers the left, and
            // 900 - 300 >= 0 gives RIGHT.
            boolean fitsRight = x + measuredWidth <= width;
            return fitsRight ? StreamTagDrawable.Direction.LEFT : StreamTagDrawable.Direction.RIGHT;
        } else {
            boolean fitsLeft = x - measuredWidth >= 0;
            return fitsLeft ? StreamTagDrawable.Direction.RIGHT : StreamTagDrawable.Direction.LEFT;
        }
    }

    StreamTagDrawable.Direction calculateDirectionConcerningIntersections(View tag, List<Rect> occupiedAreas, int x, int y, int width, int height) {
        StreamTagDrawable.Direction naturalDirection = calculateNaturalDirection(x, width, tag.getMeasuredWidth());
        boolean hasIntersections = false;
        for (int j = 0; j < occupiedAreas.size(); j++) {
            Rect currentTagCoordinates = occupiedAreas.get(j);
            // The natural rect is the same on every pass; the loop only records whether it
            // overlaps any earlier label.
            Rect naturalRect = calculateCoordinates(tag, x, y, naturalDirection);

            if (ViewsKt.intersects(currentTagCoordinates, naturalRect)) {
                hasIntersections = true;
            }
        }

        if (!hasIntersections) {
            return naturalDirection;
        }

        // Falls back to the eligible direction with the least overlap, or to the natural direction
        // when no direction is eligible.
        Pair<Integer, StreamTagDrawable.Direction> bestDirection = new Pair<>(Integer.MAX_VALUE, naturalDirection);

        // Tries each direction in enum declaration order, and the first direction that is fully
        // inside the overlay with no overlap wins at once.
        for (int i = 0; i < StreamTagDrawable.Direction.values().length; i++) {
            Rect rect = calculateCoordinates(tag, x, y, StreamTagDrawable.Direction.values()[i]);
            int area = 0;
            for (Rect occupied : occupiedAreas) {
                if (ViewsKt.intersects(occupied, rect)) {
                    // Overlap is summed over all occupied rects, so a direction that touches two
                    // labels is weighed by both areas.
                    area += ViewsKt.calculateArea(ViewsKt.intersection(occupied, rect));
                }
            }
            if (isElegible(rect, width, height)) {
                if (area == 0) {
                    return StreamTagDrawable.Direction.values()[i];
                } else if (area < bestDirection.first) {
                    bestDirection = new Pair<>(area, StreamTagDrawable.Direction.values()[i]);
                }
            }
        }
        return bestDirection.second;
    }

    /**
     * The bottom edge must be strictly above the height, while the right edge may touch the width.
     */
    boolean isElegible(Rect rect, int width, int height) {
        return rect.left >= 0 &&
                rect.top >= 0 &&
                rect.right <= width &&
                rect.bottom < height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ViewGroup draws its children after onDraw, so labels cover the dots; the dot paint is
        // not changed by setTagsAlpha.
        for (int i = 0; i < tags.size(); i++) {
            if (isElegibleTag(tags.get(i))) {
                TagPoint point = tags.get(i).getTagPoint();
                canvas.drawCircle((int) (point.getX() * getMeasuredWidth()), (int) (point.getY() * getMeasuredHeight()), tagSize / 2, paint);
            }
        }
    }

    public float getDotsAlpha() {
        // All children share one alpha through setTagsAlpha, so the first child stands for all of
        // them; with no children, 128 matches neither 1 nor 0 and toggleTags does nothing.
        return getChildCount() > 0 ? getChildAt(0).getAlpha() : 128.0f;
    }

    public void setLookInfo(Look look) {
        // Replaces the tag list before removing the views, so the next onDraw already uses the new
        // Look.
        tags = look.getTags();
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            if (isElegibleTag(tags.get(i))) {
                addView(createTextView(tags.get(i), look.getId()));
            }
        }
        // The three fixed views must come after the labels, because layoutTag and getDotsAlpha
        // depend on the labels being first; new views start at alpha 1.
        addOwnerIcon();
        addOwnerBubble();
        addFullscreen();
    }

    private boolean isElegibleTag(Tag tag) {
        // Used by both onDraw and setLookInfo, so dots and labels cover the same tags.
        return tag.isBrandValid();
    }

    private void addOwnerBubble() {
        OwnerBubble bubble = new OwnerBubble(getContext());
        bubble.setId(R.id.owner_view);
        addView(bubble);
    }

    private void addOwnerIcon() {
        ImageView icon = new ChicImageView(getContext());
        icon.setId(R.id.overlay_view);
        icon.setColorFilter(Color.WHITE);
        icon.setBackgroundResource(R.drawable.cc_circle_drawable);
        int frame = getResources().getDimensionPixelSize(R.dimen.margin_big) / 2;
        icon.setPadding(frame, frame, frame, frame);
        addView(icon);
    }

    private void addFullscreen() {
        ImageView fullscreenIcon = new ChicImageView(getContext());
        fullscreenIcon.setId(R.id.overlay_fullscreen);
        fullscreenIcon.setColorFilter(Color.WHITE);
        fullscreenIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.cc_fullscreen_icon, null));
        fullscreenIcon.setBackgroundResource(R.drawable.stream_fullscreen_bg);
        // Takes whatever listener is set at this point; setFullscreenListener updates the button
        // if it is set later.
        fullscreenIcon.setOnClickListener(fullscreenListener);
        // GONE keeps the button hidden, but onMeasure and onLayout still size and place it.
        fullscreenIcon.setVisibility(GONE);
        addView(fullscreenIcon);
    }

    protected TextView createTextView(final Tag tag, String lookId) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setText(tag.brandName());
        textView.setAllCaps(true);
        textView.setBackgroundDrawable(createBackgroundSelector());
        // layoutTag reads this point back under the view_point key.
        textView.setTag(R.id.view_point, tag.getTagPoint());
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        final NavigationClickListener listener = new NavigationClickListener(fragmentManager) {
            @Override
            public void doClick(View view) {
                // Taps count only when the label is fully opaque, so labels that are hidden or
                // fading do nothing.
                if(view.getAlpha()==1.0f) {
                    // The tap use case runs only when the tag has an id, while analytics logs
                    // every accepted tap.
                    if (!StringsKt.nullOrEmpty(tag.getId())) {
                        tapOnTag.async(NullPostable.INSTANCE, tag.getId());
                    }
                    analytics.logOnTagClicked(tag.getId(), tag.brandSlug(), tag.garmentSlug(), tag.getColor().toUpperCase());
                    super.doClick(view);
                }
            }
        };
        // Navigation is always configured, but the listener is attached only when a garment slug
        // exists; otherwise the label cannot be tapped.
        listener.setConfiguration(new RelatedProductsNavigator(tag.garmentSlug(), tag.getColor(), lookId, Analytics.Drivers.HOME));
        if (!StringsKt.nullOrEmpty(tag.garmentSlug())) {
            textView.setOnClickListener(listener);
        }
        // Starting padding; layoutTag sets it again once the real direction is known.
        setViewPadding(textView, StreamTagDrawable.Direction.LEFT);
        return textView;
    }

    private Drawable createBackgroundSelector() {
        StreamTagDrawable template = new StreamTagDrawable(
                getResources(),
                getResources().getColor(R.color.stream_tag),
                getResources().getColor(R.color.selbenex_primary),
                getResources().getColor(R.color.ripple), getResources().getDimensionPixelSize(R.dimen.elevation) / 6
        );
        if (build.lollipop()) {
            // The tag drawable becomes the ripple's content at layer 0, which is the layer that
            // layoutTag and calculateCoordinates unwrap under the same build.lollipop() check.
            return new RippleDrawable(ColorStateList.valueOf(getResources().getColor(R.color.selbenex_primary)), template, null);
        }
        return template;
    }

    public void setTagsAlpha(float alpha) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(alpha);
            // Applies to every child, including the icon, bubble and button; children can be
            // clicked only at exactly 1.0.
            getChildAt(i).setClickable(alpha == 1.0f);
        }
        invalidate();
    }

    //region Owner Icon
    public void setOwnerIcon(Drawable drawable) {
        // The icon exists only after setLookInfo; of the icon setters, only
        // setOwnerOnClickListener checks that it is present.
        getOwnerIcon().setImageDrawable(drawable);
    }
    //endregion

    //region Owner Icon Visibility
    public void setOwnerVisibility(int visibility) {
        getOwnerIcon().setVisibility(visibility);
    }
    //endregion

    //region Owner Icon OnClickListener
    public void setOwnerOnClickListener(OnClickListener clickListener) {
        if (getOwnerIcon() != null) {
            getOwnerIcon().setOnClickListener(clickListener);
        }
    }
    //endregion

    //region Owner Bubble
    public void setSource(Source source) {
        // A null source is ignored and the bubble keeps its previous source.
        if (source != null) {
            getOwnerBubble().setSource(source);
        }
    }

    public void showOwner(Animator.AnimatorListener listener) {
        getOwnerBubble().performShowAnimation(listener);
    }

    public void hideOwner(Animator.AnimatorListener listener) {
        getOwnerBubble().performDismissAnimation(listener);
    }
    //endregion

    //region Owner Bubble Visibility
    public void setOwnerVisibility(boolean visible) {
        // Hides the bubble by scaling it rather than by changing visibility, so it keeps its size
        // and position in layout.
        getOwnerBubble().setScaleX(visible ? 1 : 0);
        getOwnerBubble().setScaleY(visible ? 1 : 0);
    }
    //endregion

    //region Find Views
    private ImageView getOwnerIcon() {
        return (ImageView) findViewById(R.id.overlay_view);
    }

    private OwnerBubble getOwnerBubble() {
        return (OwnerBubble) findViewById(R.id.owner_view);
    }

    //endregion

    //region Fullscreen
    public void setFullscreenListener(View.OnClickListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
        // Applied now if the button already exists; otherwise addFullscreen picks up the stored
        // listener.
        if (findViewById(R.id.overlay_fullscreen) != null) {
            findViewById(R.id.overlay_fullscreen).setOnClickListener(this.fullscreenListener);
        }
    }
    //endregion

    public void setTagsAlphaListener(Animator.AnimatorListener tagsAlphaListener) {
        this.tagsAlphaListener = tagsAlphaListener;
    }

    //region Actions
    public void toggleOwner() {
        // Only a bubble that is fully HIDDEN or VISIBLE is toggled, and any other status does
        // nothing.
        if (OwnerBubble.OwnerStatus.HIDDEN.equals(getOwnerBubble().ownerStatus())) {
            getOwnerBubble().performShowAnimation(new AnimatorListenerAdapter() {
            });
        } else if (OwnerBubble.OwnerStatus.VISIBLE.equals(getOwnerBubble().ownerStatus())) {
            getOwnerBubble().performDismissAnimation(new AnimatorListenerAdapter() {
            });
        }
    }

    public void toggleTags() {
        // Only an exact 1 or 0 starts an animation, so a toggle while the 150 ms fade is still
        // running is ignored.
        if (getDotsAlpha() == 1f) {
            animateTags(tagsAlphaListener, 1f, 0f);
        } else if (getDotsAlpha() == 0f){
            animateTags(tagsAlphaListener, 0f, 1f);
        }
    }
    //endregion

    //region Animations
    protected void animateTags(Animator.AnimatorListener lis, float start, float end) {
        final ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        // Each frame sets the animated alpha on every child, so a fade-in makes children clickable
        // only on the frame that reaches 1.0.
        animator.addUpdateListener(animator1 -> setTagsAlpha((float) animator.getAnimatedValue()));
        animator.setInterpolator(Views.Companion.getEASE_IN_OUT());
        if (lis != null) {
            animator.addListener(lis);
        }
        animator.setDuration(150);
        animator.start();
    }
    //endregion
}
