/*
 * Category whose DiscoverResource is fixed except for the given name; it draws with the discover
 * module's trends item layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.discover.R

/**
 * Slider category that opens the most recent looks instead of filtering them.
 */
class RecentLooks(name: String) : Category(DiscoverResource("recent", 0, "recent", name, DiscoverResource.Type.NONE), "more") {
    override val renderableId: Int get() = R.layout.trends_item
}
