/*
 * Holds a fixed count for the list. The renderer reads it through getRemaining, both to choose the
 * plural form and as the number shown.
 */
package com.selbenex.detail.ui.models;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

/**
 * Item after the first ensemble that tells how many more there are and shows them on tap.
 */
public class LoadMoreEnsembles implements Renderable {

    /**
     * Taken as given, with no check for zero or negative values.
     */
    final int remaining;

    public LoadMoreEnsembles(int remaining) {
        this.remaining = remaining;
    }

    public int getRemaining() {
        return remaining;
    }

    /**
     * Matches LoadMoreEnsemblesRenderer's layout.
     */
    @Override
    public int getRenderableId() {
        return R.layout.renderer_load_more_ensembles;
    }
}
