/*
 * ButterKnife binding that sets the renderer's ivIcon from a source view and clears it again on
 * unbind.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the garment icon of a {@link DiscoverCombineGarmentRenderer}.
 */
public final class DiscoverCombineGarmentRenderer_ViewBinding implements Unbinder {
    private DiscoverCombineGarmentRenderer target;

    public DiscoverCombineGarmentRenderer_ViewBinding(DiscoverCombineGarmentRenderer target, View source) {
        this.target = target;

        // Throws if iv_icon is missing from the source view or is not an ImageView.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DiscoverCombineGarmentRenderer target = this.target;
        // A second unbind throws, because the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
    }
}
