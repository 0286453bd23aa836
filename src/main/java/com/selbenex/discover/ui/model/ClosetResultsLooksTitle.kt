/*
 * A title row that spans the full grid width through FullSpan and renders with the f_home layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.FullSpan
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class ClosetResultsLooksTitle(val title: String) : DynamicSpan by FullSpan, Renderable {
    override val renderableId: Int get() = R.layout.f_home
}
