/*
 * Holds an ensemble as a single-span results cell drawn with closet_results_ensemble, keeping the
 * analytics driver as a private value beside it.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.discover.R
import com.selbenex.model.Ensemble
import com.belnero.brender.components.Renderable

class ClosetResultsSuggestion(val ensemble: Ensemble, private val driver: Analytics.Drivers) : DynamicSpan by SingleSpan, Renderable {
    override val renderableId: Int get() = R.layout.closet_results_ensemble
}
