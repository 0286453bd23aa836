/*
 * Binds the placeholder renderer's eight view fields by finding each one in the source view by id
 * and casting it to the field's type. unbind sets all of them back to null. The binding keeps its
 * target only until unbind, so it can be unbound exactly once.
 */
package com.selbenex.stream.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.FixedRatioImageView;
import com.selbenex.stream.home.ui.components.StreamOverlay;

public class StreamLookPlaceholderRenderer_ViewBinding implements Unbinder {
    private StreamLookPlaceholderRenderer target;

    public StreamLookPlaceholderRenderer_ViewBinding(StreamLookPlaceholderRenderer target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null when the id is absent or the
        // view has another type, so a layout lacking any of these eight ids fails at construction.
        target.ivLook = Utils.findRequiredViewAsType(source, R.id.ivLook, "field 'ivLook'", FixedRatioImageView.class);
        target.vOverlay = Utils.findRequiredViewAsType(source, R.id.vOverlay, "field 'vOverlay'", StreamOverlay.class);
        target.ivCaptionAvatar = Utils.findRequiredViewAsType(source, R.id.ivCaptionAvatar, "field 'ivCaptionAvatar'", ImageView.class);
        target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tvCaption, "field 'tvCaption'", TextView.class);
        target.tvBrands = Utils.findRequiredViewAsType(source, R.id.tvBrands, "field 'tvBrands'", TextView.class);
        target.tvBlog = Utils.findRequiredViewAsType(source, R.id.tvBlog, "field 'tvBlog'", TextView.class);
        target.tvHashtags = Utils.findRequiredViewAsType(source, R.id.tvHashtags, "field 'tvHashtags'", TextView.class);
        target.tvSaves = Utils.findRequiredViewAsType(source, R.id.tvSaves, "field 'tvSaves'", TextView.class);
    }

    @Override
    public void unbind() {
        StreamLookPlaceholderRenderer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes a second unbind hit the check above and
        // throw.
        this.target = null;

        target.ivLook = null;
        target.vOverlay = null;
        target.ivCaptionAvatar = null;
        target.tvCaption = null;
        target.tvBrands = null;
        target.tvBlog = null;
        target.tvHashtags = null;
        target.tvSaves = null;
    }
}
