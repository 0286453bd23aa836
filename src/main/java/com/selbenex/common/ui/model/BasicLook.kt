/*
 * Adapts plain lists to LookRenderable's mutable non-null ones: both are copied into new mutable
 * lists and null owners become empty strings. The layout is fixed to the grid tile instead of
 * LookRenderable's album-or-author choice.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.Look

/**
 * A look shown as its picture alone, one span wide. Missing owners are kept as empty strings so
 * ids and owners stay parallel.
 */
class BasicLook(look: Look, screen: Analytics.Screens, driver: Analytics.Drivers, ids: List<String>,
                owners: List<String?>, query: String) :
        LookRenderable(look, screen, driver, ids.toMutableList(), owners.map { it ?: "" }.toMutableList(), query),
        DynamicSpan by SingleSpan {
    override val renderableId: Int
        get() = R.layout.look_grid_list_tile
}
