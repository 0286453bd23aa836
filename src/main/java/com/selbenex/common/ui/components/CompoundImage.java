/*
 * A FrameLayout that inflates a layout chosen by the subclass, holding an image view and a
 * clickable overlay, binds both, and sends image calls to the first and background calls to the
 * second. Subclasses only supply layout(). Because inflation happens in the constructor, layout()
 * runs before the subclass's own fields are initialized and must not depend on them.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.utils.ViewsKt;

public abstract class CompoundImage extends FrameLayout {

    /**
     * Both views are required, so the inflated layout must contain iv_image and v_clickable or
     * binding throws.
     */
    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.v_clickable) View vClickable;

    public CompoundImage(Context context) {
        this(context, null);
    }

    public CompoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    public CompoundImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    protected void initialize(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(layout(), this, true);
        ButterKnife.bind(this);

        // With no XML attributes, as from the one-argument constructor, the overlay keeps whatever
        // background its own layout gives it.
        if (attrs != null) {
            TypedArray values =
                    getContext().obtainStyledAttributes(attrs, R.styleable.selbenex);
            // Index 0 is the first attribute of the selbenex styleable; its drawable becomes the
            // overlay's background, and if it is absent the null clears it.
            vClickable.setBackgroundDrawable(values.getDrawable(0));
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewsKt.clearGlideTargets(this);
    }

    public ImageView target() {
        return ivImage;
    }

    public View background() {
        return vClickable;
    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }

    /**
     * Background calls land on the overlay rather than on this FrameLayout.
     */
    @Override public void setBackgroundResource(int backgroundResource) {
        vClickable.setBackgroundResource(backgroundResource);
    }

    public Drawable getImageDrawable() {
        return ivImage.getDrawable();
    }

    public void setImageDrawable(Drawable drawable) {
        ivImage.setImageDrawable(drawable);
    }

    public Drawable getBackgroundDrawable() {
        return vClickable.getBackground();
    }

    @Override public void setBackgroundDrawable(Drawable background) {
        // Needed because the View constructor can set a background while applying attributes,
        // before binding has assigned vClickable.
        if (vClickable != null) {
            vClickable.setBackgroundDrawable(background);
        }
    }

    /**
     * Pads the image equally on all four sides; the overlay is not affected.
     */
    public void setImagePadding(int padding) {
        ivImage.setPadding(padding, padding, padding, padding);
    }

    protected abstract int layout();
}
