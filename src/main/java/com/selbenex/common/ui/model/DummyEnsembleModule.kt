/*
 * Holds no ensemble data; every instance renders the same fixed layout id, so any number of them
 * can fill a module.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

/**
 * An ensemble placeholder shown until the module's ensembles load.
 */
class DummyEnsembleModule : Dummy, Renderable {
    override val renderableId: Int = R.layout.ensemble_share_module_renderer_items_dummy
}
