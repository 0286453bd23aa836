/*
 * Both selection flags start false. id and ephemeral are derived from ensemble.id on every access
 * rather than stored, so they always agree with each other. mode is only held as given.
 */
package com.selbenex.common.ui.model

import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.others.EnsembleModule
import com.belnero.brender.components.Renderable

/**
 * An ensemble in a module or grid; subclasses give the layout. An ensemble with no id was never
 * saved (a generated combination), so it opens from its garments (ephemeral) instead of by id.
 */
abstract class EnsembleModuleRenderable(val ensemble: EnsembleModule,
                                        val driver: Analytics.Drivers,
                                        val mode: EnsembleEditFragment.Mode) : Renderable, AdvancedSelectable {

    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    override val id: String
        get() = ensemble.id

    /**
     * An empty id marks the unsaved case, so a saved ensemble always needs a non-empty id.
     */
    val ephemeral: Boolean
        get() = ensemble.id.isEmpty()
}
