/*
 * Text view for a toolbar that sets its own toolbar layout params, centered bold light all-caps
 * styling and a color state list. Any background it is given is wrapped in an inset drawable, and
 * matching horizontal padding is applied.
 */
package com.selbenex.discover.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

public class FollowToolbarView extends AppCompatTextView {

    public FollowToolbarView(Context context) {
        // Every constructor chains to the three-argument one, so initialize runs exactly once
        // whichever constructor the framework calls.
        this(context, null);
    }

    public FollowToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    void initialize() {
        // Toolbar.LayoutParams makes the view wrap its text width while filling the toolbar's
        // height.
        setLayoutParams(new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setTextColor(getResources().getColorStateList(2131231358));
        setGravity(Gravity.CENTER);
        setAllCaps(true);
        setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        getResources().getDimensionPixelSize(2131165329);
        // Each background passed in is wrapped in an InsetDrawable with equal left and right
        // insets and equal top and bottom insets. The padding then keeps the text away from the
        // inset background's horizontal edges.
        super.setBackgroundDrawable(new InsetDrawable(background,
                getResources().getDimensionPixelSize(2131165417),
                getResources().getDimensionPixelSize(2131165419),
                getResources().getDimensionPixelSize(2131165417),
                getResources().getDimensionPixelSize(2131165419)));
        setPadding(getResources().getDimensionPixelSize(2131165418), 0,
                getResources().getDimensionPixelSize(2131165418), 0);
    }
}
