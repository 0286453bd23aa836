/*
 * Toolbar-sized image button with a count badge. initialize sizes the view for a Toolbar, inflates
 * and binds the image and badge views, and then pads the image. setBadge writes a capped count and
 * hides the badge at zero, while showBadge and hideBadge toggle visibility without changing the
 * text.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BadgeRelativeLayout extends RelativeLayout {
    @BindView(R.id.viewBadgeRelative_ivImage)
    ImageView ivImage;
    @BindView(R.id.viewBadgeRelative_tvBadge)
    TextView tvBadge;

    public BadgeRelativeLayout(Context context) {
        this(context, null);
    }

    public BadgeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /* Private Methods. */

    private void initialize() {
        int buttonSize = getResources().getDimensionPixelSize(2131165686);
        int padding = getResources().getDimensionPixelSize(2131165329) / 4;
        // The width adds padding on both sides to the button size, and the height stays at the
        // button size. For example, a 48px button with a 16px padding dimension gives padding 4
        // and params of 56x48.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(buttonSize + padding * 2, buttonSize);
        setLayoutParams(params);

        // Inflation comes after setLayoutParams and before bind, so ButterKnife finds both views.
        LayoutInflater.from(getContext()).inflate(2131558487, this);
        ButterKnife.bind(this);

        // Uses the same quarter-dimension padding on all sides that was added to the width above,
        // which keeps the image centred in the wider box.
        ivImage.setPadding(padding, padding, padding, padding);
        ivImage.setBackgroundResource(2131231362);

    }

    /* Public Methods */

    public void setBadge(int badge) {
        // Counts above 99 show as "+99": for example, 150 shows "+99" and 7 shows "7".
        tvBadge.setText(badge > 99 ? "+99" : Integer.toString(badge));
        // Zero hides the badge; any other value, including a negative one, shows it.
        tvBadge.setVisibility(badge == 0 ? GONE : VISIBLE);
    }

    public void showBadge() {
        tvBadge.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        tvBadge.setVisibility(GONE);
    }

    public void setImageDrawable(Drawable drw) {
        ivImage.setImageDrawable(drw);
    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }
}
