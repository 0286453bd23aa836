/*
 * Copies a DiscoverResource's id, image, slug, name and type into a navigation item tagged with a
 * family, with selection state held in a SelectableImpl created for each category.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

open class Category(res: DiscoverResource, val family: String) : DiscoverResource(res.id, res.image, res.slug, res.name, res.type), Selectable by SelectableImpl(), Renderable {
    override val id: String get() = super.id
    override val renderableId: Int get() = R.layout.discover_navigation_item
}
