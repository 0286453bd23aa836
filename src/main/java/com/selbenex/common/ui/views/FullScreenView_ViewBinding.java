/*
 * ButterKnife binding for FullScreenView. The constructor finds four required children of source
 * by id, casts each to its field type and stores it on the target; unbind nulls the same fields
 * and drops the target. findRequiredViewAsType throws when an id is missing, so a layout lacking
 * any of them fails at bind time.
 */
package com.selbenex.common.ui.views;

import com.selbenex.R;

import android.view.View;
import android.widget.TextView;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.selbenex.common.ui.components.ClickableAvatar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the picture, author avatar, name and caption of a {@link FullScreenView}.
 */
public final class FullScreenView_ViewBinding implements Unbinder {
    private FullScreenView target;

    public FullScreenView_ViewBinding(FullScreenView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", GestureImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ClickableAvatar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    }

    @Override
    public void unbind() {
        FullScreenView target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.avatar = null;
        target.name = null;
        target.caption = null;
    }
}
