/*
 * Carries no state, so every instance renders alike. The layout id is what pairs it with its
 * renderer, and the Dummy interface marks it as a placeholder.
 */
package com.selbenex.detail.ui.models;

import com.selbenex.R;
import com.selbenex.common.interfaces.Dummy;
import com.belnero.brender.components.Renderable;

/**
 * Placeholder ensemble shown until the look's ensembles arrive.
 */
public class DummyEnsemble implements Dummy, Renderable {

    /**
     * Matches DummyEnsembleRenderer's layout.
     */
    @Override
    public int getRenderableId() {
        return R.layout.renderer_dummy_ensemble;
    }
}
