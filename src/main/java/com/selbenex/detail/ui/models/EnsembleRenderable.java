/*
 * Wraps one Ensemble for the list. The layout id from getRenderableId pairs the item with its
 * renderer, which reads the ensemble through getEnsemble.
 */
package com.selbenex.detail.ui.models;

import com.selbenex.R;
import com.selbenex.model.Ensemble;
import com.belnero.brender.components.Renderable;

/**
 * One closet ensemble that matches the look shown in detail.
 */
public class EnsembleRenderable implements Renderable {

    /**
     * Set once in the constructor and not checked for null.
     */
    final Ensemble ensemble;

    public EnsembleRenderable(Ensemble ensemble) {
        this.ensemble = ensemble;
    }

    public Ensemble getEnsemble() {
        return ensemble;
    }

    /**
     * Matches EnsembleRenderer's layout.
     */
    @Override
    public int getRenderableId() {
        return R.layout.renderer_ensemble;
    }
}
