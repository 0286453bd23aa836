/*
 * A selectable slider heading whose id is its title text, so two titles with the same text share
 * one id.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class SliderTitle(val title: String) : Selectable by SelectableImpl(), Renderable {
    override val id: String get() = title
    override val renderableId: Int get() = R.layout.search_autocomplete
}
