/*
 * A selectable resource built with a null id, slug, name and type and a zero image, reporting 0 as
 * its layout id.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.common.ui.model.DiscoverResource
import com.belnero.brender.components.Renderable

class DiscoverBrand protected constructor() : DiscoverResource(null, 0, null, null, null), Selectable by SelectableImpl(), Renderable {
    override val renderableId: Int = 0
}
