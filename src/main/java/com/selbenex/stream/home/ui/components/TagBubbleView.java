/*
 * Shows a tag as a speech bubble: a brand part on the left, either a vector logo or auto-fitting
 * text, and a garment icon on the right with a small colour swatch in its lower corner. A vertical
 * separator line is drawn between the two parts when both are present. setTag rebuilds the child
 * views, and setBubbleDirection installs a BubbleDrawable background. The background's pointer
 * direction widens or heightens the measured size and shifts the content rectangle used by
 * onLayout and onDraw. The layout helpers read that direction without a null check, so
 * setBubbleDirection and setTag are expected to run before the view is laid out and drawn.
 */
package com.selbenex.stream.home.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.components.ChicImageView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.drawables.BubbleDrawable;
import com.selbenex.common.ui.model.DiscoverResource;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.model.Brand;
import com.selbenex.model.GarmentType;
import com.selbenex.model.Tag;
import com.selbenex.stream.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TagBubbleView extends ViewGroup {

    /**
     * Obtained from the application in init; only resArrays is read elsewhere, to resolve brand
     * and garment slugs and images.
     */
    ChicFragmentManager fragmentManager;
    Analytics analytics;
    ResArrays resArrays;

    /**
     * Null until setTag runs; onMeasure reports a zero size while it is null.
     */
    Tag tag;
    /**
     * Used only by onDraw for the separator line; init sets it up.
     */
    Paint paint;
    /**
     * Only stored and returned here, for callers that need to identify the bubble.
     */
    int tagId;

    public TagBubbleView(Context context) {
        this(context, null);
    }

    public TagBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Width is the sum of the parts that will show and height is always one garment-sized row,
     * plus the triangle's room. For example, with a valid brand and garment, width = brand width +
     * garment width. With only a garment, width is just the garment width. With neither part
     * valid, width is 0 but height is still the garment dimension.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (tag == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        int w = 0;
        // isValidBrandName is false whenever the slug is valid, so the brand width is added at
        // most once.
        if (isValidBrandName(tag.getBrand()) ||
            isValidBrandSlug(tag.getBrand())) {
            w += getResources().getDimensionPixelSize(2131165631);
        }
        if (isGarmentSlugValid(tag.getGarment())) {
            w += getResources().getDimensionPixelSize(2131165629);
        }

        int h = getResources().getDimensionPixelSize(2131165629);

        // Children are measured with raw pixel sizes as measure specs
        for(int i = 0; i < getChildCount(); i++) {
            switch (getChildAt(i).getId()) {
                // The swatch is measured at its own smaller size; onLayout positions it over the
                // garment icon's corner.
                case R.id.color_image_view:
                    getChildAt(i).measure(
                        getResources().getDimensionPixelSize(2131165628),
                        getResources().getDimensionPixelSize(2131165628)
                    );
                    break;
                case R.id.garment_image_view:
                    getChildAt(i).measure(
                        getResources().getDimensionPixelSize(2131165629),
                        getResources().getDimensionPixelSize(2131165629)
                    );
                    break;
                case R.id.brand_text_view:
                case R.id.brand_image_view:
                    getChildAt(i).measure(
                        getResources().getDimensionPixelSize(2131165631),
                        getResources().getDimensionPixelSize(2131165629)
                    );
                    break;
            }
        }
        // Only one of the two compensations can be non-zero, because they split the directions
        // between them.
        setMeasuredDimension(
            w + calculateWidthCompensation(),
            h + calculateHeightCompensation()
        );
    }

    // Extra height taken by the bubble's triangle when it points up or down
    private int calculateHeightCompensation() {
        if (getBubbleBackground() == null) {
            return 0;
        }
        // Every direction other than LEFT and RIGHT lands here, including the corner directions
        // such as TOP_LEFT.
        switch (getBubbleBackground().getDirection()) {
            case LEFT:
            case RIGHT:
                return 0;
            default:
                return getResources().getDimensionPixelSize(2131165322) * 2;
        }
    }

    // Extra width taken by the bubble's triangle when it points sideways
    private int calculateWidthCompensation() {
        if (getBubbleBackground() == null) {
            return 0;
        }
        switch (getBubbleBackground().getDirection()) {
            case LEFT:
            case RIGHT:
                return getResources().getDimensionPixelSize(2131165322) * 2;
            default:
                return 0;
        }
    }

    /**
     * The layout parameters are ignored; children are placed inside the content rectangle left
     * after removing the triangle's room on the pointing side.
     */
    @Override protected void onLayout(boolean b, int i, int i2, int i3, int i4) {
        final int realX0 = calculateRealX0();
        final int realY0 = calculateRealY0();
        final int realX1 = calculateRealX1();
        final int realY1 = calculateRealY1();
        for(int idx = 0; idx < getChildCount(); idx++) {
            switch (getChildAt(idx).getId()) {
                case R.id.color_image_view:
                    // The swatch sits in the bottom-right of the content area, inset by the full
                    // padding horizontally and half of it vertically. For example, realX1 = 200,
                    // realY1 = 100, swatch width 20 and padding 8 give bounds (172, 72, 192, 96).
                    int colorPadding = getResources().getDimensionPixelSize(
                        2131165329);
                    int colorViewWidth = getResources().getDimensionPixelSize(
                        2131165628);
                    getChildAt(idx).layout(
                        realX1 - colorViewWidth - colorPadding,
                        realY1 - colorViewWidth - colorPadding / 2,
                        realX1 - colorPadding,
                        realY1 - colorPadding / 2
                    );
                    break;
                // The garment icon fills the rightmost garment-sized strip of the content area at
                // full content height.
                case R.id.garment_image_view:
                    getChildAt(idx).layout(
                        realX1 - getResources().getDimensionPixelSize(
                            2131165629),
                        realY0,
                        realX1,
                        realY1
                    );
                    break;
                case R.id.brand_text_view:
                // Both brand forms share this slot. setTag adds at most one of them: the image
                // container or the text container.
                case R.id.brand_image_view:
                    getChildAt(idx).layout(realX0, realY0,
                        realX0 + getResources().getDimensionPixelSize(
                            2131165631),
                        realY1);
                    break;
            }
        }
    }

    /**
     * This reads tag without a null check, so it relies on setTag having run first.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Separator between the brand and the garment
        if ((isValidBrandSlug(tag.getBrand()) || isValidBrandName(tag.getBrand())) &&
            isGarmentSlugValid(tag.getGarment())) {
            // The line's x is the garment dimension back from the measured width, and it is inset
            // by the padding from the content's top and bottom.
            canvas.drawLine(
                getMeasuredWidth() - getResources().getDimensionPixelSize(
                    2131165629),
                calculateRealY0()
                    + getResources().getDimensionPixelSize(2131165329),
                getMeasuredWidth() - getResources().getDimensionPixelSize(
                    2131165629),
                calculateRealY1()
                    - getResources().getDimensionPixelSize(2131165329),
                paint);
        }
    }

    /**
     * Only a pure LEFT pointer pushes content right, by twice the triangle dimension. Corner
     * directions such as TOP_LEFT only change the vertical bounds.
     */
    private int calculateRealX0() {
        if (BubbleDrawable.Direction.LEFT.equals(getBubbleBackground().getDirection())) {
            return getResources().getDimensionPixelSize(2131165322) * 2;
        }
        return 0;
    }

    /**
     * Only a pure RIGHT pointer pulls the right edge in, mirroring calculateRealX0.
     */
    private int calculateRealX1() {
        if (BubbleDrawable.Direction.RIGHT.equals(getBubbleBackground().getDirection())) {
            return getMeasuredWidth() -
                getResources().getDimensionPixelSize(2131165322) * 2;
        }
        return getMeasuredWidth();
    }

    /**
     * Any upward direction, including the two top corners, moves the content top down by twice the
     * triangle dimension.
     */
    private int calculateRealY0() {
        switch (getBubbleBackground().getDirection()) {
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                return getResources().getDimensionPixelSize(2131165322) * 2;
        }
        return 0;
    }

    /**
     * Any downward direction, including the two bottom corners, raises the content bottom by the
     * same amount.
     */
    private int calculateRealY1() {
        switch (getBubbleBackground().getDirection()) {
            case BOTTOM:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                return getMeasuredHeight() -
                    getResources().getDimensionPixelSize(2131165322) * 2;
        }
        return getMeasuredHeight();
    }

    /**
     * Runs from the constructor before any tag or background exists; it only gathers services and
     * prepares the separator paint.
     */
    void init(Context context) {
        // The application context must be a SelbenexApplication, or these casts throw.
        analytics = ((SelbenexApplication) context.getApplicationContext()).get(Analytics.class);
        fragmentManager = ((SelbenexApplication) context.getApplicationContext()).get(
            ChicFragmentManager.class);
        resArrays = ((SelbenexApplication) context.getApplicationContext()).get(ResArrays.class);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        // A semi-transparent grey for the separator.
        paint.setColor(Color.parseColor("#338F8F8F"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Integer division: a padding of 8 gives a stroke width of 1, and a padding below 8 gives
        // 0, which Paint draws as a hairline.
        paint.setStrokeWidth(
            getResources().getDimensionPixelSize(2131165329) / 8);
    }

    protected int getLayout() {
        return 2131558480;
    }

    /**
     * The tag must not be null, because its brand and garment are read right away. Old children
     * are removed first, so repeated calls replace the content rather than stacking views.
     */
    public void setTag(Tag tag) {
        this.tag = tag;
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(2131165329);
        if (isValidBrandSlug(this.tag.getBrand())) {
            ImageView bgImage = new ChicImageView(getContext());
            bgImage.setImageDrawable(VectorDrawableCompat.create(getResources(),
                isValidBrandSlug(this.tag.getBrand())
                    ? resArrays.getResourceOf(this.tag.getBrand().getSlug()).getImage()
                    : 2131231069,
                null));
            // Tints the logo with a single colour resource, so the vector's own colours do not
            // show.
            bgImage.setColorFilter(
                getResources().getColor(2131099686));
            bgImage.setId(R.id.brand_image_view);
            addView(bgImage);
        } else if (isValidBrandName(this.tag.getBrand())) {
            AutofitTextView brandTextView = new AutofitTextView(getContext());
            brandTextView.setText(tag.getBrand().getName());
            brandTextView.setTextColor(getResources().getColor(2131099688));
            brandTextView.setPadding(padding, 0, padding, 0);
            brandTextView.setGravity(Gravity.CENTER);
            brandTextView.setMaxLines(2);
            // The text is wrapped in a container that carries the id. onMeasure and onLayout
            // therefore size the container, while the text is centred inside it at the fixed
            // brand-by-garment size.
            FrameLayout container = new FrameLayout(getContext());
            container.setId(R.id.brand_text_view);
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                getResources().getDimensionPixelSize(2131165631),
                getResources().getDimensionPixelSize(2131165629));
            containerParams.gravity = Gravity.CENTER;
            container.addView(brandTextView, containerParams);
            addView(container);
        }
        if (isGarmentSlugValid(this.tag.getGarment())) {
            ImageView garmentColor = new ChicImageView(getContext());
            garmentColor.setImageDrawable(VectorDrawableCompat.create(getResources(),
                resArrays.getResourceOf(this.tag.getGarment().getSlug())
                    .getImage(),
                null));
            garmentColor.setId(R.id.garment_image_view);
            addView(garmentColor);

            // The swatch exists only alongside a garment. Its padding of one eighth of the base
            // padding keeps the fill clear of the frame drawn by the background resource.
            ImageView colorImage = new ChicImageView(getContext());
            colorImage.setPadding(padding / 8, padding / 8, padding / 8, padding / 8);
            configureColor(colorImage, tag.getColors());
            colorImage.setId(R.id.color_image_view);
            addView(colorImage);
        }
    }

    /**
     * Only the first colour entry is considered, and the branches are tried in order. A parseable
     * hex such as "#FF0000" tints the generic swatch red. An entry equal to one of five string
     * resources gets a dedicated background and image pair. Anything else, including null, empty
     * or "#FFFFFF" with no named match, gets the generic swatch tinted with the default colour.
     */
    void configureColor(ImageView colorImage, List<String> colors) {
        if (isParseableColor(colors)) {
            colorImage.setBackgroundResource(2131231627);
            colorImage.setImageResource(2131231623);
            colorImage.getDrawable()
                .setColorFilter(Color.parseColor(colors.get(0)), PorterDuff.Mode.SRC_ATOP);
        } else if (hasColor(colors) &&
            getResources().getString(2131886179).equals(colors.get(0))) {
            colorImage.setBackgroundResource(2131231596);
            colorImage.setImageResource(2131231595);
        } else if (hasColor(colors) &&
            getResources().getString(2131886182).equals(colors.get(0))) {
            colorImage.setBackgroundResource(2131231610);
            colorImage.setImageResource(2131231619);
        } else if (hasColor(colors) &&
            getResources().getString(2131886183).equals(colors.get(0))) {
            colorImage.setBackgroundResource(2131231611);
            colorImage.setImageResource(2131231620);
        } else if (hasColor(colors) &&
            getResources().getString(2131886181).equals(colors.get(0))) {
            colorImage.setBackgroundResource(2131231604);
            colorImage.setImageResource(2131231618);
        } else if (hasColor(colors) &&
            getResources().getString(2131886180).equals(colors.get(0))) {
            colorImage.setBackgroundResource(2131231603);
            colorImage.setImageResource(2131231617);
        } else {
            colorImage.setBackgroundResource(2131231627);
            colorImage.setImageResource(2131231623);
            colorImage.getDrawable()
                .setColorFilter(getResources().getColor(2131099686),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Guards every colors.get(0) in this class against null and empty lists.
     */
    private boolean hasColor(List<String> colors) {
        return colors != null && !colors.isEmpty();
    }

    /**
     * A name counts only when the slug does not resolve, so a resolvable slug always takes
     * priority and the logo is shown instead of the text.
     */
    boolean isValidBrandName(Brand brand) {
        return !isValidBrandSlug(brand) && brand != null && brand.getName() != null;
    }

    /**
     * A slug is valid only if resArrays maps it to something other than the EMPTY resource;
     * unknown slugs fall back to the brand name.
     */
    boolean isValidBrandSlug(Brand brand) {
        return brand != null
            && brand.getSlug() != null
            && !DiscoverResource.Companion.getEMPTY().equals(resArrays.getResourceOf(brand.getSlug()));
    }

    /**
     * White is rejected here on purpose, so it never becomes a tinted swatch and goes on to the
     * named or default branches instead. A lone "#" and empty strings are also rejected before
     * parsing.
     */
    boolean isParseableColor(List<String> colors) {
        return hasColor(colors)
                && !"#FFFFFF".equalsIgnoreCase(colors.get(0))
                && !StringsKt.nullOrEmpty(colors.get(0))
                && !"#".equals(colors.get(0))
                && tag.getColors().get(0).startsWith("#")
                && isHexColor(colors.get(0));
    }

    /**
     * Color.parseColor signals an unsupported string with IllegalArgumentException, which this
     * turns into false instead of letting it propagate.
     */
    private boolean isHexColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Same rule as isValidBrandSlug: the garment must resolve to a non-EMPTY resource, or no
     * garment icon, swatch or separator appears.
     */
    boolean isGarmentSlugValid(GarmentType garment) {
        return garment != null
                && garment.getSlug() != null
                && !DiscoverResource.Companion.getEMPTY().equals(resArrays.getResourceOf(garment.getSlug()));
    }

    /**
     * The bubble is built only on the first call; later calls just change its direction. If
     * another kind of background is already set, the cast below throws ClassCastException.
     */
    public void setBubbleDirection(BubbleDrawable.Direction direction) {
        if (getBackground() == null) {
            final BubbleDrawable background = new BubbleDrawable(
                getResources().getDimensionPixelSize(2131165390),
                getResources().getColor(2131099979),
                getResources().getDimensionPixelSize(2131165386)
            );
            background.setColor(Color.WHITE);
            background.setDirection(direction);
            background.setTriangleSize(
                getResources().getDimensionPixelSize(2131165323),
                getResources().getDimensionPixelSize(2131165322)
            );
            background.setRadius(getResources().getDimensionPixelSize(2131165630));
            setBackgroundDrawable(background);
        }
        ((BubbleDrawable) getBackground()).setDirection(direction);
    }

    /**
     * Splits the area into a 3×3 grid, with coordinates on a boundary going to the lower cell, and
     * maps each cell to a pointer direction. For example, with width 300 and height 600 the cuts
     * are x = 100, 200 and y = 200, 400. Point (50, 150) gives TOP_LEFT, and point (250, 500)
     * gives BOTTOM_RIGHT. The centre cell, such as (150, 300), gives BOTTOM.
     */
    public BubbleDrawable.Direction calculateNaturalDirection(int absX, int absY,
                                                              int width, int height) {
        BubbleDrawable.Direction direction;
        int verticalDivision = width / 3;
        int horizontalDivision = height / 3;
        if (absY <= horizontalDivision) {
            if (absX <= verticalDivision) {
                direction = BubbleDrawable.Direction.TOP_LEFT;
            } else if (absX > verticalDivision && absX <= width * 2 / 3) {
                direction = BubbleDrawable.Direction.TOP;
            } else {
                direction = BubbleDrawable.Direction.TOP_RIGHT;
            }
        } else if (absY >= horizontalDivision && absY <= height * 2 / 3) {
            if (absX <= verticalDivision) {
                direction = BubbleDrawable.Direction.LEFT;
            } else if (absX > width * 2 / 3) {
                direction = BubbleDrawable.Direction.RIGHT;
            } else {
                direction = BubbleDrawable.Direction.BOTTOM;
            }
        } else {
            if (absX <= verticalDivision) {
                direction = BubbleDrawable.Direction.BOTTOM_LEFT;
            } else if (absX > verticalDivision && absX <= width * 2 / 3) {
                direction = BubbleDrawable.Direction.BOTTOM;
            } else {
                direction = BubbleDrawable.Direction.BOTTOM_RIGHT;
            }
        }
        return direction;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Returns null until setBubbleDirection has installed the bubble. Only the two compensation
     * methods check for that null.
     */
    public BubbleDrawable getBubbleBackground() {
        return (BubbleDrawable) getBackground();
    }
}
