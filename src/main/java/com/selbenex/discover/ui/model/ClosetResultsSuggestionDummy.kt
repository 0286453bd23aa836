/*
 * A placeholder results cell, marked by the Dummy interface and drawn with its own dummy layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Dummy
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class ClosetResultsSuggestionDummy : Dummy, Renderable {
    override val renderableId: Int get() = R.layout.closet_results_ensemble_dummy
}
