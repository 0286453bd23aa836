/*
 * The simplest CompoundImage: it only supplies its layout resource, and each constructor funnels
 * into the three-argument one, so the superclass inflates and binds once.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

public class ClickableImageView extends CompoundImage {
    public ClickableImageView(Context context) {
        this(context, null);
    }

    public ClickableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected int layout() {
        return 2131558447;
    }
}
