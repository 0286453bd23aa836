/*
 * ButterKnife binding that stores the RecyclerView with id shopsRv in ShopsView.gvShops and nulls
 * it on unbind; the lookup throws if the layout lacks that id.
 */
package com.selbenex.common.ui.views;

import com.selbenex.R;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the shops list of a {@link ShopsView}.
 */
public final class ShopsView_ViewBinding implements Unbinder {
    private ShopsView target;

    public ShopsView_ViewBinding(ShopsView target, View source) {
        this.target = target;

        target.gvShops = Utils.findRequiredViewAsType(source, R.id.shopsRv, "field 'gvShops'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopsView target = this.target;
        // Unbinding twice throws, since the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvShops = null;
    }
}
